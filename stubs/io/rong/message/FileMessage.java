// Stand-in for the RongCloud IM SDK's FileMessage.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class FileMessage extends MessageContent {
  private final String name;

  public FileMessage(String name) {
    super("RC:FileMsg");
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
