// Stand-in for react-native-firebase notifications: registers nothing.
package io.invertase.firebase.notifications;

public class RNFirebaseNotificationsPackage implements com.facebook.react.ReactPackage {}
