package utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the link in the app that views it (the store app, a browser); throws ActivityNotFoundException when none can,
 * which the rate button catches to fall back to the web page.
 */
fun openUri(context: Context, uri: Uri) {
    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
}
