/*
 * Client-side proxy that asks a remote creator for an out-of-context tester and returns it as an
 * OutOfContextTester.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzayc;
import com.google.android.gms.internal.ads.zzbpe;

import wrapper.ObjectHandle;

public final class OutOfContextTesterCreatorProxy extends zzaya {
   public OutOfContextTesterCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
   }

   public final OutOfContextTester createOutOfContextTester(ObjectHandle context, zzbpe adapterCreator) throws RemoteException {
      Parcel data = this.zza();
      // Writes the handle, the adapter creator, then the version int, and sends them as
      // transaction code 1; the remote side must read them in this order.
      zzayc.zzf(data, context);
      zzayc.zzf(data, adapterCreator);
      data.writeInt(244410000);
      Parcel response = this.zzcZ(1, data);
      IBinder binder = response.readStrongBinder();
      OutOfContextTester tester;
      // A null binder gives a null tester. A binder whose queryLocalInterface returns an
      // OutOfContextTester is used directly; any other binder is wrapped in a new
      // OutOfContextTesterProxy.
      if (binder == null) {
         tester = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
         if (local instanceof OutOfContextTester) {
            tester = (OutOfContextTester) local;
         } else {
            tester = new OutOfContextTesterProxy(binder);
         }
      }

      // The reply is recycled only after the binder has been read from it.
      response.recycle();
      return tester;
   }
}
