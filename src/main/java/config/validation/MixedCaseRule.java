/*
 * A warning holding a set of SKUs. equals and hashCode use only that set, so rules with equal sets
 * are interchangeable in sets and maps.
 */
package config.validation;

import java.util.Set;

public final class MixedCaseRule extends ValidationWarning {

    public MixedCaseRule(Set set) {
        super();
        // A null set throws NullPointerException here, so skus is never null.
        set.toString();
        skus = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof MixedCaseRule))
            return false;
        obj = (MixedCaseRule)obj;

        if(!kotlin.jvm.internal.Intrinsics.areEqual(skus, ((MixedCaseRule) (obj)).skus))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return skus.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as ExtraInRemote(skus=[...]).
        return (new StringBuilder("ExtraInRemote(skus=")).append(skus).append(")").toString();
    }

    public final Set skus;
}
