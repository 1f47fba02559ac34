/*
 * Holds a four-thread disk-I/O pool whose threads are named by NamedThreadFactory. It also holds a
 * lock and a volatile main Handler field that ArchTaskExecutor fills in and posts through.
 */
package app.arch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jh.k_2;

public final class DefaultTaskExecutor extends k_2 {
   /**
    * Volatile, so the unlocked null check in postToMainThread sees a handler only once it is fully
    * set.
    */
   public volatile Handler mainHandler;
   public final Object lock = new Object();
   public final ExecutorService diskIoExecutor;

   public DefaultTaskExecutor() {
      super(0);
      ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
      this.diskIoExecutor = executor;
   }

   /**
    * From API 28 up this delegates to HandlerApi28. Below that it reflectively calls Handler's
    * non-public (Looper, Callback, boolean) constructor with async set to true, and falls back to
    * a plain Handler if reflection fails.
    */
   public static Handler createAsyncHandler(Looper looper) {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 28) {
         return HandlerApi28.createAsync(looper);
      } else {
         try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class).newInstance(looper, null, Boolean.TRUE);
         } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
         } catch (InvocationTargetException e) {
            return new Handler(looper);
         }
      }
   }
}
