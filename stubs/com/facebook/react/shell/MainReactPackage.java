// Stand-in for React Native's core package: registers nothing.
package com.facebook.react.shell;

public class MainReactPackage implements com.facebook.react.ReactPackage {
}
