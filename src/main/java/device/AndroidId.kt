package device

import android.content.Context
import android.provider.Settings

/** The device's Android id, sent with licence and purchase requests. */
fun androidId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
