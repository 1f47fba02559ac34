package app.logs;

import app.data.LogRepository;
import app.db.SizeBinding;
import app.model.UsageSession;

import app.function.n_2;

import j5.d0_2;
import j5.j_2;

import th.x_2;

import xk.a0_2;

import zh.h_2;

public final class DeleteLogSuspend extends h_2 implements n_2 {
   public final MainViewModel viewModel;
   public final UsageSession log;

   public DeleteLogSuspend(MainViewModel viewModel, UsageSession log, xh.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.log = log;
   }

   @Override
   public final xh.d_2 create(Object value, xh.d_2 completion) {
      return new DeleteLogSuspend(this.viewModel, this.log, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      DeleteLogSuspend lambda = (DeleteLogSuspend) this.create((a0_2) scope, (xh.d_2) completion);
      x_2 unit = x_2.a;
      // The return value of invokeSuspend is ignored; invoke always yields unit.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      yh.a_2 suspended = yh.a_2.COROUTINE_SUSPENDED;
      ib.a_2.U0(result);
      LogRepository logsDao = this.viewModel.logsDao;
      UsageSession log = this.log;
      SizeBinding dao = (SizeBinding) logsDao;
      d0_2 database = (d0_2) dao.database;
      database.b();
      database.c();
      // k() runs in finally even when the delete throws; n() is reached only when the delete
      // returns normally.
      try {
         ((j_2) dao.deleteAdapter).o(log);
         database.n();
      } finally {
         database.k();
      }
      return x_2.a;
   }
}
