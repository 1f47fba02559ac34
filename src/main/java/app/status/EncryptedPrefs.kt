/*
 * Opens the encrypted preferences file claims_cache, creating the master key on first use.
 */
package app.status

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The claims cache's preferences, encrypted with a key kept in the Android keystore.
 */
internal fun encryptedPrefs(context: Context): SharedPreferences {
    // The builder uses the library's default key alias, so every call gets the same key.
    val masterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()
    // Key names are encrypted deterministically (SIV), so lookups by name still work, and values
    // get randomised GCM.
    return EncryptedSharedPreferences.create(
        context,
        "claims_cache",
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}
