/*
 * Suspends while the holder's loader loads the given source, then returns its result.
 */
package app.prefetch

import app.source.PrefetchSource

public suspend fun PrefetchCoroutine(prefetchHolder: PrefetchHolder, prefetchSource: PrefetchSource): Any? {
    return prefetchHolder.loader.load(prefetchSource)
}
