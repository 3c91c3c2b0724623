// Stand-in for react-native-picker: registers nothing.
package com.beefe.picker;

public class PickerViewPackage implements com.facebook.react.ReactPackage {}
