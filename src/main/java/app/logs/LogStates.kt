package app.logs

import app.model.UsageSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The logs page's state: the logs, newest first, with the user's paid flag. */
fun logStateOf(logs: Flow<List<UsageSession>>, isUserPro: Flow<Boolean>): Flow<LogState> =
    combine(logs, isUserPro) { list, pro -> LogState(pro, list) }
