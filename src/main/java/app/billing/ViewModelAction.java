/*
 * No-argument action bound to a BillingViewModel, where $r8$classId picks one of eight behaviors.
 * It can set loadingState to false, launch a billing task or the refresh, report and restore
 * coroutines on the IO dispatcher, or call ensureConnected. invoke always delegates to runAction
 * and returns Unit.
 */
package app.billing;

import app.billing.support.RestoreCoroutine;
import app.billing2.RefreshStateHandler;
import app.billing2.RefreshStateHandlerAlt;
import app.billing2.ReportCoroutine;
import app.continuation.Coroutines;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelAction extends Lambda implements Function0 {
    public final int $r8$classId;
    public final BillingViewModel $this_launch;

    public ViewModelAction(BillingViewModel billingViewModel, int i) {
        super(0);
        this.$r8$classId = i;
        this.$this_launch = billingViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        runAction();
        return unit;
    }

    public final void runAction() {
        BillingViewModel viewModel = this.$this_launch;
        switch (this.$r8$classId) {
            case 0: {
                MutableStateFlow mutableStateFlow = viewModel.loadingState;
                Object value;
                // The compareAndSet loop forces loadingState to false whatever its current value,
                // retrying if a concurrent writer changes it.
                do {
                    value = mutableStateFlow.getValue();
                    ((Boolean) value).booleanValue();
                } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                return;
            }
            case 1:
                // Only case 1 launches in the view model's own scope; the refresh, report and
                // restore cases each create a new IO scope per call through createScope.
                Coroutines.launch(viewModel.scope, Dispatchers.IO, 0, new LaunchedBillingTask(viewModel, null), 2);
                return;
            case 2:
                Coroutines.launch(Coroutines.createScope(Dispatchers.IO), null, 0, new RefreshStateHandler(viewModel, null), 3);
                return;
            case 3:
                // Ids 3 and 5 behave the same, and a null view model skips the reconnect.
                if (viewModel != null) {
                    viewModel.ensureConnected();
                }
                return;
            case 4:
                Coroutines.launch(Coroutines.createScope(Dispatchers.IO), null, 0, new RefreshStateHandlerAlt(viewModel, null), 3);
                return;
            case 5:
                if (viewModel != null) {
                    viewModel.ensureConnected();
                }
                return;
            case 6:
                Coroutines.launch(Coroutines.createScope(Dispatchers.IO), null, 0, new ReportCoroutine(viewModel, null), 3);
                return;
            // Any id above 6 starts a RestoreCoroutine.
            default:
                Coroutines.launch(Coroutines.createScope(Dispatchers.IO), null, 0, new RestoreCoroutine(viewModel, null), 3);
                return;
        }
    }
}
