/*
 * Operation state for unfinished work, shown as "IN_PROGRESS" by toString.
 */
package app.work;

import state.OperationState;

public final class InProgress extends OperationState {
    public InProgress() {
        super(0);
    }

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
