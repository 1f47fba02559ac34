/*
 * A suspend lambda that formats the you_will_listen_from_me_very_soon string with a captured name
 * and shows it as a toast on the NewsletterPanel's context. create copies the panel and the name
 * into a new instance for the given continuation. invoke runs that instance at once and returns
 * Unit.
 */
package app.billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.ShowToastKt;
import you.in.spark.access.dots.R;

public final class ShowWelcomeMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsletterPanel owner;
    public final String name;

    public ShowWelcomeMessage(NewsletterPanel newsletterPanel, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = newsletterPanel;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowWelcomeMessage(this.owner, this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowWelcomeMessage showWelcomeMessage = (ShowWelcomeMessage) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showWelcomeMessage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before the string is built.
        ResultKt.throwOnFailure(obj);
        // Passes name as the single format argument of the resource.
        String string = this.owner.context.getString(R.string.you_will_listen_from_me_very_soon, this.name);
        // Throws if getString returned null.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_from_me_very_soon, name)");
        ShowToastKt.showToast(this.owner.context, string);
        return Unit.INSTANCE;
    }
}
