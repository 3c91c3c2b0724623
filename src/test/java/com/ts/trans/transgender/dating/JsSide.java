package com.ts.trans.transgender.dating;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;

import io.rong.imlib.RongIMClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Plays JS's part: calls the chat module as JS does and records what comes back. */
class JsSide implements Promise, Callback {
  final List<Object> answers = new ArrayList<>();

  static RYModule chatModule() {
    MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
    return (RYModule) application.getReactNativeHost().getReactContext().getNativeModule("TransTwoChat");
  }

  /** Connects the chat as JS does, with a token that the stand-in server issued for the user. */
  static JsSide connect(String userId) {
    JsSide js = new JsSide();
    chatModule().doConnect(RongIMClient.issueToken("key", userId), "key", js);
    return js;
  }

  /** What the native side sent to JS, as the stand-in bridge logged it. */
  static List<String> sentToJs() {
    List<String> sent = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ReactNativeJS")) {
      sent.add(item.msg);
    }
    return sent;
  }

  @Override
  public void resolve(Object value) {
    answers.add(value);
  }

  @Override
  public void reject(String code, String message) {
    answers.addAll(Arrays.asList(code, message));
  }

  @Override
  public void invoke(Object... args) {
    answers.addAll(Arrays.asList(args));
  }
}
