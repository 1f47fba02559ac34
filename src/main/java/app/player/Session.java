/*
 * Session whose constructor creates a handle pointing back at itself, an input queue and a
 * connection flag from ce.r_2.p0(false).
 */
package app.player;

public final class Session implements SessionApi {

    public final gi.o_2 scope;
    public final SessionHolder sessionHandle;
    public final u.h2_2 inputQueue;
    public final q0.q1_2 connected;

    public Session(s.i_2 scope) {
        this.scope = scope;
        // this is passed out before the remaining fields are assigned, so the holder must not read
        // them during construction.
        this.sessionHandle = new SessionHolder(this);
        this.inputQueue = new u.h2_2();
        this.connected = ce.r_2.p0(false);
    }
}
