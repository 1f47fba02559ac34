/*
 * Client-side binder proxy that sends an ad request to the remote ad loader: zzg writes the
 * request parcelable into the parcel from zza and issues transaction code 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzayc;

public final class AdLoaderProxy extends zzaya implements AdLoader {
   public AdLoaderProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
   }

   @Override
   public final void zzg(AdRequestParcelable request) throws RemoteException {
      Parcel data = this.zza();
      zzayc.zzd(data, request);
      this.zzda(1, data);
   }
}
