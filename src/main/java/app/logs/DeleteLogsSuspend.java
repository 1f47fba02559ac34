/*
 * Coroutine body that deletes a given list of log entities through the view model's logsDao.
 * create copies the captured view model and list into a fresh instance for each run. invoke builds
 * that instance and runs it at once. invokeSuspend rethrows a failed earlier result before it
 * deletes.
 */
package app.logs;

import dao.LogRepository;
import app.model.UsageSession;

import kotlin.jvm.functions.Function2;


import java.util.List;


import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class DeleteLogsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainViewModel viewModel;
   public final List entities;

   public DeleteLogsSuspend(MainViewModel viewModel, List entities, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.entities = entities;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DeleteLogsSuspend(this.viewModel, this.entities, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The return value of invokeSuspend is dropped, and invoke always returns Unit.
      DeleteLogsSuspend lambda = (DeleteLogsSuspend) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the result passed in carries a failure, it is rethrown here and nothing is deleted.
      ResultKt.throwOnFailure(result);
      // Plain call with no suspension point, so the body finishes in a single step on whichever
      // dispatcher launched it.
      this.viewModel.logsDao.delete(this.entities);
      return Unit.INSTANCE;
   }
}
