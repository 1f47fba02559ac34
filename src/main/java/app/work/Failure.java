/*
 * Failed operation state that keeps its cause and shows the cause's message in toString, e.g.
 * "FAILURE (timeout)".
 */
package app.work;

import state.OperationState;

public final class Failure extends OperationState {
    public final Throwable cause;

    public Failure(Throwable cause) {
        super(0);
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return String.format("FAILURE (%s)", this.cause.getMessage());
    }
}
