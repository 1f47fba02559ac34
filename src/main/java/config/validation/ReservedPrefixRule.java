/*
 * A warning that wraps a set of SKUs. Equality, hashing and text all derive from that one set, so
 * two rules with equal sets are equal.
 */
package config.validation;

import java.util.Set;

public final class ReservedPrefixRule extends ValidationWarning {

    public ReservedPrefixRule(Set set) {
        super();
        // Throws NullPointerException on a null set before it is stored.
        set.toString();
        skus = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof ReservedPrefixRule))
            return false;
        obj = (ReservedPrefixRule)obj;

        if(!kotlin.jvm.internal.Intrinsics.areEqual(skus, ((ReservedPrefixRule) (obj)).skus))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return skus.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as DeprecatedSkus(skus=[...]).
        return (new StringBuilder("DeprecatedSkus(skus=")).append(skus).append(")").toString();
    }

    public final Set skus;
}
