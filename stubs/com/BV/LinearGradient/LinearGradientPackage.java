// Stand-in for react-native-linear-gradient: registers nothing.
package com.BV.LinearGradient;

public class LinearGradientPackage implements com.facebook.react.ReactPackage {}
