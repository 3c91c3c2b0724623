// Stand-in for react-native-wheel-picker: registers nothing.
package com.zyu;

public class ReactNativeWheelPickerPackage implements com.facebook.react.ReactPackage {}
