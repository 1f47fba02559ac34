/*
 * Extras that begin by copying all entries from another extras instance into their own map.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    /**
     * The int argument is ignored; this overload always starts from the empty extras.
     */
    public MutableCreationExtras(int i) {
        this(EmptyCreationExtras.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "initialExtras");
        this.extras.putAll(creationExtras.extras);
    }
}
