/*
 * Builds the padded column that hosts the support screen body, given padding values, a composer
 * and changed bits. Each of the two constructors fixes kind and stores two objects in source and
 * target, and content casts them back according to kind. Each branch may skip; otherwise it emits
 * one layout node, a vertical column spaced by 20 and start aligned. Its children are a billing
 * section for kind 0 or the support content for kind 1, and in both cases they are followed by
 * flagContent with the enabled value.
 */
package app.billing.support;

import alignment.AdCallback;
import androidx.compose.foundation.layout.FillElement;
import app.billing.BillingCallback;
import app.billing.PurchaseManager;
import app.donation.PurchaseSyncManager;
import app.settings.SettingsViewModel;
import billing.BillingViewModel;
import callbacks.SharedCallback;
import checks.Checks;
import composer.Applier;
import composer.Composer;
import composer.ComposerImpl;
import composer.CompositionLocalMap;
import factory.NodeFactory;
import functions.Function3;
import internal.Lambda;
import keys.KeyHashHelper;
import lang.Unit;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.PaddingValues;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import node.ComposeUiNode;
import node.NodeUpdaters;
import screens.SupportScreens;
import setter.KeyHashSetter;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

public final class PaddedSupportContent extends Lambda implements Function3 {
    /**
     * A value of 0 routes content to the purchase-manager branch; the switch sends every other
     * value to the default branch.
     */
    public final int kind;
    public final Object source;
    public final boolean enabled;
    /**
     * Changed bits given at construction. They are used only to build the flags for the inner
     * content calls; the changedFlags argument of content alone decides skipping.
     */
    public final int changed;
    public final Object target;

    /**
     * Kind 0 stores the purchase manager in source and the billing view model in target.
     */
    public PaddedSupportContent(PurchaseManager model, BillingViewModel modelEffect, boolean isDebugBuild, int changed) {
        super(3);
        this.kind = 0;
        this.source = model;
        this.target = modelEffect;
        this.enabled = isDebugBuild;
        this.changed = changed;
    }

    /**
     * Kind 1 takes its arguments in a different order, with changed before the purchase sync
     * manager, which goes to target.
     */
    public PaddedSupportContent(SettingsViewModel settings, boolean isDebugBuild, int changed, PurchaseSyncManager billingViewModel) {
        super(3);
        this.kind = 1;
        this.source = settings;
        this.enabled = isDebugBuild;
        this.changed = changed;
        this.target = billingViewModel;
    }

    // kind 0 holds a purchase manager and billing view model, kind 1 a settings view model and purchase sync manager
    public final void content(PaddingValues paddings, Composer composer, int changedFlags) {
        HorizontalAlignment alignment = AdCallback.START;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        int kind = this.kind;
        int changed = this.changed;
        Object target = this.target;
        Object source = this.source;
        switch (kind) {
            case 0: {
                Checks.checkNotNullParameter(paddings, "paddings");
                // When the paddings bits in changedFlags are unset, the composer is asked whether
                // paddings changed, adding 4 if so or 2 if not. For example, changedFlags 16 with
                // unchanged paddings gives 18, which masks with 0x5b to 18, so a skipping composer
                // jumps to the group end. With changed paddings, 16 | 4 = 20 masks to 16 and the
                // body runs.
                if ((((changedFlags & 0xe) == 0 ? changedFlags | (((ComposerImpl) composer).changed(paddings) ? 4 : 2) : changedFlags) & 0x5b) == 18) {
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }

                // The modifier starts from the paddings and wraps two more layers around them; the
                // default branch builds the same chain.
                Modifier modifier = androidx.compose.foundation.a_2.q(androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.a_2.l(companion, paddings),
                                12,
                                0.0f,
                                2),
                        androidx.compose.foundation.a_2.n(composer)
                );

                VerticalArrangement arrangement = Arrangement.TOP;
                SpacedArrangement spaceBetween = Arrangement.spacedBy(20);
                PurchaseManager model = (PurchaseManager) source;
                BillingViewModel modelEffect = (BillingViewModel) target;
                boolean isDebugBuild = this.enabled;

                // The column measure policy uses a spacing of 20 and start alignment; the 6 is
                // passed through as it stands.
                ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(spaceBetween, alignment, composer, 6);
                ComposerImpl impl = (ComposerImpl) composer;
                // The compound key hash is read before the node starts, so it can be compared with
                // the remembered value further down.
                int current = impl.compoundKeyHash;
                CompositionLocalMap densityProvider = impl.currentCompositionLocalMap();
                Modifier paddedModifier = com.bumptech.glide.c_2.e0(composer, modifier);

                ComposeUiNode.Companion.getClass();
                NodeFactory applyBlock = NodeUpdaters.constructor;
                // If the applier is not an Applier, composition ends here and nothing below runs.
                if (!(impl.applier instanceof Applier)) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }

                // startReusableNode opens the node that end(true) closes at the end of the branch.
                // A new node is created only while inserting; otherwise the existing node is
                // reused.
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(applyBlock);
                } else {
                    impl.useNode();
                }

