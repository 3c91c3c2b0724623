/*
 * Checks how the chat screen opens. The JS call jumpToTalk opens it only once an activity is in
 * front. Of the two push broadcasts, an arrived push starts nothing, while a tapped one starts
 * both the chat screen and MainActivity.
 */
package com.ts.trans.transgender.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import io.rong.imkit.widget.ConversationView;
import io.rong.imlib.model.Conversation;
import io.rong.push.notification.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenAndPushTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void jumpToTalkOpensTheChatScreenOnlyFromAnActivityInFront() {
    // No activity has been set up yet, so the module has no current activity to start from, and
    // nothing is started.
    JsSide.chatModule().jumpToTalk("bob", "1", "Bob");
    assertNull(shadowOf(app).getNextStartedActivity());

    // setup() runs MainActivity through onResume, so after this an activity is in front.
    Robolectric.buildActivity(MainActivity.class).setup();
    JsSide.chatModule().jumpToTalk("bob", "1", "Bob");
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(ConversationActivity.class.getName(), intent.getComponent().getClassName());
    // The screen is built from the very intent that was started, so onCreate parses the extras
    // that jumpToTalk put there; the "1" comes back as PRIVATE, whose value is 1.
    ConversationActivity screen = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    assertEquals("Bob", screen.getActionBar().getTitle());
    ConversationView view = screen.findViewById(R.id.conversation);
    assertEquals(Conversation.ConversationType.PRIVATE, view.getConversationType());
    assertEquals("bob", view.getTargetId());
  }

  @Test
  public void aTappedPushOpensTheAppAndTheChatAndAnArrivedOneNothing() {
    app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).putExtra("targetId", "bob"));
    // Broadcasts wait on the main looper; idling it runs the receiver before the asserts look for
    // started activities.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(app).getNextStartedActivity());

    app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_CLICKED).putExtra("targetId", "bob")
        .putExtra("senderName", "Bob"));
    shadowOf(Looper.getMainLooper()).idle();
    Intent chat = shadowOf(app).getNextStartedActivity();
    assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals("Bob", Robolectric.buildActivity(ConversationActivity.class, chat).setup().get()
        .getActionBar().getTitle());
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    // An activity started from outside an activity, as from a broadcast receiver, needs
    // FLAG_ACTIVITY_NEW_TASK.
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }
}
