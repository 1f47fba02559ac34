/*
 * Zero-argument provider that returns the support text for the section type held in bundleState.
 * It prefers localized text from the remote bundle config and otherwise picks from a FallbackTexts
 * list. Ordinal 0 asks BundleRemoteConfigManager for supporting text and ordinal 2 for donation
 * text. Any other ordinal resolves app-specific text from the config's map keyed by package name
 * and language, except that a purchased specific device gets donation text. Every remote lookup
 * that yields null drops to the matching fallback list.
 */
package app.billing2;

import android.content.Context;

import app.billing.FallbackTexts;
import app.billing.remoteconfig.BundleRemoteConfigManager;
import billing.PurchaseSummary;
import app.ijp.billing_library_appbundle.model.BundleDataRemoteConfig;
import app.ijp.billing_library_appbundle.model.BundleRC;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SupportTextProvider extends hi.k_2 implements gi.a_2 {
    public final BundleDataRemoteConfig remoteConfig;
    public final Context context;
    public final boolean isSpecificDevice;
    public final PurchaseSummary deviceState;
    public final q0.j1_2 bundleState;
    public final q0.n3_2 bundleRcState;

    public SupportTextProvider(BundleDataRemoteConfig bundleDataRemoteConfig, Context context, boolean z, PurchaseSummary purchaseSummary, q0.j1_2 splashIndexState, q0.n3_2 bundleRcHolder) {
        super(0);
        this.remoteConfig = bundleDataRemoteConfig;
        this.context = context;
        this.isSpecificDevice = z;
        this.deviceState = purchaseSummary;
        this.bundleState = splashIndexState;
        this.bundleRcState = bundleRcHolder;
    }

    @Override
    public final Object invoke() {
        // The type is read on every invoke, so each call follows the state's current value.
        int ordinal = ((SupportTextType) bundleState.getValue()).ordinal();
        List h;
        String state;

        if (ordinal != 0) {
            if (ordinal != 2) {
                boolean isSpecific = isSpecificDevice;

                // The app-specific case switches to donation text only when isSpecificDevice is
                // true and deviceState is non-null with purchased set; a null deviceState falls
                // through to app-specific text.
                if (isSpecific) {
                    PurchaseSummary deviceInventory = deviceState;
                    if (deviceInventory != null && deviceInventory.purchased) {
                        if (remoteConfig != null) {
                            BundleRemoteConfigManager bundleRemoteConfigManager = BundleRemoteConfigManager.instance;
                            state = BundleRemoteConfigManager.getLocalizedDonationText$lib_release(remoteConfig, context, (BundleRC) bundleRcState.getValue());

                            if (state != null) {
                                return state;
                            }
                        }
                        // Reached when remoteConfig is null or the localized donation lookup
                        // returns null.
                        h = FallbackTexts.donation;

                        return (String) uh.u_2.M1(h, li.d_2.a);
                    }
                }
                if (remoteConfig != null) {
                    BundleRemoteConfigManager bundleRemoteConfigManager2 = BundleRemoteConfigManager.instance;
                    Context appContext = context;

                    BundleRC bundleConfig = (BundleRC) bundleRcState.getValue();

                    nc.a_2.i(appContext, "context");

                    // A null bundle config leaves state null, which sends the call to
                    // FallbackTexts.appSpecific.
                    if (bundleConfig != null) {
                        // Only the first configured locale counts, reduced to its language code,
                        // so a device set to French and then English looks up "fr".
                        Locale locale2 = appContext.getResources().getConfiguration().getLocales().get(0);
                        nc.a_2.h(locale2, "context.resources.configuration.locales[0]");
                        String l = locale2.getLanguage();
                        Map<String, Map<String, List<String>>> appSpecific = bundleConfig.getSupportingTexts().getAppSpecific();
                        Map<String, List<String>> map;
                        List bundleData22;

                        // Prefer the device language, then fall back to the "default" entry for this app
                        if (appSpecific == null || (map = appSpecific.get(appContext.getPackageName())) == null
                                || (bundleData22 = map.get(l)) == null) {
                            // Reached when the map, the package entry or the language entry is
                            // missing: the package's "default" list is tried, and a missing map or
                            // package entry gives null.
                            Map<String, Map<String, List<String>>> map4 = bundleConfig.getSupportingTexts().getAppSpecific();

                            if (map4 != null) {
                                Map<String, List<String>> map2 = map4.get(appContext.getPackageName());

                                if (map2 != null) {
                                    bundleData22 = map2.get("default");
                                } else {
                                    bundleData22 = null;
                                }
                            } else {
                                bundleData22 = null;
                            }
                        }

                        if (bundleData22 != null) {
                            // One entry is taken with uh.u_2.N1; a null or zero-length entry
                            // becomes null, so an empty string in the config still falls back to
                            // FallbackTexts.appSpecific.
                            String d = (String) uh.u_2.N1(bundleData22, li.d_2.a);
                            String d1 = (d == null || d.length() == 0) ? null : d;
                            state = d1;
                        } else {
                            state = null;
                        }
                    } else {
                        state = null;
                    }
                    if (state != null) {
                        return state;
                    }
                }
                h = FallbackTexts.appSpecific;
            } else {
                // Ordinal 2: donation text, regardless of device or purchase state.
                if (remoteConfig != null) {
                    BundleRemoteConfigManager bundleRemoteConfigManager3 = BundleRemoteConfigManager.instance;

                    Context appContext3 = context;

                    BundleRC bundleConfig3 = (BundleRC) bundleRcState.getValue();

                    String it2 = BundleRemoteConfigManager.getLocalizedDonationText$lib_release(remoteConfig, appContext3, bundleConfig3);

                    if (it2 != null) {
                        return it2;
                    }
                }

                h = FallbackTexts.donation;
            }
        } else {
            // Ordinal 0: supporting text from the remote config.
            if (remoteConfig != null) {
                BundleRemoteConfigManager bundleRemoteConfigManager4 = BundleRemoteConfigManager.instance;
                Context appContext3 = context;
                BundleRC bundleConfig5 = (BundleRC) bundleRcState.getValue();

                state = BundleRemoteConfigManager.getLocalizedSupportingText$lib_release(remoteConfig, appContext3, bundleConfig5);

                if (state != null) {
                    return state;
                }
            }

            h = FallbackTexts.supporting;
        }

        // Shared exit for all three fallbacks: uh.u_2.M1 with li.d_2.a yields the returned string
        // from the chosen list h.
        return (String) uh.u_2.M1(h, li.d_2.a);
    }
}
