/*
 * Gives one shared instance that can tell whether the caller is on the main thread and can post
 * tasks to it, working through its DefaultTaskExecutor. That executor's main-thread Handler is
 * built lazily on the first post. Both the singleton and the handler use double-checked locking,
 * with a volatile field behind each unlocked first check.
 */
package app.arch;

import android.os.Looper;

import jh.k_2;

public final class ArchTaskExecutor extends k_2 {
   public static final ExecutorProvider ioExecutor = new ExecutorProvider(1);
   public static volatile ArchTaskExecutor instance;
   public final DefaultTaskExecutor taskExecutor = new DefaultTaskExecutor();

   public ArchTaskExecutor() {
      super(0);
   }

   /**
    * Two threads that race past the first null check both take the class lock, and only the first
    * creates the instance.
    */
   public static ArchTaskExecutor getInstance() {
      if (instance != null) {
         return instance;
      } else {
         synchronized (ArchTaskExecutor.class) {
            if (instance == null) {
               instance = new ArchTaskExecutor();
            }
         }

         return instance;
      }
   }

   public final boolean isMainThread() {
      this.taskExecutor.getClass();
      return Looper.getMainLooper().getThread() == Thread.currentThread();
   }

   public final void postToMainThread(Runnable runnable) {
      DefaultTaskExecutor executor = this.taskExecutor;
      // The second check inside executor.lock stops two first posts that run at once from each
      // building a handler.
      if (executor.mainHandler == null) {
         synchronized (executor.lock) {
            if (executor.mainHandler == null) {
               Looper mainLooper = Looper.getMainLooper();
               executor.mainHandler = DefaultTaskExecutor.createAsyncHandler(mainLooper);
            }
         }
      }
      executor.mainHandler.post(runnable);
   }
}
