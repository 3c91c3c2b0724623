// Stand-in for react-native-android-settings-library: registers nothing.
package com.reactlibrary.androidsettings;

public class RNANAndroidSettingsLibraryPackage implements com.facebook.react.ReactPackage {}
