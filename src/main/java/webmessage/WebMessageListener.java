package webmessage;

import android.net.Uri;
import android.webkit.WebView;

/**
 * Listener for receiving messages posted from web content.
 */
public interface WebMessageListener {
    /**
     * Called when a {@code message} was received.
     *
     * @param view The WebView that received the message.
     * @param message The message from the WebView.
     * @param sourceOrigin The origin of the webpage that sent this message.
     * @param isMainFrame Whether the message is sent from the main frame.
     * @param replyProxy The reply proxy to use to reply to the message.
     */
    void onPostMessage(WebView view, WebMessage message,
                       Uri sourceOrigin, boolean isMainFrame,
                       ReplyProxy replyProxy);
}
