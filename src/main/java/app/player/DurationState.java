/*
 * State variant that carries one final long duration value.
 */
package app.player;

public final class DurationState extends BaseState {

    public final long duration;

    public DurationState(long duration) {
        this.duration = duration;
    }
}
