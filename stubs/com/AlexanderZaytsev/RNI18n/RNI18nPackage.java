// Stand-in for react-native-i18n: registers nothing.
package com.AlexanderZaytsev.RNI18n;

public class RNI18nPackage implements com.facebook.react.ReactPackage {}
