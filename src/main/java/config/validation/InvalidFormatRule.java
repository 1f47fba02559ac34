/*
 * An error holding a set of SKUs. Identity and text form are taken from that set only, so equal
 * sets give equal rules and equal hash codes.
 */
package config.validation;

import java.util.Set;

public final class InvalidFormatRule extends ValidationError {

    public InvalidFormatRule(Set set) {
        super();
        // A null set fails here with NullPointerException, so skus is never null.
        set.toString();
        skus = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof InvalidFormatRule))
            return false;
        obj = (InvalidFormatRule)obj;

        if(!kotlin.jvm.internal.Intrinsics.areEqual(skus, ((InvalidFormatRule) (obj)).skus))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return skus.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as InvalidSkuFormat(skus=[...]).
        return (new StringBuilder("InvalidSkuFormat(skus=")).append(skus).append(")").toString();
    }

    public final Set skus;
}
