// Stand-in for react-native-toast: registers nothing.
package com.remobile.toast;

public class RCTToastPackage implements com.facebook.react.ReactPackage {}
