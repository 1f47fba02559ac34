/*
 * Thread factory whose naming and creation rule is picked by kind, fixed in the constructor. The
 * factory and counter fields hold different types for each kind: a ThreadFactory, a name string,
 * an AtomicInteger or an AtomicLong. newThread casts them to match. The (DefaultTaskExecutor)
 * constructor sets kind 0, the no-argument one kind 1, the (String, AtomicLong) one kind 4, and
 * (String, int) takes the kind from its caller.
 */
package app.arch;

import df.u_2;

import g9.n_2;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
   // Selects how newThread creates and names threads; factory and counter hold kind-specific values.
   public final int kind;
   public final Object factory;
   public final Serializable counter;

   /**
    * Counting starts at 0, so the pool's first thread is arch_disk_io_0. Case 0 of newThread never
    * reads factory.
    */
   public NamedThreadFactory(DefaultTaskExecutor executor) {
      this.kind = 0;
      this.factory = executor;
      this.counter = new AtomicInteger(0);
   }

   /**
    * Kind 3 keeps the default factory and uses the name as one fixed thread name. Every other kind
    * stores the name in factory and counts from 1, so case 2 gives "AdWorker(x) #1" first.
    */
   public NamedThreadFactory(String name, int kind) {
      this.kind = kind;

      switch (kind) {
         case 3:
            this.factory = Executors.defaultThreadFactory();
            this.counter = name;
            return;
         default:
            this.factory = name;
            this.counter = new AtomicInteger(1);
            return;
      }
   }

   /**
    * Kind 4 stores the prefix in counter and the running sequence in factory.
    */
   public NamedThreadFactory(String prefix, AtomicLong sequence) {
      this.kind = 4;
      this.counter = prefix;
      this.factory = sequence;
   }

   public NamedThreadFactory() {
      this.kind = 1;
      this.factory = Executors.defaultThreadFactory();
      this.counter = new AtomicInteger(1);
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      int kind = this.kind;
      Object value = this.factory;
      Serializable counterValue = this.counter;

      // Each cast works only if kind matches the constructor that stored the values; a mismatch
      // throws ClassCastException.
      switch (kind) {
         case 0: {
            Thread thread = new Thread(runnable);
            // getAndIncrement is atomic, so pool threads created at the same time still get
            // distinct numbers.
            thread.setName("arch_disk_io_" + ((AtomicInteger) counterValue).getAndIncrement());
            return thread;
         }
         case 1: {
            Thread thread = ((ThreadFactory) value).newThread(runnable);
            thread.setName("PlayBillingLibrary-" + ((AtomicInteger) counterValue).getAndIncrement());
            return thread;
         }
         case 2: {
            int andIncrement = ((AtomicInteger) counterValue).getAndIncrement();
            String name = "AdWorker(" + (String) value + ") #" + andIncrement;
            return new Thread(runnable, name);
         }
         case 3: {
            // The task is wrapped before it reaches the default factory, and every thread of this
            // kind shares one name.
            n_2 wrapped = new n_2(runnable, 0);
            final Thread thread = ((ThreadFactory) value).newThread(wrapped);
            thread.setName((String) counterValue);
            return thread;
         }
         default: {
            final Thread thread = Executors.defaultThreadFactory().newThread(new u_2(runnable));
            // With prefix "p-" and a sequence at 5, the name is "p-5" and the sequence moves on to
            // 6.
            thread.setName((String) this.counter + ((AtomicLong) value).getAndIncrement());
            return thread;
         }
      }
   }
}
