/*
 * Forwards each message that the chat SDK reports as received to JavaScript. It sends a
 * "messageReceived" device event with an empty payload, using the React context that RYModule
 * stores in MyContext.
 */
package com.ts.trans.transgender.dating;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {

    /**
     * Set by the RYModule constructor; it must be non-null before the first message arrives,
     * because sendEvent calls a method on it directly.
     */
    public static ReactContext MyContext = null;

    @Override
    public boolean onReceived(Message message, int left) {

        // The map stays empty, so JavaScript learns only that a message came in, not its content
        // or sender.
        WritableMap params = Arguments.createMap();
        sendEvent(MyContext, "messageReceived", params);

        return false;
    }

    public void sendEvent(ReactContext reactContext,
                          String eventName,
                          WritableMap params) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }
}
