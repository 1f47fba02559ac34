/*
 * An error that wraps a set of SKUs. Equality and hash come only from that set, so rules built
 * from equal sets are equal.
 */
package config.validation;

import java.util.Set;

public final class UnknownKeysRule extends ValidationError {

    public UnknownKeysRule(Set set) {
        super();
        // A null set fails here with NullPointerException, so skus is never null.
        set.toString();
        skus = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof UnknownKeysRule))
            return false;
        obj = (UnknownKeysRule)obj;

        if(!kotlin.jvm.internal.Intrinsics.areEqual(skus, ((UnknownKeysRule) (obj)).skus))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return skus.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as MissingInRemote(skus=[...]).
        return (new StringBuilder("MissingInRemote(skus=")).append(skus).append(")").toString();
    }

    public final Set skus;
}
