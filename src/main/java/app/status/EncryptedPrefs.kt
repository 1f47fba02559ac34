package app.status

import android.content.Context
import android.content.SharedPreferences

/**
 * The private preferences file the claims cache keeps its record in. It is not encrypted: no encryption library
 * is joined in this program.
 */
fun encryptedPrefs(c: Context): SharedPreferences = c.getSharedPreferences("claims_cache", Context.MODE_PRIVATE)
