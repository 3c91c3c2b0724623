/*
 * Supplies the React Native host for the app. The host loads the JavaScript entry module "index"
 * with developer support off and registers the native packages whose modules JavaScript can call,
 * including the app's own MyReactPackage. onCreate also stores the application in a static field,
 * so code without a Context, such as RYModule's connect step, can reach the application context
 * through getAppContext.
 */
package com.ts.trans.transgender.dating;

import android.app.Application;
import android.content.Context;

import com.AlexanderZaytsev.RNI18n.RNI18nPackage;
import com.BV.LinearGradient.LinearGradientPackage;
import com.airbnb.android.react.lottie.LottiePackage;
import com.beefe.picker.PickerViewPackage;
import com.cmcewen.blurview.BlurViewPackage;
import com.entria.views.RNViewOverflowPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.horcrux.svg.SvgPackage;
import com.idehub.Billing.InAppBillingBridgePackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.masteratul.exceptionhandler.ReactNativeExceptionHandlerPackage;
import com.oblador.vectoricons.VectorIconsPackage;
import com.react.rnspinkit.RNSpinkitPackage;
import com.reactlibrary.androidsettings.RNANAndroidSettingsLibraryPackage;
import com.reactnative.ivpusic.imagepicker.PickerPackage;
import com.reactnative.photoview.PhotoViewPackage;
import com.remobile.toast.RCTToastPackage;
import com.zyu.ReactNativeWheelPickerPackage;

import im.shimo.react.prompt.RNPromptPackage;

import io.invertase.firebase.RNFirebasePackage;
import io.invertase.firebase.messaging.RNFirebaseMessagingPackage;
import io.invertase.firebase.notifications.RNFirebaseNotificationsPackage;
import io.realm.react.RealmReactPackage;
import io.xogus.reactnative.versioncheck.RNVersionCheckPackage;

import java.util.Arrays;
import java.util.List;

import org.devio.rn.splashscreen.SplashScreenReactPackage;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Created once with the application as owner; getReactNativeHost hands out this single instance,
   * so every caller shares one host and one package list.
   */
  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      // Returning false turns developer support off, so the packaged bundle is used instead of a
      // development server.
      return false;
    }
    @Override
    protected List<ReactPackage> getPackages() {
      // Each entry contributes native modules or view managers that JavaScript can call; the
      // Firebase core package comes before its messaging and notifications packages.
      return Arrays.<ReactPackage>asList(
              new MainReactPackage(),
              new RNViewOverflowPackage(),
              new MyReactPackage(),
              new InAppBillingBridgePackage(
              "YOUR_GOOGLE_PLAY_LICENSE_KEY"),
              new RealmReactPackage(),
              new ReactNativeWheelPickerPackage(),
              new RNVersionCheckPackage(),
              new VectorIconsPackage(),
              new SvgPackage(),
              new RNSpinkitPackage(),
              new PickerViewPackage(),
              new PhotoViewPackage(),
              new LinearGradientPackage(),
              new PickerPackage(),
              new RNI18nPackage(),
              new ReactNativeExceptionHandlerPackage(),
              new RNDeviceInfo(),
              new BlurViewPackage(),
              new LottiePackage(),
              new RCTToastPackage(),
              new RNPromptPackage(),
              new RNANAndroidSettingsLibraryPackage(),
              new SplashScreenReactPackage(),
              new RNFirebasePackage(),
              new RNFirebaseMessagingPackage(),
              new RNFirebaseNotificationsPackage()
      );
    }

    @Override
    protected String getJSMainModuleName() {
      // Name of the JavaScript entry file the host loads, given without its .js extension.
      return "index";
    }
  };

  /**
   * Null until onCreate assigns it, so the static accessors below depend on onCreate having run.
   */
  private static Application sApplication;
  public static Application getApplication() {
    return sApplication;
  }

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
      super.onCreate();
      sApplication = this;
  }
  /**
   * Valid only after onCreate has stored sApplication; calling it earlier dereferences null and
   * throws a NullPointerException.
   */
  public static Context getAppContext() {
      return getApplication().getApplicationContext();
  }
}
