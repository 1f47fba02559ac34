/*
 * Caches the signed-in Firebase user's ID-token claims in preferences keyed by user id, and
 * publishes the latest claims, an expiry flag and a loading flag as state flows. refreshClaims
 * drives the work: it checks the stored timestamp against a fourteen-day lifetime and asks
 * Firebase for the claims. A successful result is written back through cacheClaims; otherwise it
 * falls back to readCachedClaims while the entry is still fresh. The persistence helpers swallow
 * exceptions and return null or do nothing when no user is signed in.
 */
package app.status

import android.content.Context
import androidx.core.content.edit
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object ClaimsCache {
    private const val PREFS_PREFIX = "cached_claims_"
    private const val TTL_MILLIS = 14L * 24 * 60 * 60 * 1000
    private val claimsState = MutableStateFlow<Map<String, Any?>?>(null)
    val claimsFlow: StateFlow<Map<String, Any?>?> = claimsState.asStateFlow()
    private val expiredState = MutableStateFlow(false)
    val expiredFlow: StateFlow<Boolean> = expiredState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    @JvmStatic
    public fun cacheClaims(c: Context, claims: Map<String, Any?>) {
        val p by lazy { encryptedPrefs(c) }
        try {
            val current = Firebase.auth
            val user = current.currentUser ?: return
            val json = JSONObject()
            // Values are flattened for JSON: list elements and map values become strings, with
            // null elements stored as empty text, so a nested number reads back as a string. A
            // top-level null becomes JSONObject.NULL, and other types use toString.
            claims.forEach { (k, v) ->
                try {
                    when {
                        v is String || v is Number -> json.put(k, v)
                        v is Boolean -> json.put(k, v)
                        v is List<*> -> {
                            val array = JSONArray()
                            v.forEach { element -> array.put(element?.toString().orEmpty()) }
                            json.put(k, array)
                        }
                        v is Map<*, *> -> {
                            val obj = JSONObject()
                            v.forEach { (mapKey, mapValue) -> obj.put(mapKey?.toString() ?: "null", mapValue?.toString().orEmpty()) }
                            json.put(k, obj)
                        }
                        else -> json.put(k, v?.toString() ?: JSONObject.NULL)
                    }
                } catch (_: JSONException) {
                    json.put(k, v?.toString().orEmpty())
                }
            }
            val serialized = json.toString()
            // Stored as "<claims json>|<timestamp>|<uid>"
            val data = "$serialized|${System.currentTimeMillis()}|${user.uid}"
            // The entry is keyed by uid, so each account keeps its own cache and a later write for
            // the same user replaces the earlier one.
            p.edit { putString("$PREFS_PREFIX${user.uid}", data) }
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    public fun getCachedTimestamp(c: Context): Long? {
        val p by lazy { encryptedPrefs(c) }
        return try {
            val current = Firebase.auth
            val user = current.currentUser ?: return null
            val stored = p.getString("$PREFS_PREFIX${user.uid}", null) ?: return null
            val parts = stored.split("|")
            // A stored value that does not split into exactly three pipe-separated parts, or whose
            // middle part is not a number, gives null.
            if (parts.size != 3) null else parts[1].toLongOrNull()
        } catch (_: Exception) {
            null
        }
    }

    @JvmStatic
    public fun isExpired(timestamp: Long?): Boolean {
        if (timestamp == null) return true
        val now = System.currentTimeMillis()
        val age = now - timestamp
        if (age < 0) return true
        return age > TTL_MILLIS
    }

    @JvmStatic
    public fun readCachedClaims(c: Context): LinkedHashMap<String, Any?>? {
        val p by lazy { encryptedPrefs(c) }
        return try {
            val current = Firebase.auth
            val user = current.currentUser ?: return null
            val stored = p.getString("$PREFS_PREFIX${user.uid}", null) ?: return null
            val parts = stored.split("|", limit = 3)
            if (parts.size != 3) return null
            val json = parts[0]
            parts[1].toLongOrNull()
            // The uid suffix must match the signed-in user, otherwise the entry is ignored.
            if (parts[2] != user.uid) return null
            val obj = JSONObject(json)
            val map = LinkedHashMap<String, Any?>()
            obj.keys().forEach { k ->
                val v = obj.get(k)
                // This reverses the encoding in cacheClaims: JSON null becomes Kotlin null, nested
                // objects become maps, and arrays become lists of strings.
                val normalized = when (v) {
                    JSONObject.NULL -> null
                    is JSONObject -> v.keys().asSequence().associateWith { innerKey ->
                        val innerValue = v.get(innerKey)
                        if (innerValue == JSONObject.NULL) null else innerValue
                    }
                    is JSONArray -> (0 until v.length()).map { index -> v.getString(index) }
                    else -> v
                }
                map[k] = normalized
            }
            map
        } catch (_: Exception) {
            null
        }
    }

    public suspend fun fetchClaims(forceRefresh: Boolean): Map<String, Any?>? {
        return try {
            val current = Firebase.auth
            val user = current.currentUser ?: return null
            // forceRefresh makes Firebase fetch a new token rather than reuse its current one, and
            // any failure, including no signed-in user, yields null.
            val tokenResult = user.getIdToken(forceRefresh).await()
            tokenResult.claims
        } catch (_: Exception) {
            null
        }
    }

    public suspend fun refreshClaims(c: Context, forceRefresh: Boolean): Map<String, Any?>? {
        // Mark as loading until the refresh is done
        var acquired = false
        // Sets loading to true whatever its prior value. The loop repeats only if the value
        // changed between the read and the swap, and it does not wait for another refresh to
        // finish.
        while (!acquired) {
            val current = loadingState.value
            acquired = loadingState.compareAndSet(current, true)
        }
        try {
            val cachedTs = getCachedTimestamp(c)
            val expired = isExpired(cachedTs)
            expiredState.value = expired
            val shouldForce = forceRefresh || expired
            val freshClaims = fetchClaims(shouldForce)
            if (freshClaims != null) {
                cacheClaims(c, freshClaims)
                claimsState.value = freshClaims
                expiredState.value = false
                return freshClaims
            } else {
                // After a failed fetch an expired entry is never read, so the branches below
                // publish either the fresh cached claims or null with the matching expired flag.
                val cached = if (expired) null else readCachedClaims(c)
                when {
                    cached != null && !expired -> {
                        claimsState.value = cached
                        expiredState.value = false
                    }
                    cached == null && expired -> {
                        claimsState.value = null
                        expiredState.value = true
                    }
                    else -> {
                        claimsState.value = null
                        expiredState.value = false
                    }
                }
                return cached
            }
        } catch (_: Exception) {
            // Errors from caching or publishing land here; expiry is recomputed and the cache is
            // used only while still within its lifetime.
            val expired = isExpired(getCachedTimestamp(c))
            val fallback = if (expired) null else readCachedClaims(c)
            claimsState.value = fallback
            expiredState.value = expired
            return fallback
        } finally {
            var released = false
            // Clears the loading flag on every exit path, including the early returns above.
            while (!released) {
                val current = loadingState.value
                released = loadingState.compareAndSet(current, false)
            }
        }
    }
}
