/*
 * Suspending wrapper that runs a single sync on the given Syncer.
 */
package app.billing.support

import ui.Syncer

suspend fun newsletterSync(syncer: Syncer) {
    syncer.sync()
}
