/*
 * Captures the arguments of one of three composable calls so that the call can be replayed later
 * as a two-argument (Composer, int) function. Each constructor stores its arguments in the same
 * generic fields and sets id to pick the target: 0 for the call in com.bumptech.glide.d_2, 1 for
 * AnimatedContentImpl.animatedContent, and 2 for BillingSheets.billingSheet. invoke unpacks the
 * composer and the mask and hands them to compose. compose then casts each field back to the type
 * that its constructor stored there.
 */
package animation;

import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel;
import base.AndroidUtils;
import base.Lambda;
import billing.BillingSheets;
import compose.Composer;
import content.AnimatedContentScope;
import core.Function;
import core.Unit;
import app.donation.PurchaseSyncManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.function.Function3;
import app.function.Function4;
import lambda.ContentTransform;
import modifier.Alignment;
import modifier.Modifier;
import widgets.AnimatedContentImpl;

public final class ComposableCallWrapper extends Lambda implements Function2 {
    /**
     * Selects which call compose replays. The field names below don't describe their contents,
     * which differ per id, so read the matching constructor before changing any cast in compose.
     */
    public final int id;
    public final int changed;
    public final Object content;
    public final Object state;
    public final Object modifier;
    public final Object onClick;
    public final Object viewModel;
    public final Function spec;
    public final int changedDefault;

    /**
     * For id 0, content holds the transform, state the modifier, modifier the first Function1,
     * viewModel the alignment, onClick the second Function1 and spec the Function4.
     */
    public ComposableCallWrapper(ContentTransform contentTransform, Modifier modifier, Function1 function1, Alignment alignment, Function1 secondFunction1, Function4 function4, int changed, int changedDefault) {
        super(2);
        this.id = 0;
        this.content = contentTransform;
        this.state = modifier;
        this.modifier = function1;
        this.viewModel = alignment;
        this.onClick = secondFunction1;
        this.spec = function4;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * For id 2, state holds the Modifier, content and modifier the two Booleans, onClick the sync
     * manager, viewModel the billing view model and spec the Function0.
     */
    public ComposableCallWrapper(Modifier modifier, Boolean bool, Boolean secondBool, PurchaseSyncManager purchaseSyncManager, BillingLibraryActivityViewModel billingLibraryActivityViewModel, Function0 function0, int changed, int changedDefault) {
        super(2);
        this.id = 2;
        this.state = modifier;
        this.content = bool;
        this.modifier = secondBool;
        this.onClick = purchaseSyncManager;
        this.viewModel = billingLibraryActivityViewModel;
        this.spec = function0;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * For id 1, changed is an ordinary argument passed first to animatedContent, and
     * changedDefault is the mask that compose marks.
     */
    public ComposableCallWrapper(int changed, Function2 function2, Function3 function3, Function2 secondFunction2, Function2 thirdFunction2, AnimatedContentScope animatedContentScope, Function2 fourthFunction2, int changedDefault) {
        super(2);
        this.id = 1;
        this.changed = changed;
        this.content = function2;
        this.state = function3;
        this.modifier = secondFunction2;
        this.onClick = thirdFunction2;
        this.viewModel = animatedContentScope;
        this.spec = fourthFunction2;
        this.changedDefault = changedDefault;
    }

    /**
     * Each cast must match its constructor's assignments, or a ClassCastException follows. For ids
     * 0 and 2, the low bit is ORed into changed before updateChangedFlags, and changedDefault goes
     * through unchanged. For id 1, the bit goes on changedDefault instead. The incoming int i is
     * never read.
     */
    public final void compose(Composer composer, int i) {
        switch (this.id) {
            case 0:
                com.bumptech.glide.d_2.b((ContentTransform) this.content, (Modifier) this.state, (Function1) this.modifier, (Alignment) this.viewModel, (Function1) this.onClick, (Function4) this.spec, composer, AndroidUtils.updateChangedFlags(this.changed | 1), this.changedDefault);
                return;
            case 1:
                AnimatedContentImpl.animatedContent(this.changed, (Function2) this.content, (Function3) this.state, (Function2) this.modifier, (Function2) this.onClick, (AnimatedContentScope) this.viewModel, (Function2) this.spec, composer, AndroidUtils.updateChangedFlags(this.changedDefault | 1));
                return;
            default:
                BillingSheets.billingSheet((Modifier) this.state, (Boolean) this.content, (Boolean) this.modifier, (PurchaseSyncManager) this.onClick, (BillingLibraryActivityViewModel) this.viewModel, (Function0) this.spec, composer, AndroidUtils.updateChangedFlags(this.changed | 1), this.changedDefault);
                return;
        }
    }

    /**
     * All three branches behave the same way. first must be a Composer and second a Number, whose
     * int value is passed to compose, and the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0:
                compose((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            case 1:
                compose((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            default:
                compose((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
        }
    }
}
