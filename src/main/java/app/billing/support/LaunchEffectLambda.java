/*
 * Zero-argument callback that starts one coroutine on the captured scope when it is invoked. The
 * index chooses which of six coroutine types is started: 0 to 4 each map to their own type, and
 * every other value starts StateCloseCoroutine. Each coroutine receives the same StateController.
 */
package app.billing.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import material.StateController;
import util.CoroutineUtils;

public final class LaunchEffectLambda extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final StateController state;
    public final int index;

    public LaunchEffectLambda(final CoroutineScope p0, final StateController p1, int index) {
        super(0);
        this.index = index;
        this.scope = p0;
        this.state = p1;
    }

    @Override
    public final Object invoke() {
        launch();
        return Unit.INSTANCE;
    }

    // Starts the coroutine that index selects on the given scope.
    public final void launch() {
        CoroutineScope scope = this.scope;
        int index = this.index;
        StateController state = this.state;
        switch(index){
            case 0:
                // The null, 0 and 3 arguments are the same on every branch; only the coroutine
                // differs.
                CoroutineUtils.launch(scope, null, 0, new StateUpdateCoroutine(state, null), 3);
                break;
            case 1:
                // ScreenContentLambda creates launchers with indexes 1, 2, 4 and 5, so this branch
                // starts RefreshCoroutine for its index 0 control.
                CoroutineUtils.launch(scope, null, 0, new RefreshCoroutine(state, null), 3);
                break;
            case 2:
                CoroutineUtils.launch(scope, null, 0, new StateResetCoroutine(state, null), 3);
                break;
            case 3:
                CoroutineUtils.launch(scope, null, 0, new StateSyncCoroutine(state, null), 3);
                break;
            case 4:
                CoroutineUtils.launch(scope, null, 0, new SupportResetEffect(state, null), 3);
                break;
            default:
                CoroutineUtils.launch(scope, null, 0, new StateCloseCoroutine(state, null), 3);
                break;
        }
    }
}
