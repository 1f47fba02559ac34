/*
 * Two-argument suspend block that sets enabled on the shared FlagState and then passes that
 * state's waiter to hh.f0_2.P. create builds a copy for a new completion and drops the first
 * argument. invoke runs that copy at once.
 */
package app.player;

public final class SetActiveAction extends zh.h_2 implements gi.n_2 {

    public final FlagState state;

    public SetActiveAction(FlagState state, xh.d_2 completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public xh.d_2 create(Object value, xh.d_2 completion) {
        return new SetActiveAction(state, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SetActiveAction) create(p1, (xh.d_2) p2))
                .invokeSuspend(th.x_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        yh.a_2 coroutine = yh.a_2.COROUTINE_SUSPENDED;
        ib.a_2.U0(result);

        // The flag is set before the waiter is handed on, so code reached through that call
        // already sees it.
        state.enabled = true;
        hh.f0_2.P(state.waiter);

        return th.x_2.a;
    }
}
