package executor;

import java.util.concurrent.Executor;

// Runs each task immediately on the calling thread.
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // Runs the task synchronously, so any exception from it reaches the caller of execute and
        // nothing is queued.
        runnable.run();
    }
}
