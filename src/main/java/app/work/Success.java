/*
 * Operation state for completed work, shown as "SUCCESS" by toString.
 */
package app.work;

import state.OperationState;

public final class Success extends OperationState {
    public Success() {
        super(0);
    }

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
