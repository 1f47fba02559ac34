/*
 * Coroutine body that inserts one usage session through the view model's logs DAO. create copies
 * the captured view model and log into a fresh instance for each run. invoke builds that instance
 * and runs invokeSuspend straight through. invokeSuspend has no suspension point, so the insert
 * blocks whichever thread calls invoke.
 */
package app.logs;

import dao.LogRepository;
import app.model.UsageSession;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SaveLogSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainViewModel viewModel;
   public final UsageSession log;

   public SaveLogSuspend(MainViewModel viewModel, UsageSession log, Continuation completion) {
      // Arity 2 matches invoke, which takes the scope and the continuation.
      super(2, completion);
      this.viewModel = viewModel;
      this.log = log;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SaveLogSuspend(this.viewModel, this.log, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SaveLogSuspend lambda = (SaveLogSuspend) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The return value of invokeSuspend is ignored; invoke always yields unit.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed Result passed in is rethrown here, so the insert never runs after a failed
      // resume.
      ResultKt.throwOnFailure(result);
      // The finished use is saved: this is the logs view model's write of one session.
      this.viewModel.logsDao.insert(this.log);
      return Unit.INSTANCE;
   }
}
