package com.ts.trans.transgender.dating;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.rong.imkit.widget.ConversationView;
import io.rong.imlib.model.Conversation;

/**
 * The chat screen: the chat kit's conversation view for the target, with the title in the action bar.
 */
public class ConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        Intent intent = getIntent();
        getActionBar().setTitle(intent.getStringExtra("title"));
        ConversationView conversation = findViewById(R.id.conversation);
        conversation.setConversation(
                Conversation.ConversationType.setValue(Integer.parseInt(intent.getStringExtra("conversationType"))),
                intent.getStringExtra("targetId"));
    }
}
