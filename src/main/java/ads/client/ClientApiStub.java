/*
 * Receives transactions for the client API descriptor and turns each known code into one factory
 * result. For most codes it reads the arguments from the data parcel in a fixed order, calls
 * zzayc.zzc on that parcel, and runs the matching method on this object cast to ClientApi. It then
 * writes a no-exception header and the returned interface to the reply. Because of the cast, the
 * concrete instance must be a ClientApi. Codes 6 and 11 build their result here instead, codes 4
 * and 7 reply with null, and unknown codes return false.
 */
package ads.client;

import android.content.Context;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.internal.ads.zzayb;
import com.google.android.gms.internal.ads.zzayc;
import com.google.android.gms.internal.ads.zzbkn;
import com.google.android.gms.internal.ads.zzbko;
import com.google.android.gms.internal.ads.zzbpd;
import com.google.android.gms.internal.ads.zzbpe;
import com.google.android.gms.internal.ads.zzcgx;
import com.google.android.gms.internal.ads.zzdiz;
import com.google.android.gms.internal.ads.zzfbh;

import java.util.HashMap;

import wrapper.IObjectHandle;
import wrapper.ObjectHandle;

public abstract class ClientApiStub extends zzayb implements ClientApi2 {
   public ClientApiStub() {
      super("com.google.android.gms.ads.internal.client.IClientApi");
   }

