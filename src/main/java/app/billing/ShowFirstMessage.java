/*
 * A suspend lambda that shows one entry of the view model's restoreEmailMessages, picked at
 * random, as a toast. create binds the same view model to a new continuation. invoke runs the body
 * at once and returns Unit.
 */
package app.billing;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import ui.ShowToastKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.Unit;

public final class ShowFirstMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;

    public ShowFirstMessage(BillingViewModel purchaseManager, Continuation continuation) {
        super(2, continuation);
        this.viewModel = purchaseManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFirstMessage(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowFirstMessage showFirstMessage = (ShowFirstMessage) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showFirstMessage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Random.Default picks each element with equal chance. random throws
        // NoSuchElementException when the list is empty, and the String cast fails for an entry
        // that is not a String.
        ShowToastKt.showToast(this.viewModel.context, (String) CollectionsKt.random(this.viewModel.restoreEmailMessages, Random.Default));
        return Unit.INSTANCE;
    }
}
