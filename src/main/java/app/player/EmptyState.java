/*
 * State variant with no fields of its own, shared through INSTANCE.
 */
package app.player;

public final class EmptyState extends BaseState {

    public static final EmptyState INSTANCE = new EmptyState();
}