   @Override
   public final boolean zzdD(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Set by each case that breaks out of the switch and written to the reply after it; cases
      // that return early never use it.
      IInterface result;

      switch (code) {
         // Codes 1, 2 and 13 share one layout: context handle, AdSizeParcelable, ad unit id
         // string, adapter creator binder, then client version int. A parcel is read sequentially,
         // so reading these in another order would misparse every later field.
         case 1: {
            IObjectHandle contextWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            AdSizeParcelable adSize = (AdSizeParcelable) zzayc.zza(data, AdSizeParcelable.CREATOR);
            String adUnitId = data.readString();
            zzbpe adapterCreator = zzbpd.zzf(data.readStrongBinder());
            int clientVersion = data.readInt();
            zzayc.zzc(data);
            result = ((ClientApi) this).createInterstitialAdManager(contextWrapper, adSize, adUnitId, adapterCreator, clientVersion);
            break;
         }
         // Same layout as code 1, dispatched to the search ad manager.
         case 2: {
            IObjectHandle contextWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            AdSizeParcelable adSize = (AdSizeParcelable) zzayc.zza(data, AdSizeParcelable.CREATOR);
            String adUnitId = data.readString();
            zzbpe adapterCreator = zzbpd.zzf(data.readStrongBinder());
            int clientVersion = data.readInt();
            zzayc.zzc(data);
            result = ((ClientApi) this).createSearchAdManager(contextWrapper, adSize, adUnitId, adapterCreator, clientVersion);
            break;
         }
         // Context handle, ad unit id, adapter creator binder and version, with no ad size; code
         // 12 uses the same layout.
         case 3: {
            IObjectHandle contextWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            String adUnitId = data.readString();
            zzbpe adapterCreator = zzbpd.zzf(data.readStrongBinder());
            int clientVersion = data.readInt();
            zzayc.zzc(data);
            result = ((ClientApi) this).createAdLoaderBuilder(contextWrapper, adUnitId, adapterCreator, clientVersion);
            break;
         }
         // No ClientApi method is called for either code.
         case 4:
         case 7: {
            // These codes consume their argument and reply without an interface.
            ObjectHandle.fromBinder(data.readStrongBinder());
            zzayc.zzc(data);
            reply.writeNoException();
            zzayc.zzf(reply, null);
            return true;
         }
         // Two object handles and nothing else; both are passed on as read.
         case 5: {
            IObjectHandle firstWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            IObjectHandle secondWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            zzayc.zzc(data);
            result = ((ClientApi) this).createAdViewDelegate(firstWrapper, secondWrapper);
            break;
         }
         // Reads the usual handle, adapter creator and version but skips the ClientApi interface.
         // It unwraps the handle to a Context, which throws ClassCastException if the handle wraps
         // anything else. It then builds through zzcgx.zzb, gives the builder the context again
         // via zzb, and takes zzc().zzb() as the result.
         case 6: {
            IObjectHandle contextWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            zzbpe adapterCreator = zzbpd.zzf(data.readStrongBinder());
            int clientVersion = data.readInt();
            zzayc.zzc(data);
            Context context = (Context) ObjectHandle.unwrap(contextWrapper);
            zzfbh builder = zzcgx.zzb(context, adapterCreator, clientVersion).zzw();
            builder.zzb(context);
            result = builder.zzc().zzb();
            break;
         }
         // A single handle wrapping an activity, forwarded to zzn.
         case 8: {
            IObjectHandle activityWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            zzayc.zzc(data);
            result = ((ClientApi) this).zzn(activityWrapper);
            break;
         }
         // Context handle and version only.
         case 9: {
            IObjectHandle contextWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            int clientVersion = data.readInt();
            zzayc.zzc(data);
            result = ((ClientApi) this).createMobileAdsSettings(contextWrapper, clientVersion);
            break;
         }
         // Same as code 1 without the adapter creator binder, so the version int follows the ad
         // unit id directly.
         case 10: {
            IObjectHandle contextWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            AdSizeParcelable adSize = (AdSizeParcelable) zzayc.zza(data, AdSizeParcelable.CREATOR);
            String adUnitId = data.readString();
            int clientVersion = data.readInt();
            zzayc.zzc(data);
            result = ((ClientApi) this).createInAppPurchaseManager(contextWrapper, adSize, adUnitId, clientVersion);
            break;
         }
         // Expects three handles wrapping a View and two HashMaps; the raw casts give unchecked
         // maps, and a handle wrapping another type throws ClassCastException. The new zzdiz is
         // written to the reply here, and the method returns without reaching the shared ending.
         case 11: {
            IObjectHandle viewWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            IObjectHandle firstMapWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            IObjectHandle secondMapWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            zzayc.zzc(data);
            View view = (View) ObjectHandle.unwrap(viewWrapper);
            HashMap firstMap = (HashMap) ObjectHandle.unwrap(firstMapWrapper);
            HashMap secondMap = (HashMap) ObjectHandle.unwrap(secondMapWrapper);
            zzdiz delegate = new zzdiz(view, firstMap, secondMap);
            reply.writeNoException();
            zzayc.zzf(reply, delegate);
            return true;
         }
         // Same layout as code 3, dispatched to the rewarded ad manager.
         case 12: {
            IObjectHandle contextWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            String adUnitId = data.readString();
            zzbpe adapterCreator = zzbpd.zzf(data.readStrongBinder());
            int clientVersion = data.readInt();
            zzayc.zzc(data);
            result = ((ClientApi) this).createRewardedAdManager(contextWrapper, adUnitId, adapterCreator, clientVersion);
            break;
         }
         // Same layout as code 1, dispatched to the banner ad manager.
         case 13: {
            IObjectHandle contextWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            AdSizeParcelable adSize = (AdSizeParcelable) zzayc.zza(data, AdSizeParcelable.CREATOR);
            String adUnitId = data.readString();
            zzbpe adapterCreator = zzbpd.zzf(data.readStrongBinder());
            int clientVersion = data.readInt();
            zzayc.zzc(data);
            result = ((ClientApi) this).createBannerAdManager(contextWrapper, adSize, adUnitId, adapterCreator, clientVersion);
            break;
         }
         // Codes 14, 15, 17 and 18 share one layout: context handle, adapter creator binder and
         // version. They differ only in the method called.
         case 14: {
            IObjectHandle contextWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            zzbpe adapterCreator = zzbpd.zzf(data.readStrongBinder());
            int clientVersion = data.readInt();
            zzayc.zzc(data);
            result = ((ClientApi) this).createNativeAdViewDelegate(contextWrapper, adapterCreator, clientVersion);
            break;
         }
         case 15: {
            IObjectHandle contextWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            zzbpe adapterCreator = zzbpd.zzf(data.readStrongBinder());
            int clientVersion = data.readInt();
            zzayc.zzc(data);
            result = ((ClientApi) this).createAdViewDelegateBuilder(contextWrapper, adapterCreator, clientVersion);
            break;
         }
         // Like code 14, plus a callback binder read after the version int and converted by
         // zzbkn.zzc.
         case 16: {
            IObjectHandle contextWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            zzbpe adapterCreator = zzbpd.zzf(data.readStrongBinder());
            int clientVersion = data.readInt();
            zzbko callback = zzbkn.zzc(data.readStrongBinder());
            zzayc.zzc(data);
            result = ((ClientApi) this).createNativeAdManager(contextWrapper, adapterCreator, clientVersion, callback);
            break;
         }
         case 17: {
            IObjectHandle contextWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            zzbpe adapterCreator = zzbpd.zzf(data.readStrongBinder());
            int clientVersion = data.readInt();
            zzayc.zzc(data);
            result = ((ClientApi) this).createOutOfContextTester(contextWrapper, adapterCreator, clientVersion);
            break;
         }
         case 18: {
            IObjectHandle contextWrapper = ObjectHandle.fromBinder(data.readStrongBinder());
            zzbpe adapterCreator = zzbpd.zzf(data.readStrongBinder());
            int clientVersion = data.readInt();
            zzayc.zzc(data);
            result = ((ClientApi) this).createAdOverlayManager(contextWrapper, adapterCreator, clientVersion);
            break;
         }
         // Returns false without writing to the reply for any code not listed.
         default:
            return false;
      }

      // Reached by each case that breaks; the header is written before the result because the
      // reply parcel is read back in the same order.
      reply.writeNoException();
      zzayc.zzf(reply, result);
      return true;
   }
}
