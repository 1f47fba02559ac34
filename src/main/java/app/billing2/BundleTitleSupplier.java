/*
 * Zero-argument lambda over an optional remote-config bundle set, with kind selecting the result.
 * Kinds 0 to 2 return the bottom-sheet title localized for the context. Every other kind returns
 * the first BundleRC whose host apps include the context's package name, or null. Because invoke
 * returns Object, callers must cast: a String for kinds 0 to 2, otherwise a BundleRC or null.
 */
package app.billing2;

import android.content.Context;

import kotlin.collections.EmptyList;
import app.billing.remoteconfig.BundleRemoteConfigManager;
import app.ijp.billing_library_appbundle.model.BundleDataRemoteConfig;
import app.ijp.billing_library_appbundle.model.BundleRC;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BundleTitleSupplier extends Lambda implements Function0 {
    public final int kind;

    public final BundleDataRemoteConfig bundleData;

    public final Context appContext;

    public BundleTitleSupplier(BundleDataRemoteConfig config, Context context, int kind) {
        super(0);
        this.kind = kind;
        this.bundleData = config;
        this.appContext = context;
    }

    /**
     * Falls back to the fixed "Support Dev Pack" when the config is null or yields no localized
     * title for this context, so the result is never null.
     */
    public final String getTitle() {
        BundleDataRemoteConfig bundleData = this.bundleData;
        String localizedTitle = bundleData != null ? BundleRemoteConfigManager.INSTANCE.getLocalizedBottomSheetTitle(bundleData, this.appContext) : null;
        if (localizedTitle != null) {
            return localizedTitle;
        }
        List list = EmptyList.INSTANCE;
        return "Support Dev Pack";
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.appContext;
        switch (kind) {
            case 0:
                return getTitle();
            case 1:
                return getTitle();
            case 2:
                return getTitle();
            default:
                // First bundle that lists this app among its host apps.
                BundleDataRemoteConfig bundleData = this.bundleData;
                if (bundleData != null) {
                    // Bundles are scanned in list order, so when several list the same package the
                    // earliest one wins; an empty bundle list returns null.
                    Iterator it = bundleData.getBundles().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (((BundleRC) next).getHostApps().contains(context.getPackageName())) {
                                return next;
                            }
                        } else {
                            return null;
                        }
                    }
                } else {
                    return null;
                }
        }
    }
}
