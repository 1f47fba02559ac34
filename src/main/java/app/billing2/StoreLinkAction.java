/*
 * Zero-argument lambda that opens a store page for the package named by its AppInfoRC. invoke
 * calls openStoreLink for every kind. Kind 0 builds its own intents, and any other kind passes the
 * package name to AppLinks.openPackage.
 */
package app.billing2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.billing.AppLinks;
import app.ijp.billing_library_appbundle.model.AppInfoRC;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreLinkAction extends Lambda implements Function0 {
    public final int kind;

    public final AppInfoRC appInfo;

    public final Context context;

    public StoreLinkAction(Context context, AppInfoRC appInfoRC, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.appInfo = appInfoRC;
    }

    public final void openStoreLink() {
        int kind = this.kind;
        Context context = this.context;
        AppInfoRC appInfoRC = this.appInfo;
        switch (kind) {
            case 0:
                String packageName = appInfoRC.getPackageName();
                q0.p0_2 linksLocal = AppLinks.LOCAL;
                // Both checks throw before any intent is built if the context or the package name
                // is null.
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                try {
                    Intent action = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                    action.setPackage("com.android.vending");
                    action.addFlags(268435456);
                    context.startActivity(action);
                    return;
                } catch (ActivityNotFoundException e) {
                    Uri value = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                    Intent i = new Intent("android.intent.action.VIEW", value);
                    i.addFlags(268435456);
                    context.startActivity(i);
                    return;
                }
            case 1:
                AppLinks.openPackage(context, appInfoRC.getPackageName());
                return;
            default:
                AppLinks.openPackage(context, appInfoRC.getPackageName());
                return;
        }
    }

    @Override
    public final Object invoke() {
        // The choice by kind is made inside openStoreLink; every branch here calls it the same
        // way.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                openStoreLink();
                return unit;
            case 1:
                openStoreLink();
                return unit;
            default:
                openStoreLink();
                return unit;
        }
    }
}
