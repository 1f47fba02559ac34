/*
 * Runs a submitted Runnable on the next draw of a window's decor view, then detaches itself as a
 * draw listener. execute stores the task and forces a redraw, or defers through an animation-frame
 * callback while not yet listening. N registers the listener once until it is detached. onDraw
 * runs the pending task and keeps listening until the fully-drawn reporter flag is set, or it
 * stops once no task is pending after the ten-second deadline. The actual removal happens later in
 * run.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class o_2 implements n_2, ViewTreeObserver.OnDrawListener, Runnable {
    public final p_2 d;
    public Runnable b;
    /**
     * Uptime deadline in milliseconds after which an idle listener is removed.
     */
    public final long a;
    /**
     * True while this is registered as a draw listener; guards against registering twice.
     */
    public boolean c;

    public o_2(p_2 context) {
        this.d = context;
        // Stop waiting for draws ten seconds after creation.
        this.a = SystemClock.uptimeMillis() + 10000;
    }

    @Override
    public final void N(View view) {
        if (!this.c) {
            this.c = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.b = runnable;
        View decorView = this.d.getWindow().getDecorView();
        if (this.c) {
            // invalidate may only be called on the UI thread, so other threads request the redraw
            // through postInvalidate.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                decorView.postInvalidate();
            } else {
                decorView.invalidate();
            }
        } else {
            decorView.postOnAnimation(new d_2(this, 1));
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.b;
        if (runnable != null) {
            runnable.run();
            this.b = null;
            w_2 reporter = this.d.mFullyDrawnReporter;
            boolean reported;
            synchronized (reporter.b) {
                reported = reporter.c;
            }
            // Keeps listening until the reporter records a full draw; reading the flag under the
            // reporter's lock keeps the check consistent with writes from other threads.
            if (!reported) {
                return;
            }
        } else if (SystemClock.uptimeMillis() <= this.a) {
            return;
        }
        // Detach the listener on the next loop pass.
        this.c = false;
        // The removal is posted so that it runs outside the current draw dispatch, not from inside
        // onDraw.
        this.d.getWindow().getDecorView().post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        p_2 activity = this.d;
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnDrawListener(this);
    }
}
