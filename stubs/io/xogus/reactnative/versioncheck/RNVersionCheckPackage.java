// Stand-in for react-native-version-check: registers nothing.
package io.xogus.reactnative.versioncheck;

public class RNVersionCheckPackage implements com.facebook.react.ReactPackage {}
