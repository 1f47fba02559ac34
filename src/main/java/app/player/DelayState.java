/*
 * State variant that carries one final long delay value.
 */
package app.player;

public final class DelayState extends BaseState {

    public final long delay;

    public DelayState(long delay) {
        this.delay = delay;
    }
}
