// Stand-in for React Native's ReactActivity: starts the native side and logs the root's start.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.ReactContext;

public abstract class ReactActivity extends Activity {
  private ReactContext reactContext;

  protected abstract String getMainComponentName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    reactContext = ((ReactApplication) getApplication()).getReactNativeHost().getReactContext();
    // This only logs the root's start, whereas React Native loads the JS bundle and runs the
    // component.
    Log.i("ReactNativeJS", "runApplication " + getMainComponentName());
  }

  @Override
  protected void onResume() {
    super.onResume();
    reactContext.setCurrentActivity(this);
  }

  @Override
  protected void onPause() {
    reactContext.setCurrentActivity(null);
    super.onPause();
  }
}
