// Stand-in for react-native-spinkit: registers nothing.
package com.react.rnspinkit;

public class RNSpinkitPackage implements com.facebook.react.ReactPackage {}
