// Stand-in for react-native-firebase messaging: registers nothing.
package io.invertase.firebase.messaging;

public class RNFirebaseMessagingPackage implements com.facebook.react.ReactPackage {}
