/*
 * Immutable value for one listed app, holding its name, icon, store link and package name. equals
 * compares all four fields with null-tolerant checks, and hashCode mixes the same four fields.
 */
package app.billing.support;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class IjpApp {
    public final String playStoreLink;
    public final Drawable appIcon;
    public final String appName;
    public final String packageName;

    public IjpApp(final String appName, final Drawable appIcon, final String playStoreLink, final String packageName) {
        this.appName = appName;
        this.appIcon = appIcon;
        this.playStoreLink = playStoreLink;
        this.packageName = packageName;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IjpApp)) return false;
        IjpApp that = (IjpApp) other;
        if (!Intrinsics.areEqual(this.appName, that.appName)) return false;
        if (!Intrinsics.areEqual(this.appIcon, that.appIcon)) return false;
        if (!Intrinsics.areEqual(this.playStoreLink, that.playStoreLink)) return false;
        return Intrinsics.areEqual(this.packageName, that.packageName);

    }
    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in int arithmetic that wraps on overflow. With
        // hashes a, h, b and c for name, icon, link and package, the result is 29791a + 961h + 31b
        // + c, where h is 0 for a null icon. appName, playStoreLink and packageName are
        // dereferenced, so they must be non-null here.
        int result = this.appName.hashCode();
        result = 31 * result + (appIcon == null ? 0 : appIcon.hashCode());
        result = 31 * result + this.playStoreLink.hashCode();
        result = 31 * result + this.packageName.hashCode();
        return result;
    }
    @Override
    public final String toString() {
        return "IJPApp(appName=" + this.appName + ", appIcon=" + this.appIcon + ", playStoreLink=" + this.playStoreLink + ", packageName=" + this.packageName + ")";
    }
}
