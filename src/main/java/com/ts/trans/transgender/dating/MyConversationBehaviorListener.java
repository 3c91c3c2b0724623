package com.ts.trans.transgender.dating;

import io.rong.imkit.RongIM;

/**
 * Registered by doConnect; it keeps the chat kit's default handling of taps.
 */
public class MyConversationBehaviorListener implements RongIM.ConversationBehaviorListener {
}
