/*
 * Creates an ad overlay for an activity by the three routes ClientApiTask offers: a ClientApi2
 * object, code loaded at runtime, or a fallback that only validates the "ad_overlay" type and
 * yields null. The runtime route reads a boolean setting from AdsGlobals. That setting picks
 * either a creator loaded by class name or the owner's own overlay delegate.
 */
package ads.client;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcc;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzbtb;
import com.google.android.gms.internal.ads.zzbtd;
import com.google.android.gms.internal.ads.zzbth;
import com.google.android.gms.internal.ads.zzbuh;
import com.google.android.gms.internal.ads.zzbuj;

import errors.DynamiteLoadException;
import lambdas.BinderFunction;
import loader.DynamiteLoader;
import wrapper.ObjectHandle;

public final class AdOverlayCreator extends ClientApiTask {
   public final Activity activity;
   public final ClientApiBroker owner;

   public AdOverlayCreator(ClientApiBroker owner, Activity activity) {
      this.activity = activity;
      this.owner = owner;
   }

   @Override
   public final Object getFallback() {
      ClientApiBroker.validateAdType(this.activity, "ad_overlay");
      return null;
   }

   @Override
   public final Object createFromApi(ClientApi2 api) throws RemoteException {
      return api.zzn(new ObjectHandle(this.activity));
   }

   @Override
   public final Object createFromDynamite() {
      Activity activity = this.activity;
      Object overlay = activity;
      zzbcl.zza(activity);
      zzbcc flag = zzbcl.zzkA;
      boolean useChimera = (Boolean) AdsGlobals.holder.settings.zza(flag);
      ClientApiBroker broker = this.owner;
      if (useChimera) {
         try {
            ObjectHandle wrapped = new ObjectHandle(overlay);
            overlay = zzbtd.zzI(((zzbth) DynamiteLoader.loadCreator(activity, "com.google.android.gms.ads.ChimeraAdOverlayCreatorImpl", new BinderFunction(24))).zze(wrapped));
         } catch (DynamiteLoadException | RemoteException | NullPointerException e) {
            // A load failure, a remote failure or a null along the way replaces the broker's
            // logger with one for the application context. The error is recorded under this tag,
            // and null is returned.
            broker.logger = zzbuh.zza(activity.getApplicationContext());
            ((zzbuj) broker.logger).zzh(e, "ClientApiBroker.createAdOverlay");
            overlay = null;
         }
      } else {
         // With the setting off, nothing is loaded at runtime; the owner's overlayDelegate, cast
         // to zzbtb, builds the overlay from the activity.
         overlay = ((zzbtb) broker.overlayDelegate).zza(activity);
      }

      return overlay;
   }
}
