/*
 * Waits for the image size, stores it on the holder, then passes it to the queued listeners.
 */
package app.image

import kotlinx.coroutines.CoroutineScope

internal suspend fun notifyListeners(
    syncObj: CoroutineScope,
    holder: ImageHolder,
) {
    val store = holder.requestedSize as Store
    val szResult: ImageSize = store.sizeSource.awaitSize()
    // The size is stored and the listener list is copied and cleared under one lock, so the
    // callbacks run after the lock is released.
    val snapshot = synchronized(syncObj) {
        holder.size = szResult
        ArrayList(holder.listeners).also {
            holder.listeners.clear()
        }
    }
    snapshot.forEach { listener ->
        listener.onSizeReady(szResult.width, szResult.height)
    }
}
