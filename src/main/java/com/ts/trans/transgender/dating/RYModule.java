/*
 * Exposes the chat SDK to JavaScript as the native module "TransTwoChat". doConnect must run
 * first: it initializes the SDK with the app key, registers the receive, send,
 * conversation-behaviour and user-info hooks, and connects with the user's token, saving the
 * returned user id. getChatList then reads the private conversations and uses that saved id to
 * mark who sent each latest message, and jumpToTalk opens the native chat screen. The constructor
 * hands its React context to both message listeners so they can emit events to JavaScript.
 */
package com.ts.trans.transgender.dating;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RYModule extends ReactContextBaseJavaModule {

    /**
     * Rebuilt on every getChatList call and holds only the private conversation type.
     */
    private Conversation.ConversationType[] mConversationsTypes = null;
    /**
     * Empty until a connect succeeds, so chat items built before then are all marked "2" unless a
     * sender id is itself empty.
     */
    private String currentUserId = "";

    public RYModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Both listeners emit through these static contexts, so this assignment must happen before
        // the SDK delivers or sends any message.
        MyReceiveMessageListener.MyContext = reactContext;
        MySendMessageListener.MyContext = reactContext;
    }

    @Override
    public Map<String, Object> getConstants() {
        // No constants are exported, so JavaScript sees an empty object.
        final Map<String, Object> constants = new HashMap<>();
        return constants;
    }
    @Override
    public String getName() {
        return "TransTwoChat";
    }

    @ReactMethod
    public void doConnect(String token, String appKey, final Promise promise) {
        // Each call initializes the SDK again and registers fresh listener and provider objects.
        RongIM.init(MainApplication.getAppContext(), appKey);
        RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
        RongIM.getInstance().setSendMessageListener(new MySendMessageListener());
        RongIM.setConversationBehaviorListener(new MyConversationBehaviorListener());
        RongIM.setUserInfoProvider(new UserInfoProvider(MainApplication.getAppContext()), true);

        // Connects only when the current process name equals the package name, which is true in
        // the main process; if no process name is found, the comparison is false and no connection
        // is attempted.
        if (getReactApplicationContext().getPackageName().equals(MyApplication.getCurProcessName(getReactApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    // Rejects with code "1" so JavaScript can tell a bad token apart from other
                    // failures, which use the string form of the SDK error code.
                    promise.reject("1", "rong cloud token error!");
                }
                @Override
                public void onSuccess(String userId) {
                    // Saved for getChatList, which compares each conversation's sender against it.
                    currentUserId = userId;
                    WritableMap params = Arguments.createMap();
                    params.putString("userId", userId);
                    promise.resolve(params);
                }
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    promise.reject(errorCode.toString(), "connect rong cloud error!");
                }
            });
        }
    }

    @ReactMethod
    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    @ReactMethod
    public void logout() {
        RongIMClient.getInstance().logout();
    }

    @ReactMethod
    public void getChatList(String throttle, final Callback callback) {
        mConversationsTypes = new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE};
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversationList) {
                WritableArray params = Arguments.createArray();
                // A null or empty list skips the loop, so the callback still receives an empty
                // array rather than null.
                if (conversationList != null && conversationList.size() > 0) {
                    for (Conversation item : conversationList) {
                        WritableMap newItem = Arguments.createMap();
                        newItem.putInt("unReadMessage", item.getUnreadMessageCount());
                        newItem.putInt("type", item.getConversationType().getValue());
                        newItem.putString("userId", item.getSenderUserId());
                        MessageContent messageContent = item.getLatestMessage();



                        // A conversation with no latest message gets an empty summary, so the key
                        // is always present.
                        if (messageContent == null) {
                            newItem.putString("latestMessage", "");
                        } else {
                            // The object name decides the summary: text shows its content, file
                            // and location add their name or point of interest, voice and image
                            // get a fixed tag, and any other type becomes "[Other]". The casts
                            // rely on the object name matching the content class.
                            if (item.getObjectName().equals("RC:TxtMsg")) {
                                TextMessage textMessage = (TextMessage) messageContent;
                                newItem.putString("latestMessage", textMessage.getContent());
                            } else if (item.getObjectName().equals("RC:VcMsg")) {
                                newItem.putString("latestMessage", "[Voice]");
                            } else if (item.getObjectName().equals("RC:ImgMsg")) {
                                newItem.putString("latestMessage", "[Image]");
                            } else if (item.getObjectName().equals("RC:FileMsg")) {
                                FileMessage fileMessage = (FileMessage) messageContent;
                                newItem.putString("latestMessage", "[File:" + fileMessage.getName() + "]");
                            } else if (item.getObjectName().equals("RC:LBSMsg")) {
                                LocationMessage locationMessage = (LocationMessage) messageContent;
                                newItem.putString("latestMessage", "[Location:" + locationMessage.getPoi() + "]");
                            } else {
                                newItem.putString("latestMessage", "[Other]");
                            }
                        }

                        // Timestamps are stored as doubles because WritableMap has no long setter;
                        // millisecond epoch values stay exact because they are far below 2^53.
                        newItem.putDouble("rTime", item.getReceivedTime());
                        newItem.putDouble("sTime", item.getSentTime());

                        String sender = item.getSenderUserId();
                        // Example: with currentUserId "u1", a conversation whose last sender is
                        // "u1" gets "1", and one from "u2" gets "2".
                        if (currentUserId.equals(sender))
                            newItem.putString("direct", "1");
                        else
                            newItem.putString("direct", "2");

                        newItem.putString("targetId", item.getTargetId());

                        params.pushMap(newItem);
                    }
                }
                // Node-style callback: a null error plus the array on success, or the error
                // message plus null on failure.
                callback.invoke(null, params);
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.invoke(errorCode.getMessage(), null);
            }
        }, mConversationsTypes);
    }

    @ReactMethod
    public void jumpToTalk(String targetId, String conversationType, String title) {
        try {
            Activity currentActivity = getCurrentActivity();
            // With no current activity, nothing is started and JavaScript gets no signal.
            if (null != currentActivity) {
                Intent intent = new Intent(currentActivity, ConversationActivity.class);
                intent.putExtra("targetId", targetId);
                intent.putExtra("conversationType", conversationType);
                intent.putExtra("title", title);
                currentActivity.startActivity(intent);
            }
        } catch (Exception e) {
            String errorMessage = "Can not open chat page!";
            // Start failures reach JavaScript as an exception carrying the cause's message.
            throw new JSApplicationIllegalArgumentException(errorMessage + e.getMessage());
        }
    }
}
