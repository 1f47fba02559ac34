package app.logs;

import app.data.LogRepository;
import app.db.SizeBinding;
import app.model.UsageSession;
import app.sql.StatementHelperImpl;

import app.function.n_2;

import j5.d0_2;

import java.util.List;

import o5.i_2;

import th.x_2;

import xk.a0_2;

import zh.h_2;

public final class DeleteLogsSuspend extends h_2 implements n_2 {
   public final MainViewModel viewModel;
   public final List entities;

   public DeleteLogsSuspend(MainViewModel viewModel, List entities, xh.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.entities = entities;
   }

   @Override
   public final xh.d_2 create(Object value, xh.d_2 completion) {
      return new DeleteLogsSuspend(this.viewModel, this.entities, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh instance per call and runs it straight through; always returns unit, never
      // the suspension marker.
      DeleteLogsSuspend lambda = (DeleteLogsSuspend) this.create((a0_2) scope, (xh.d_2) completion);
      x_2 unit = x_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      yh.a_2 suspended = yh.a_2.COROUTINE_SUSPENDED;
      ib.a_2.U0(result);
      LogRepository logsDao = this.viewModel.logsDao;
      Iterable entities = this.entities;
      SizeBinding dao = (SizeBinding) logsDao;
      d0_2 database = (d0_2) dao.database;
      database.b();
      database.c();
      // k() runs in finally even if a delete throws; n() is reached only after every delete
      // succeeds. An empty list runs no statement but still calls n() and k().
      try {
         k.d_2 statement = (StatementHelperImpl) dao.deleteStatement;
         nc.a_2.i(entities, "entities");
         i_2 compiled = statement.c();
         try {
            // Binds each log's id to the shared delete statement and runs it.
            for (UsageSession log : (Iterable<UsageSession>) entities) {
               // Each iteration rebinds parameter 1, so one compiled statement serves every log.
               compiled.bindLong(1, log.id);
               compiled.executeUpdateDelete();
            }
         } finally {
            // Hands the compiled statement back even if a bind or execute throws.
            statement.l(compiled);
         }
         database.n();
      } finally {
         database.k();
      }
      return x_2.a;
   }
}
