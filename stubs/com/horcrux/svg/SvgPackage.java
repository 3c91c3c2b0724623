// Stand-in for react-native-svg: registers nothing.
package com.horcrux.svg;

public class SvgPackage implements com.facebook.react.ReactPackage {}
