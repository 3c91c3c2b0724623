// Stand-in for the RongCloud chat kit, over the in-memory client.
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongIM {
  private static final RongIM INSTANCE = new RongIM();
  private static ConversationBehaviorListener conversationBehaviorListener;
  private static UserInfoProvider userInfoProvider;
  private static boolean isCacheUserInfo;
  private final Map<String, UserInfo> userInfoCache = new HashMap<>();
  private OnSendMessageListener sendMessageListener;

  /**
   * The context is ignored; only the app key reaches the client.
   */
  public static void init(Context context, String appKey) {
    RongIMClient.init(appKey);
  }

  public static RongIM getInstance() {
    return INSTANCE;
  }

  public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
    RongIMClient.setOnReceiveMessageListener(listener);
  }

  public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
    conversationBehaviorListener = listener;
  }

  public static void setUserInfoProvider(UserInfoProvider provider, boolean cacheUserInfo) {
    userInfoProvider = provider;
    isCacheUserInfo = cacheUserInfo;
  }

  public static void connect(String token, RongIMClient.ConnectCallback callback) {
    RongIMClient.connect(token, callback);
  }

  public void setSendMessageListener(OnSendMessageListener listener) {
    sendMessageListener = listener;
  }

  public void sendMessage(Message message) {
    // Sends at once and reports success with a null error code, whereas the real kit sends over
    // the network and reports later.
    Message sent = sendMessageListener.onSend(message);
    RongIMClient.getInstance().send(sent);
    sendMessageListener.onSent(sent, null);
  }

  public void refreshUserInfoCache(UserInfo userInfo) {
    userInfoCache.put(userInfo.getUserId(), userInfo);
  }

  public UserInfo getUserInfo(String userId) {
    if (userInfoProvider != null && (!isCacheUserInfo || !userInfoCache.containsKey(userId))) {
      UserInfo userInfo = userInfoProvider.getUserInfo(userId);
      if (userInfo != null) {
        refreshUserInfoCache(userInfo);
      }
    }
    return userInfoCache.get(userId);
  }

  public interface OnSendMessageListener {
    Message onSend(Message message);

    boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode);
  }

  public interface UserInfoProvider {
    UserInfo getUserInfo(String userId);
  }

  public interface ConversationBehaviorListener {
  }

  public enum SentMessageErrorCode {
  }
}
