/*
 * Starts MainActivity and expects three things: a showing dialog, the log line for running the
 * TransTwo root, and RYModule registered in the host's context under the chat module's name.
 */
package com.ts.trans.transgender.dating;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startShowsTheSplashAndRunsTheRootWithTheChatModule() {
    Robolectric.buildActivity(MainActivity.class).setup();

    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertTrue(JsSide.sentToJs().contains("runApplication TransTwo"));
    assertTrue(JsSide.chatModule() instanceof RYModule);
  }
}
