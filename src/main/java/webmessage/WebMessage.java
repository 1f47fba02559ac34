package webmessage;

import java.util.Objects;

/** A message object for web messaging. */
public final class WebMessage {
  /**
   * The string data of the message, or {@code null} for an array buffer message.
   */
  public final String content;

  /**
   * 0 for a string message, 1 for an array buffer message.
   */
  public final int kind;

  /**
   * Creates a string message.
   */
  public WebMessage(String content) {
    this.content = content;
    // kind is 0 for any string constructor call, even when content is null.
    this.kind = 0;
  }

  /**
   * Creates an array buffer message. The data is only checked for {@code null} and is not kept.
   */
  public WebMessage(byte[] data) {
    // A null array throws here, so a buffer message is never built from null.
    Objects.requireNonNull(data);
    this.content = null;
    this.kind = 1;
  }
}
