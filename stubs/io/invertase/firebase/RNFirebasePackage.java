// Stand-in for react-native-firebase: registers nothing.
package io.invertase.firebase;

public class RNFirebasePackage implements com.facebook.react.ReactPackage {}
