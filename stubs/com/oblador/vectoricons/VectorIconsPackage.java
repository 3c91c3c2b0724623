// Stand-in for react-native-vector-icons: registers nothing.
package com.oblador.vectoricons;

public class VectorIconsPackage implements com.facebook.react.ReactPackage {}
