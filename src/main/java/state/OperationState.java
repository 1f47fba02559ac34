/*
 * An abstract type with no members, so each subclass is told apart by its type alone.
 */
package state;

/**
 * The state an operation reports (app.work's Success, InProgress and Failure). It stands for androidx.work's
 * Operation.State, whose constructor is closed to other packages; the int names nothing and is not kept.
 */
public abstract class OperationState {
    public OperationState(int unused) {
    }
}
