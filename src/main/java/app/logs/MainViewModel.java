/*
 * Gives the UI a flow of stored logs and a StateFlow built from the user flow through Mapper.
 * logStateOf merges the two into logState, and saveLog writes one session in the background.
 */
package app.logs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.flow.Mapper;
import app.model.UsageSession;
import dao.LogRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import repositories.AppRepository;

public final class MainViewModel extends ViewModel {
   public final Flow logs;
   public final StateFlow state;
   /** The logs with the paid flag, for the logs page. */
   public final Flow<LogState> logState;
   public final LogRepository logsDao;

   public MainViewModel(LogRepository logsDao, AppRepository userDao) {
      super();
      Intrinsics.checkNotNullParameter(logsDao, "logsDao");
      Intrinsics.checkNotNullParameter(userDao, "userDao");
      this.logsDao = logsDao;
      this.logs = logsDao.logsFlow();
      Flow userFlow = userDao.getUserFlow();
      // Eagerly starts collecting in viewModelScope right away, so state holds false until the
      // user flow emits. Collection ends when the view model is cleared.
      this.state = FlowKt.stateIn(new Mapper(userFlow, 5), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);
      this.logState = LogStatesKt.logStateOf(this.logs, this.state);
   }

   /**
    * Launches in a new scope on the IO dispatcher rather than in viewModelScope, so clearing the
    * view model does not cancel a pending save.
    */
   public final void saveLog(UsageSession log) {
      // Saves the finished use; returns without waiting for the write to finish.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLogSuspend(this, log, null));
   }
}
