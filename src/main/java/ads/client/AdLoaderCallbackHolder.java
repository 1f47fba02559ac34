/*
 * Keeps one listener for an ad loader and hands out loader handlers built around this holder. Of
 * the configuration setters it overrides, only zzl stores anything; every other one returns
 * without using its argument. A caller registers the listener through zzl, then takes a handler
 * from zze, which is given this holder.
 */
package ads.client;

import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzbgu;
import com.google.android.gms.internal.ads.zzbgx;
import com.google.android.gms.internal.ads.zzbha;
import com.google.android.gms.internal.ads.zzbhd;
import com.google.android.gms.internal.ads.zzbhh;
import com.google.android.gms.internal.ads.zzbhk;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzbmi;

import options.AdViewOptions;
import options.PublisherOptions;

public final class AdLoaderCallbackHolder extends AdManagerBase {
   /**
    * Public and unsynchronized; it stays null until zzl is called, and each later zzl call
    * replaces it.
    */
   public AdLoaderListener listener;

   @Override
   public final AdLoader zze() {
      // Builds a new handler on each call, so two calls give two handlers sharing this one holder.
      return new AdLoaderHandler(this);
   }

   @Override
   public final void zzf(zzbgu value) {
   }

   @Override
   public final void zzg(zzbgx value) {
   }

   @Override
   public final void zzh(String key, zzbhd first, zzbha second) {
   }

   @Override
   public final void zzi(zzbmi value) {
   }

   @Override
   public final void zzj(zzbhh value, AdSizeParcelable adSize) {
   }

   @Override
   public final void zzk(zzbhk value) {
   }

   @Override
   public final void zzl(AdLoaderListener listener) {
      this.listener = listener;
   }

   @Override
   public final void zzm(AdViewOptions options) {
   }

   @Override
   public final void zzn(zzblz value) {
   }

   @Override
   public final void zzo(zzbfl value) {
   }

   @Override
   public final void zzp(PublisherOptions options) {
   }

   @Override
   public final void zzq(CorrelationIdProviderProxy provider) {
   }
}
