/*
 * Error state that carries the failure message of an ad load; equality and hash depend only on
 * that message.
 */
package app.nativeads;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadError extends NativeAdState {

    public final String errorMessage;

    public AdLoadError(String str) {
        this.errorMessage = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdLoadError)) {
            return false;
        }
        AdLoadError adLoadError = (AdLoadError) obj;
        // areEqual treats two null messages as equal.
        return Intrinsics.areEqual(errorMessage, adLoadError.errorMessage);
    }

    public int hashCode() {
        return errorMessage.hashCode();
    }

    public String toString() {
        return "Error(errorMessage=" + errorMessage + ")";
    }
}
