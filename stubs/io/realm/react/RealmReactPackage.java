// Stand-in for realm: registers nothing.
package io.realm.react;

public class RealmReactPackage implements com.facebook.react.ReactPackage {}
