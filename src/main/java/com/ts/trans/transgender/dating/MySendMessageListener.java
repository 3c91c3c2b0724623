/*
 * Tells JavaScript through a "messageSent" device event with an empty payload each time the chat
 * SDK reports a sent message. Outgoing messages pass through onSend unchanged.
 */
package com.ts.trans.transgender.dating;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;

public class MySendMessageListener implements RongIM.OnSendMessageListener {
    /**
     * Assigned by the RYModule constructor; onSent uses it without a null check, so a module must
     * exist before any message is sent.
     */
    public static ReactContext MyContext = null;

    @Override
    public Message onSend(Message message) {
        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {

        WritableMap params = Arguments.createMap();
        // The error code is not forwarded, so JavaScript receives the same event whether or not
        // sending succeeded.
        sendEvent(MyContext, "messageSent", params);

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
