/*
 * Holds the outcome of a SKU validation in final fields: a validity flag, error and warning lists,
 * and five SKU sets. The sets cover bundle, app-specific and remote SKUs, plus those missing from
 * or extra in remote. It acts as a value type, with equals, hashCode and toString built from all
 * eight fields in declaration order.
 */
package config.validation;

import java.util.List;
import java.util.Set;

public final class ValidationResult {

    public ValidationResult(boolean flag, List list, List list1, Set set, Set set1, Set set2,
                            Set set3, Set set4) {
        // Only warnings and appSpecificSkus are null-checked; a null in either throws, with that
        // parameter name in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list1, "warnings");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set1, "appSpecificSkus");
        isValid = flag;
        errors = list;
        warnings = list1;
        appBundleSkus = set;
        appSpecificSkus = set1;
        remoteSkus = set2;
        missingInRemote = set3;
        extraInRemote = set4;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof ValidationResult))
            return false;
        obj = (ValidationResult)obj;

        // Fields are compared in declaration order with null-safe areEqual, returning false at the
        // first difference.
        if(isValid != ((ValidationResult) (obj)).isValid)
            return false;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(errors, ((ValidationResult) (obj)).errors))
            return false;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(warnings, ((ValidationResult) (obj)).warnings))
            return false;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(appBundleSkus, ((ValidationResult) (obj)).appBundleSkus))
            return false;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(appSpecificSkus, ((ValidationResult) (obj)).appSpecificSkus))
            return false;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(remoteSkus, ((ValidationResult) (obj)).remoteSkus))
            return false;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(missingInRemote, ((ValidationResult) (obj)).missingInRemote))
            return false;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(extraInRemote, ((ValidationResult) (obj)).extraInRemote))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        boolean flag = isValid;
        // The flag counts as 1 or 0, and it is multiplied by 31 seven times over the fold.
        // Flipping only the flag therefore shifts the hash by 31 to the seventh power, wrapped to
        // int.
        int i = flag ? 1 : 0;
        // Every collection field is dereferenced here, so all of them must be non-null, not just
        // the two that the constructor checks.
        int j = (i * 31 + errors.hashCode()) * 31;
        j = (j + warnings.hashCode()) * 31;
        return ((((j + appBundleSkus.hashCode()) * 31 + appSpecificSkus.hashCode()) * 31
                + remoteSkus.hashCode()) * 31 + missingInRemote.hashCode()) * 31
                + extraInRemote.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("ValidationResult(isValid=")).append(isValid).append(", errors=")
                .append(errors).append(", warnings=").append(warnings).append(", appBundleSkus=")
                .append(appBundleSkus).append(", appSpecificSkus=").append(appSpecificSkus).append
                        (", remoteSkus=").append(remoteSkus).append(", missingInRemote=").append
                        (missingInRemote).append(", extraInRemote=").append(extraInRemote).append(")")
                .toString();
    }

    public final boolean isValid;
    public final List errors;
    public final List warnings;
    public final Set appBundleSkus;
    public final Set appSpecificSkus;
    public final Set remoteSkus;
    public final Set missingInRemote;
    public final Set extraInRemote;
}
