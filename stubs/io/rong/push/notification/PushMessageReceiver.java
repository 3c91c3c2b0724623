// Stand-in for the RongCloud push SDK's receiver: turns its two broadcasts into callbacks.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
  public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
  public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

  @Override
  public void onReceive(Context context, Intent intent) {
    PushNotificationMessage message = new PushNotificationMessage(
        intent.getStringExtra("targetId"), intent.getStringExtra("senderName"));
    if (ACTION_CLICKED.equals(intent.getAction())) {
      // This stub ignores the returned boolean, whereas the SDK treats true as skipping its own
      // notification.
      onNotificationMessageClicked(context, message);
    } else {
      onNotificationMessageArrived(context, message);
    }
  }

  public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

  public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);
}
