/*
 * State variant that carries one final long timeout value.
 */
package app.player;

public final class TimeoutState extends BaseState {

    public final long timeout;

    public TimeoutState(long timeout) {
        this.timeout = timeout;
    }
}
