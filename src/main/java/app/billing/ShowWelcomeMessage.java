package app.billing;

import app.function.Function2;
import coroutines.Continuation2;
import continuations.ContinuationImpl2;
import coroutine.CoroutineSingletons;
import helpers.CoroutineUtils;
import checks.Checks;
import core.Unit;

import you.R;

/**
 * Coroutine body that toasts the welcome string with name inserted as its format argument. It runs
 * in one step and returns Unit.
 */
public final class ShowWelcomeMessage extends ContinuationImpl2 implements Function2 {
    public final NewsletterPanel owner;
    public final String name;

    public ShowWelcomeMessage(NewsletterPanel newsletterPanel, String str, Continuation2 continuation) {
        super(2, continuation);
        this.owner = newsletterPanel;
        this.name = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // create carries owner and name into the new instance, so every launch toasts the same
        // name.
        return new ShowWelcomeMessage(this.owner, this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowWelcomeMessage showWelcomeMessage = (ShowWelcomeMessage) create(obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        showWelcomeMessage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // name is passed as the single format argument of you_will_listen_from_me_very_soon.
        String string = this.owner.context.getString(R.string.you_will_listen_from_me_very_soon, this.name);
        Checks.checkNotNullExpressionValue(string, "context.getString(R.stri…_from_me_very_soon, name)");
        Checks.showToast(this.owner.context, string);
        return Unit.INSTANCE;
    }
}
