/*
 * A coroutine body that does nothing. invoke wraps the given continuation in a new instance,
 * bypassing create, and runs invokeSuspend once; the scope argument plays no part. invokeSuspend
 * only rethrows a failed result through ResultKt.throwOnFailure, and otherwise returns Unit.
 */
package app.billing2;

public final class EmptyCoroutine
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public EmptyCoroutine(kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
		return new EmptyCoroutine(continuation);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)object;
		kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)object2;
		EmptyCoroutine coroutine = new EmptyCoroutine(continuation);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		kotlin.ResultKt.throwOnFailure(object);
		return kotlin.Unit.INSTANCE;
	}
}
