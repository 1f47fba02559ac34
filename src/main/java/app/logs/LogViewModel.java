/*
 * Factory that builds MainViewModel from the log and user repositories it gets at construction,
 * and refuses any class that MainViewModel cannot be assigned to.
 */
package app.logs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dao.LogRepository;
import kotlin.jvm.internal.Intrinsics;
import repositories.AppRepository;

public final class LogViewModel implements ViewModelProvider.Factory {
   public final LogRepository logsDao;
   public final AppRepository userDao;

   public LogViewModel(LogRepository logsDao, AppRepository userDao) {
      super();
      Intrinsics.checkNotNullParameter(logsDao, "logsDao");
      Intrinsics.checkNotNullParameter(userDao, "userDao");
      this.logsDao = logsDao;
      this.userDao = userDao;
   }

   @Override
   public ViewModel create(Class modelClass) {
      // Asking for MainViewModel or one of its supertypes, such as ViewModel, passes. Asking for
      // an unrelated class or a subclass throws.
      if (!modelClass.isAssignableFrom(MainViewModel.class)) {
         throw new IllegalArgumentException("Unknown ViewModel class");
      } else {
         return new MainViewModel(this.logsDao, this.userDao);
      }
   }
}
