// Stand-in for react-native-blur: registers nothing.
package com.cmcewen.blurview;

public class BlurViewPackage implements com.facebook.react.ReactPackage {}
