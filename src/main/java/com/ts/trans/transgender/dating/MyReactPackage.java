/*
 * Registers RYModule as this package's only native module and no view managers. The host adds each
 * package's modules to its context once, and JS and the tests look the module up there by name.
 */
package com.ts.trans.transgender.dating;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Hands React Native the chat module, so JS reaches it as TransTwoChat.
 */
public class MyReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new RYModule bound to the context it is given.
        return Collections.<NativeModule>singletonList(new RYModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
