// Stand-in for the RongCloud IM SDK's Message.
package io.rong.imlib.model;

public class Message {
  public final String targetId;
  public final Conversation.ConversationType conversationType;
  public final MessageContent content;
  /**
   * Set at construction in this stub, unlike the SDK's server-assigned time.
   */
  public final long sentTime = System.currentTimeMillis();
  public String senderUserId;

  public Message(String targetId, Conversation.ConversationType conversationType, MessageContent content) {
    this.targetId = targetId;
    this.conversationType = conversationType;
    this.content = content;
  }
}
