/*
 * A cold flow: each collect subscribes to the user flow anew. It emits isVipActive once for every
 * row, or null, the upstream sends.
 */
package app.flow

import app.ijp.billing_library.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import premium.isVipActive

/** The user row's flow mapped to its paid flag; no row counts as unpaid. */
class Mapper(private val userFlow: Flow<User?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        userFlow.collect { user -> collector.emit(isVipActive(user)) }
    }
}
