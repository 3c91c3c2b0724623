// Stand-in for the RongCloud IM SDK's LocationMessage.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class LocationMessage extends MessageContent {
  private final String poi;

  public LocationMessage(String poi) {
    super("RC:LBSMsg");
    this.poi = poi;
  }

  public String getPoi() {
    return poi;
  }
}
