// Stand-in for the RongCloud IM SDK's MessageContent.
package io.rong.imlib.model;

public abstract class MessageContent {
  private final String objectName;

  protected MessageContent(String objectName) {
    this.objectName = objectName;
  }

  public String getObjectName() {
    return objectName;
  }
}
