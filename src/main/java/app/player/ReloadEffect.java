/*
 * Suspend block that takes a scope as its first argument and submits a request to that scope's
 * StateQueue, using the queue's head, this effect's timeout and the value 1.
 */
package app.player;

public final class ReloadEffect extends zh.h_2 implements gi.n_2 {
    public Object value;
    public final long timeout;

    public ReloadEffect(long timeout, xh.d_2 completion) {
        super(2, completion);
        this.timeout = timeout;
    }

    @Override
    public xh.d_2 create(Object value, xh.d_2 completion) {
        ReloadEffect effect = new ReloadEffect(timeout, completion);
        // The scope must go onto the new copy, because invoke calls invokeSuspend on the copy, not
        // on the receiver.
        effect.value = value;
        return effect;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ReloadEffect) create(p1, (xh.d_2) p2)).invokeSuspend(th.x_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        yh.a_2 coroutine = yh.a_2.COROUTINE_SUSPENDED;
        ib.a_2.U0(result);

        // value must be a QueueScope, or this cast throws ClassCastException.
        StateQueue queue = ((QueueScope) value).queue;
        StateQueue.submit(queue, queue.head, timeout, 1);

        return th.x_2.a;
    }
}
