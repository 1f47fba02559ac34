/*
 * Creates a rewarded ad manager for a context and ad unit id by the ClientApiTask routes, none
 * gated by a setting. Unlike the overlay and tester creators, its fallback validates the
 * "rewarded" type and then returns a new RewardedAdManagerImpl rather than null. The runtime route
 * hands all three values to zzbxb.zza and catches nothing here.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbpa;
import com.google.android.gms.internal.ads.zzbpe;
import com.google.android.gms.internal.ads.zzbxb;

import wrapper.ObjectHandle;

public final class RewardedAdCreator extends ClientApiTask {
   public final Context context;
   public final String adUnitId;
   public final zzbpe requestInfo;

   public RewardedAdCreator(Context context, String adUnitId, zzbpa requestInfo) {
      this.context = context;
      this.adUnitId = adUnitId;
      this.requestInfo = requestInfo;
   }

   @Override
   public final Object getFallback() {
      ClientApiBroker.validateAdType(this.context, "rewarded");
      return new RewardedAdManagerImpl();
   }

   @Override
   public final Object createFromApi(ClientApi2 api) throws RemoteException {
      return api.createRewardedAdManager(new ObjectHandle(this.context), this.adUnitId, this.requestInfo, 244410000);
   }

   @Override
   public final Object createFromDynamite() {
      return zzbxb.zza(this.context, this.adUnitId, this.requestInfo);
   }
}
