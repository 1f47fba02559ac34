/*
 * Resolves the lifecycle-owner composition local once, when the class loads. It reflectively calls
 * getLocalLifecycleOwner on the Compose UI platform class and keeps the result if it is an x1_2,
 * otherwise it falls back to a new o3_2 built from r1_2.Q.
 */
package compose.lifecycle;

import androidx.lifecycle.h0_2;

import app.continuation.r1_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import q0.o3_2;
import q0.x1_2;

public abstract class LifecycleOwnerLocals {
    public static final x1_2 LocalLifecycleOwner;

    static {
        Object local;
        try {
            // Any failure in this block, such as the class or method being absent, lands in the
            // catch and ends in the fallback.
            ClassLoader classLoader = h0_2.class.getClassLoader();
            nc.a_2.f(classLoader);
            Method localLifecycleOwner = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] annotations = localLifecycleOwner.getAnnotations();
            int length = annotations.length;
            boolean notMarked = false;
            int i = 0;
            // The platform local is only used when its getter lacks the th.a_2 annotation.
            while (true) {
                if (i >= length) {
                    notMarked = true;
                    break;
                } else if (annotations[i] instanceof th.a_2) {
                    break;
                } else {
                    i++;
                }
            }
            // The getter is static, so invoke gets a null receiver; a result that is not an x1_2
            // becomes null and also leads to the fallback.
            Object invoked = notMarked ? localLifecycleOwner.invoke(null, new Object[0]) : null;
            local = !(invoked instanceof x1_2) ? null : (x1_2) invoked;
        } catch (Throwable e) {
            // The caught throwable goes through ib.a_2.X; a th.k_2 result is discarded below just
            // like null.
            local = ib.a_2.X(e);
        }
        x1_2 provided = (x1_2) (!(local instanceof th.k_2) ? local : null);
        if (provided == null) {
            r1_2 lifecycleOwner = r1_2.Q;
            provided = new o3_2(lifecycleOwner);
        }
        LocalLifecycleOwner = provided;
    }
}
