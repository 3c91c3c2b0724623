package com.ts.trans.transgender.dating;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.facebook.react.ReactActivity;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript.
   * This is used to schedule rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    // Must match the component name the JavaScript side registers with AppRegistry, or the root
    // view stays empty.
    return "TransTwo";
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    //固定竖向
    if (Build.VERSION.SDK_INT < 26) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    // 加载自定义spash
    SplashScreen.show(this, true);
    // The splash is shown before super.onCreate, so it is on screen while React Native starts up.
    super.onCreate(savedInstanceState);
  }
}
