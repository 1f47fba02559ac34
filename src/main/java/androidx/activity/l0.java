/*
 * Stores the two ints given to its constructor and ignores the function argument; loading the
 * class first constructs a Bootstrap.
 */
package androidx.activity;

import kotlin.jvm.functions.Function1;
import setup.Bootstrap;

public final class l0 {
    public final int a;
    public final int b;

    static {
        new Bootstrap();
    }

    public l0(int i, int j, Function1 function1) {
        this.a = i;
        this.b = j;
    }
}
