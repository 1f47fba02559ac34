/*
 * Store subclass that hands its storage manager and computation to Store and whose isEmpty always
 * returns false.
 */
package app.common;

import app.storage.StorageManager;

public final class EmptyPackageFragment extends Store {
   public EmptyPackageFragment(StorageManager storageManager, gi.a_2 computation) {
      super(storageManager, computation);
      nc.a_2.i(storageManager, "storageManager");
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }
}
