// Stand-in for react-native-billing: takes the licence key, registers nothing and sells nothing.
package com.idehub.Billing;

public class InAppBillingBridgePackage implements com.facebook.react.ReactPackage {
  public InAppBillingBridgePackage(String licenseKey) {
  }
}
