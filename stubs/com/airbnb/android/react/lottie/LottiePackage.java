// Stand-in for lottie-react-native: registers nothing.
package com.airbnb.android.react.lottie;

public class LottiePackage implements com.facebook.react.ReactPackage {}
