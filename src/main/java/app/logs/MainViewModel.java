package app.logs;

import al.h_2;
import al.s0_2;

import androidx.lifecycle.ViewModel;

import app.data.LogRepository;
import app.db.SizeBinding;
import app.flow.Mapper;
import app.model.UsageSession;
import app.user.AppRepository;

public final class MainViewModel extends ViewModel {
   public final h_2 logs;
   public final s0_2 state;
   public final LogRepository logsDao;

   public MainViewModel(LogRepository logsDao, AppRepository userDao) {
      nc.a_2.i(logsDao, "logsDao");
      nc.a_2.i(userDao, "userDao");
      super();
      this.logsDao = logsDao;
      // The logs flow is taken once, at construction.
      this.logs = ((SizeBinding) logsDao).logsFlow();
      h_2 userFlow = userDao.getUserFlow();
      // state holds Boolean.FALSE until the mapped user flow emits.
      this.state = kd.t_2.x0(new Mapper(userFlow, 5), r9.b0_2.e0(this), tc.e_2.e, Boolean.FALSE);
   }

   public final void deleteLog(UsageSession log) {
      // Returns without waiting for the delete to finish; no completion is passed.
      b2.t0_2.Z(b2.t0_2.c(xk.j0_2.b), null, 0, new DeleteLogSuspend(this, log, null), 3);
   }
}
