package app.viewmodel;

import util.Checks;

public final class MutableCreationExtras extends CreationExtras {
    /**
     * The int argument is ignored, and this always starts from empty extras.
     */
    public MutableCreationExtras(int i) {
        this(EmptyCreationExtras.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras creationExtras) {
        Checks.checkNotNull(creationExtras, "initialExtras");
        // The entries are copied, so later changes here leave the source extras unchanged.
        this.extras.putAll(creationExtras.extras);
    }
}
