package app.player;

/**
 * Common supertype of the player's states (DelayState, DurationState, TimeoutState, EmptyState); it holds nothing.
 */
public abstract class BaseState {
}
