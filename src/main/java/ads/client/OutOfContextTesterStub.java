/*
 * Receiving side of the out-of-context tester interface: code 1 is decoded and handed to the
 * subclass's zze, and any other code returns false.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzayb;
import com.google.android.gms.internal.ads.zzayc;

import wrapper.IObjectHandle;
import wrapper.ObjectHandle;

public abstract class OutOfContextTesterStub extends zzayb implements OutOfContextTester {
   public OutOfContextTesterStub() {
      super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
   }

   @Override
   public final boolean zzdD(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code == 1) {
         // Reads the name, then two handles, in zze's parameter order. The reply gets only a
         // no-exception header, since zze returns nothing.
         String testName = data.readString();
         IObjectHandle firstWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
         IObjectHandle secondWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
         zzayc.zzc(data);
         this.zze(testName, firstWrapper, secondWrapper);
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
