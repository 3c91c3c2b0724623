// Stand-in for react-native-exception-handler: registers nothing.
package com.masteratul.exceptionhandler;

public class ReactNativeExceptionHandlerPackage implements com.facebook.react.ReactPackage {}
