// Stand-in for the RongCloud push SDK's PushNotificationMessage.
package io.rong.push.notification;

/**
 * Holds only two fields, far fewer than the SDK's message.
 */
public class PushNotificationMessage {
  private final String targetId;
  private final String senderName;

  public PushNotificationMessage(String targetId, String senderName) {
    this.targetId = targetId;
    this.senderName = senderName;
  }

  public String getTargetId() {
    return targetId;
  }

  public String getSenderName() {
    return senderName;
  }
}
