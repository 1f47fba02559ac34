/*
 * Holds a session, a block and two flags. At construction it builds a queue that refers back to
 * this holder, and a channel made by passing Integer.MAX_VALUE to xk.b0_2.a.
 */
package app.player;

public final class PlaybackStateHolder extends a2.j_2 {

    public final q.i0_2 queue;
    public SessionApi session;
    public gi.k_2 block;
    public boolean retain;
    public boolean retry;

    public final zk.e_2 channel;
    public final v1.b0_2 buffer;

    public PlaybackStateHolder(SessionApi session, gi.k_2 block, boolean retain,
                               boolean retry) {
        this.session = session;
        this.block = block;
        this.retain = retain;
        this.retry = retry;

        queue = new q.i0_2(this, 12);
        channel = xk.b0_2.a(Integer.MAX_VALUE, null, 6);

        PlaybackInputLambda function = new PlaybackInputLambda(this, null);

        v1.k_2 collectors = v1.a0_2.a;
        // PlaybackInputLambda is wrapped in a v1.h0_2.
        v1.h0_2 wrapped = new v1.h0_2(null, null, null, function);

        // The wrapper is registered through J0 before it is stored as buffer, so J0 receives it
        // while buffer is still unset.
        J0(wrapped);
        buffer = wrapped;
    }
}
