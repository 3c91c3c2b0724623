// Stand-in for react-native-splash-screen: registers nothing.
package org.devio.rn.splashscreen;

public class SplashScreenReactPackage implements com.facebook.react.ReactPackage {}
