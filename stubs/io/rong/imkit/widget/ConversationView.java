// Stand-in for the RongCloud chat kit's conversation view: holds which conversation it shows.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.rong.imlib.model.Conversation;

public class ConversationView extends View {
  private Conversation.ConversationType conversationType;
  private String targetId;

  public ConversationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setConversation(Conversation.ConversationType conversationType, String targetId) {
    this.conversationType = conversationType;
    this.targetId = targetId;
  }

  public Conversation.ConversationType getConversationType() {
    return conversationType;
  }

  public String getTargetId() {
    return targetId;
  }
}
