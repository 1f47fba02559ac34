/*
 * Binder interface with two calls: zzb takes an AdRequestCallback, and zzc takes nothing.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface ClientApiCallback extends IInterface {
   void zzb(AdRequestCallback callback) throws RemoteException;

   void zzc() throws RemoteException;
}
