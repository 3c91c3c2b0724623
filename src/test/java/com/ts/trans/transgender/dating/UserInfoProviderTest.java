/*
 * Serves user details from a local HTTP server at the URL in the userinfoProvider resource. It
 * checks that the chat kit's getUserInfo gets each name and avatar through that server, and that
 * an empty answer leaves an already cached user unchanged.
 */
package com.ts.trans.transgender.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.net.InetSocketAddress;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserInfoProviderTest {

  @Test
  public void theKitGetsNamesAndAvatarsFromTheUserServer() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    URL url = new URL(app.getString(R.string.userinfoProvider));
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", url.getPort()), 0);
    server.createContext(url.getPath(), exchange -> {
      // The body is a form field such as "id=u1"; stripping "id=" leaves the user id "u1".
      String id = new String(exchange.getRequestBody().readAllBytes()).replace("id=", "");
      // "nobody" gets "{}", which has no info object, and the provider turns that into null.
      byte[] answer = (id.equals("nobody") ? "{}"
          : "{\"info\":{\"name\":\"Name " + id + "\",\"head_img\":\"http://localhost/" + id + ".png\"}}").getBytes();
      exchange.sendResponseHeaders(200, answer.length);
      exchange.getResponseBody().write(answer);
      exchange.close();
    });
    server.start();
    try {
      JsSide.connect("lea");
      RongIM kit = RongIM.getInstance();
      for (String id : new String[] {"u1", "u2"}) {
        UserInfo user = kit.getUserInfo(id);
        assertEquals("Name " + id + " http://localhost/" + id + ".png", user.getName() + " " + user.getPortraitUri());
      }
      kit.refreshUserInfoCache(new UserInfo("nobody", "Old", null));
      assertNull(new UserInfoProvider(app).getUserInfo("nobody"));
      // "Old" survives either way: with caching on, the cached entry skips the provider, and with
      // it off, the provider's null leaves the cache as it was.
      assertEquals("Old", kit.getUserInfo("nobody").getName());
    } finally {
      server.stop(0);
    }
  }
}
