// Stand-in for the RongCloud IM client: a working replacement, its server in memory.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RongIMClient {
  private static final RongIMClient INSTANCE = new RongIMClient();
  private static final Map<String, String[]> TOKENS = new HashMap<>();
  private static final Map<String, Map<String, Conversation>> CONVERSATIONS = new HashMap<>();
  private static final Map<String, List<Message>> INBOXES = new HashMap<>();
  private static String appKey;
  private static OnReceiveMessageListener receiveMessageListener;
  private String userId;
  private boolean connected;

  public static RongIMClient getInstance() {
    return INSTANCE;
  }

  public static void init(String key) {
    appKey = key;
  }

  public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
    receiveMessageListener = listener;
  }

  /**
   * Tokens come from this in-memory table, whereas the real service issues them through its server
   * API.
   */
  public static String issueToken(String appKey, String userId) {
    String token = UUID.randomUUID().toString();
    TOKENS.put(token, new String[] {appKey, userId});
    return token;
  }

  /**
   * The callback runs before connect returns, whereas the real client connects over the network
   * and calls back later.
   */
  public static void connect(String token, ConnectCallback callback) {
    String[] issued = TOKENS.get(token);
    if (appKey == null || appKey.isEmpty()) {
      callback.onError(ErrorCode.PARAMETER_ERROR);
    } else if (issued == null || !issued[0].equals(appKey)) {
      callback.onTokenIncorrect();
    } else {
      INSTANCE.userId = issued[1];
      INSTANCE.connected = true;
      callback.onSuccess(issued[1]);
      INSTANCE.deliverPending();
    }
  }

  public void disconnect() {
    connected = false;
  }

  public void logout() {
    connected = false;
    userId = null;
  }

  public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
    if (userId == null) {
      callback.onError(ErrorCode.NOT_LOGGED_IN);
      return;
    }
    List<Conversation> newestFirst = new ArrayList<>();
    for (Conversation conversation : CONVERSATIONS.getOrDefault(userId, new HashMap<>()).values()) {
      if (Arrays.asList(types).contains(conversation.getConversationType())) {
        newestFirst.add(0, conversation);
      }
    }
    callback.onSuccess(newestFirst);
  }

  public void send(Message message) {
    message.senderUserId = userId;
    store(userId, message, false);
  }

  /**
   * The real client has no counterpart to this method. It queues a message as if another user sent
   * it, and hands it over at once if the client is connected.
   */
  public static void deliver(String fromUserId, String toUserId, MessageContent content) {
    Message message = new Message(fromUserId, Conversation.ConversationType.PRIVATE, content);
    message.senderUserId = fromUserId;
    INBOXES.computeIfAbsent(toUserId, id -> new ArrayList<>()).add(message);
    INSTANCE.deliverPending();
  }

  private void deliverPending() {
    List<Message> inbox = INBOXES.getOrDefault(userId, new ArrayList<>());
    while (connected && !inbox.isEmpty()) {
      Message message = inbox.remove(0);
      store(userId, message, true);
      receiveMessageListener.onReceived(message, inbox.size());
    }
  }

  private static void store(String owner, Message message, boolean received) {
    Map<String, Conversation> conversations = CONVERSATIONS.computeIfAbsent(owner, id -> new LinkedHashMap<>());
    String key = message.conversationType + message.targetId;
    Conversation conversation = conversations.remove(key);
    if (conversation == null) {
      conversation = new Conversation(message.conversationType, message.targetId);
    }
    conversation.addMessage(message, received);
    conversations.put(key, conversation);
  }

  public interface OnReceiveMessageListener {
    boolean onReceived(Message message, int left);
  }

  public abstract static class ConnectCallback {
    public abstract void onTokenIncorrect();

    public abstract void onSuccess(String userId);

    public abstract void onError(ErrorCode errorCode);
  }

  public abstract static class ResultCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorCode errorCode);
  }

  public enum ErrorCode {
    PARAMETER_ERROR("the app key is empty"),
    NOT_LOGGED_IN("no user is logged in");

    private final String message;

    ErrorCode(String message) {
      this.message = message;
    }

    public String getMessage() {
      return message;
    }
  }
}
