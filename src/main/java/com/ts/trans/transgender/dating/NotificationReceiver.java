/*
 * Handles push notifications from the chat SDK. When one arrives, the receiver only prints it;
 * when the user taps it, the receiver opens the chat with the notification's sender on top of the
 * main screen.
 */
package com.ts.trans.transgender.dating;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class NotificationReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
        System.out.println(context);
        System.out.println(pushNotificationMessage);
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushNotificationMessage) {
        try {
            Log.i("NotificationReceiver", "app is dead");
            // Starting MainActivity and then ConversationActivity as one array builds a back
            // stack, so leaving the chat returns to the main screen; NEW_TASK is needed because a
            // receiver's context is not an Activity.
            Intent mainIntent = new Intent(context, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            Intent intent = new Intent(context, ConversationActivity.class);
            // The chat screen reads the same three extras that RYModule.jumpToTalk sets; here the
            // title is the sender's name.
            intent.putExtra("targetId", pushNotificationMessage.getTargetId());
            intent.putExtra("conversationType", "1");
            intent.putExtra("title", pushNotificationMessage.getSenderName());
            Intent[] intents = new Intent[] {mainIntent, intent};
            context.startActivities(intents);
            return true;
        } catch (Exception e) {
            String errorMessage = "Can not open chat page!";
            // Any failure while building or starting the intents is rethrown with the cause's
            // message appended, rather than being reported by returning false.
            throw new JSApplicationIllegalArgumentException(errorMessage + e.getMessage());
        }
    }
}