                // Node properties are set in this order: measure policy, composition locals, key
                // hash, modifier. All of them are set before any child is emitted.
                com.bumptech.glide.c_2.t0(composer, measurePolicy, NodeUpdaters.setMeasurePolicy);
                com.bumptech.glide.c_2.t0(composer, densityProvider, NodeUpdaters.setCompositionLocalMap);
                KeyHashSetter keyHashSetter = NodeUpdaters.setCompositeKeyHash;
                ComposerImpl keyComposer = (ComposerImpl) composer;
                // The key hash is written only on first insertion or when the remembered value
                // differs from the current hash, so an unchanged position causes no update.
                if (keyComposer.inserting || !Checks.areEqual(keyComposer.rememberedValue(), current)) {
                    KeyHashHelper.applyCompositeKeyHash(current, keyComposer, current, keyHashSetter);
                }
                com.bumptech.glide.c_2.t0(composer, paddedModifier, NodeUpdaters.setModifier);

                FillElement modifier2 = androidx.compose.foundation.layout.c_2.a;
                BillingCallback callbacks = new BillingCallback(model, 7);
                // The changed bits are shifted left by three and then masked. For example, changed
                // 14 gives 112; 112 & 0x70 = 0x70 and 112 & 0x380 = 0, so the flags are 0x70 |
                // 0x46 | 0x200 = 0x276.
                int shifted = changed << 3;

                com.bumptech.glide.d_2.s(
                        modifier2,
                        model,
                        modelEffect,
                        isDebugBuild,
                        callbacks,
                        composer,
                        shifted & 0x70 | 0x46 | 0x200 | shifted & 0x380
                );
                // flagContent follows the billing section inside the same column and is called
                // with zero for both flag arguments.
                SupportScreens.flagContent(isDebugBuild, composer, 0, 0);

                // Closes the node opened by startReusableNode; returning without this call would
                // leave the node open.
                impl.end(true);
                return;
            }
            default: {
                Checks.checkNotNullParameter(paddings, "paddings");
                // This is the same skip test as in the kind 0 branch.
                if ((((changedFlags & 0xe) == 0 ? changedFlags | (((ComposerImpl) composer).changed(paddings) ? 4 : 2) : changedFlags) & 0x5b) == 18) {
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }

                Modifier expectedModifier = androidx.compose.foundation.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.a_2.l(companion, paddings),
                                12,
                                0.0f,
                                2),
                        androidx.compose.foundation.a_2.n(composer)
                );

                VerticalArrangement arrangement = Arrangement.TOP;
                SpacedArrangement spaceBetween = Arrangement.spacedBy(20);
                SettingsViewModel settings = (SettingsViewModel) source;
                // These casts rely on the kind 1 constructor, which is the only one that stores a
                // SettingsViewModel and a PurchaseSyncManager.
                PurchaseSyncManager billingViewModel = (PurchaseSyncManager) target;

                ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(spaceBetween, alignment, composer, 6);
                ComposerImpl impl = (ComposerImpl) composer;
                int current = impl.compoundKeyHash;
                CompositionLocalMap densityProvider = impl.currentCompositionLocalMap();
                Modifier paddedModifier = com.bumptech.glide.c_2.e0(composer, expectedModifier);

                ComposeUiNode.Companion.getClass();
                NodeFactory applyBlock = NodeUpdaters.constructor;
                if (!(impl.applier instanceof Applier)) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }

                // The node sequence matches kind 0: open, create or reuse, set properties, emit
                // children, then end(true).
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(applyBlock);
                } else {
                    impl.useNode();
                }

                com.bumptech.glide.c_2.t0(composer, measurePolicy, NodeUpdaters.setMeasurePolicy);
                com.bumptech.glide.c_2.t0(composer, densityProvider, NodeUpdaters.setCompositionLocalMap);
                KeyHashSetter keyHashSetter = NodeUpdaters.setCompositeKeyHash;
                ComposerImpl keyComposer = (ComposerImpl) composer;
                if (keyComposer.inserting || !Checks.areEqual(keyComposer.rememberedValue(), current)) {
                    KeyHashHelper.applyCompositeKeyHash(current, keyComposer, current, keyHashSetter);
                }
                com.bumptech.glide.c_2.t0(composer, paddedModifier, NodeUpdaters.setModifier);

                FillElement modifier2 = androidx.compose.foundation.layout.c_2.a;
                boolean enabledState = this.enabled;

                SupportScreens.supportContent(
                        modifier2,
                        settings,
                        enabledState,
                        new SharedCallback(billingViewModel, 28),
                        composer,
                        changed & 0x70 | 0x46
                );

                // flagContent again follows the main content inside the same column.
                SupportScreens.flagContent(enabledState, composer, 0, 0);

                impl.end(true);
                return;
            }
        }
    }

    /**
     * The third argument arrives as a Number and is unboxed to int before content runs; Unit is
     * returned once content finishes.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        content((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
