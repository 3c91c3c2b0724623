// Stand-in for react-native-splash-screen's SplashScreen: shows a plain full-screen dialog.
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;

public class SplashScreen {
  public static void show(Activity activity, boolean fullScreen) {
    new Dialog(activity, fullScreen ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
        : android.R.style.Theme_Black_NoTitleBar).show();
  }
}
