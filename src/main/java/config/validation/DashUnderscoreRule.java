/*
 * A warning that carries a set of SKUs. Its equality, hash and text form come from that set alone,
 * so two rules built from equal sets are equal.
 */
package config.validation;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DashUnderscoreRule extends ValidationWarning {
    public DashUnderscoreRule( LinkedHashSet linkedhashset) {
        super();
        // Calling toString throws NullPointerException for a null set before anything is stored,
        // so skus is never null.
        linkedhashset.toString();
        skus = (Set)linkedhashset;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof DashUnderscoreRule))
            return false;
        obj = (DashUnderscoreRule)obj;

        if(!kotlin.jvm.internal.Intrinsics.areEqual(skus, ((DashUnderscoreRule) (obj)).skus))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return skus.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as InconsistentNaming(skus=[a-b, c_d]) for a two-element set.
        return (new StringBuilder("InconsistentNaming(skus=")).append(skus).append(")").toString();
    }

    public final Set skus;
}
