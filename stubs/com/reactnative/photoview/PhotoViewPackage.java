// Stand-in for react-native-photo-view: registers nothing.
package com.reactnative.photoview;

public class PhotoViewPackage implements com.facebook.react.ReactPackage {}
