/*
 * Drives RYModule's connect, chat-list and message-event paths against the in-memory chat client,
 * where issueToken makes tokens and deliver brings in messages. It then checks what reaches JS:
 * promise answers, callback arguments and emitted events.
 */
package com.ts.trans.transgender.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RYModuleTest {
  private final RYModule chat = JsSide.chatModule();

  @Test
  public void connectResolvesTheUserOrRejectsABadTokenOrAnError() {
    JsSide js = JsSide.connect("ann");
    // A token that was never issued makes the client call onTokenIncorrect, which reaches JS as
    // code "1".
    chat.doConnect("unknown", "key", js);
    // With an empty app key the client's first check fails before the token is looked up, so even
    // an issued token gets PARAMETER_ERROR.
    chat.doConnect(RongIMClient.issueToken("", "ann"), "", js);
    assertEquals(Arrays.asList(Collections.singletonMap("userId", "ann"), "1", "rong cloud token error!",
        "PARAMETER_ERROR", "connect rong cloud error!"), js.answers);
  }

  @Test
  public void chatListGivesARowPerConversationAndAnErrorAfterLogout() {
    JsSide.connect("bea");
    // Two texts from cal make one conversation with 2 unread, and "hi" is its latest message.
    RongIMClient.deliver("cal", "bea", new TextMessage("yo"));
    RongIMClient.deliver("cal", "bea", new TextMessage("hi"));
    // A sent message adds no unread count, so dee's row shows 0 and bea, the sender, as its user.
    RongIM.getInstance().sendMessage(new Message("dee", Conversation.ConversationType.PRIVATE, new FileMessage("cv.pdf")));
    RongIMClient.deliver("fay", "bea", new LocationMessage("Park"));
    RongIMClient.deliver("gus", "bea", new MessageContent("RC:CmdMsg") {});
    JsSide js = new JsSide();
    // Each call invokes the callback with an error and a result. Answers 0 and 1 belong to this
    // call, and answers 2 and 3 to the call after logout.
    chat.getChatList("", js);
    chat.logout();
    chat.getChatList("", js);

    assertNull(js.answers.get(0));
    List<String> rows = new ArrayList<>();
    for (Object item : (List<?>) js.answers.get(1)) {
      Map<?, ?> row = (Map<?, ?>) item;
      assertTrue((Double) row.get("sTime") > 0 && (Double) row.get("rTime") > 0);
      rows.add(row.get("targetId") + " " + row.get("userId") + " " + row.get("latestMessage") + " "
          + row.get("unReadMessage") + " " + row.get("type") + " " + row.get("direct"));
    }
    // Rows come newest first, by when each conversation last changed. The type is PRIVATE's value
    // 1, and direct is 2 for received conversations and 1 for sent ones.
    assertEquals(Arrays.asList("gus gus [Other] 1 1 2", "fay fay [Location:Park] 1 1 2",
        "dee bea [File:cv.pdf] 0 1 1", "cal cal hi 2 1 2"), rows);
    assertNotNull(js.answers.get(2));
    assertNull(js.answers.get(3));
  }

  @Test
  public void messagesAreToldToJsUntilDisconnect() {
    JsSide.connect("hal");
    RongIMClient.deliver("ivy", "hal", new TextMessage("hi"));
    RongIM.getInstance().sendMessage(new Message("ivy", Conversation.ConversationType.PRIVATE, new TextMessage("yo")));
    chat.disconnect();
    // The client is disconnected, so this message stays in its inbox, and only one received event
    // and one sent event reach JS.
    RongIMClient.deliver("ivy", "hal", new TextMessage("still there?"));
    assertEquals(Arrays.asList("emit [messageReceived, {}]", "emit [messageSent, {}]"), JsSide.sentToJs());
  }
}
