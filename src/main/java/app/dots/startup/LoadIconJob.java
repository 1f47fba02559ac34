/*
 * Starts a prepared Glide image request into a card's logo view and returns the request's target
 * as the coroutine result. Glide requires into() to be called on the main thread, so this job must
 * run on a main dispatcher.
 */
package app.dots.startup;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadIconJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequestBuilder imageLoader;
    public final AppViewHolder holder;

    public LoadIconJob(RequestBuilder requestBuilder, AppViewHolder appViewHolder, Continuation continuation) {
        super(2, continuation);
        this.imageLoader = requestBuilder;
        this.holder = appViewHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not kept; each run reuses the same request and holder.
        return new LoadIconJob(this.imageLoader, this.holder, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return ((LoadIconJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ImageView imageView = this.holder.logoView;
        return this.imageLoader.into(imageView);
    }
}
