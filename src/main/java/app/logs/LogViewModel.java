package app.logs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.LogRepository;
import app.user.AppRepository;

public final class LogViewModel implements ViewModelProvider.Factory {
   public final LogRepository logsDao;
   public final AppRepository userDao;

   public LogViewModel(LogRepository logsDao, AppRepository userDao) {
      nc.a_2.i(logsDao, "logsDao");
      nc.a_2.i(userDao, "userDao");
      super();
      this.logsDao = logsDao;
      this.userDao = userDao;
   }

   @Override
   public ViewModel create(Class modelClass) {
      // isAssignableFrom also accepts supertypes such as ViewModel, so those get a MainViewModel
      // too; any other class throws.
      if (!modelClass.isAssignableFrom(MainViewModel.class)) {
         throw new IllegalArgumentException("Unknown ViewModel class");
      } else {
         return new MainViewModel(this.logsDao, this.userDao);
      }
   }
}
