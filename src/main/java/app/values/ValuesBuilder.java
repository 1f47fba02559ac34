/*
 * Builder over Values' default instance with read-only list access.
 */
package app.values;

import java.util.List;

public final class ValuesBuilder extends com.google.protobuf.c0_2
    implements ValuesOrBuilder {
    public ValuesBuilder() {
        super(Values.defaultInstance());
    }

    @Override
    public final List getValuesList() {
        // A view, not a copy: writes throw, while later list changes still show.
        return java.util.Collections.unmodifiableList(
                ((Values) this.b).getValuesList());
    }
}
