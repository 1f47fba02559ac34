/*
 * An error that carries a set of SKUs. equals, hashCode and toString depend only on that set, so
 * two rules holding equal sets compare equal and hash alike.
 */
package config.validation;

import java.util.Set;

public final class DuplicateKeysRule extends ValidationError {

    public DuplicateKeysRule(Set set) {
        super();
        // A null set throws NullPointerException here, before it is stored.
        set.toString();
        skus = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof DuplicateKeysRule))
            return false;
        obj = (DuplicateKeysRule)obj;

        if(!kotlin.jvm.internal.Intrinsics.areEqual(skus, ((DuplicateKeysRule) (obj)).skus))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return skus.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as DuplicateSkus(skus=[...]).
        return (new StringBuilder("DuplicateSkus(skus=")).append(skus).append(")").toString();
    }

    public final Set skus;
}
