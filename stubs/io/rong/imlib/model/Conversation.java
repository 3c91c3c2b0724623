// Stand-in for the RongCloud IM SDK's Conversation.
package io.rong.imlib.model;

public class Conversation {
  private final ConversationType conversationType;
  private final String targetId;
  private String senderUserId;
  private MessageContent latestMessage;
  private long sentTime;
  private long receivedTime;
  private int unreadMessageCount;

  public Conversation(ConversationType conversationType, String targetId) {
    this.conversationType = conversationType;
    this.targetId = targetId;
  }

  public void addMessage(Message message, boolean received) {
    senderUserId = message.senderUserId;
    latestMessage = message.content;
    sentTime = message.sentTime;
    receivedTime = System.currentTimeMillis();
    if (received) {
      unreadMessageCount++;
    }
  }

  public ConversationType getConversationType() {
    return conversationType;
  }

  public String getTargetId() {
    return targetId;
  }

  public String getSenderUserId() {
    return senderUserId;
  }

  public MessageContent getLatestMessage() {
    return latestMessage;
  }

  public String getObjectName() {
    return latestMessage.getObjectName();
  }

  public long getSentTime() {
    return sentTime;
  }

  public long getReceivedTime() {
    return receivedTime;
  }

  public int getUnreadMessageCount() {
    return unreadMessageCount;
  }

  public enum ConversationType {
    /**
     * Only PRIVATE is defined here, so setValue gives null for any other value, whereas the real
     * SDK also has group, system and other types.
     */
    PRIVATE(1);

    private final int value;

    ConversationType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    public static ConversationType setValue(int value) {
      for (ConversationType type : values()) {
        if (type.value == value) {
          return type;
        }
      }
      return null;
    }
  }
}
