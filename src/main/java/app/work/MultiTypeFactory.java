/*
 * Bundles many unrelated services in one class, and the int type fixed at construction picks the
 * branch each switch-based method takes and the lowest log level that passes. Static helpers build
 * typefaces from a family, weight and style, and turn names into short log tags. getInstance
 * lazily creates one shared instance of type 3 and returns it on later calls. Methods without a
 * switch behave the same for every type.
 */
package app.work;

import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzbsz;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import adclient.AdLoaderBuilderCreatorProxy;
import adclient.AdManagerCreatorProxy;
import adclient.MobileAdsSettingManagerCreatorProxy;
import ads.client.OutOfContextTesterCreatorProxy;

import arrays.ArraySlice;
import binders.BinderAdapter;
import buffers.ByteBufferHelper;
import bytes.ByteArrayResource;
import bytes.BytesConverter;
import clock.TimeSource;
import data.DataOpener;
import engine.Resource;
import eventstore.StoreConfig;
import executor.ThrowableHandler;
import fonts.FontCompat;
import gif.GifImage;
import gifdecoder.GifFrameDecoder;
import imagecodec.Options;
import inject.ValueProvider;
import model.ConvertingLoader;
import model.DelegatingLoader;
import model.FileOpener;
import model.ImageUrl;
import model.Loader;
import model.LoaderFactory;
import model.MultiLoaderFactory;
import model.PassThroughLoader;
import runtime.Checks;
import shared.DelegateCall;
import text.TextDecoration;
import transcode.Transcoder;
import util.AndroidUtils;
import video.MediaSourceSetter;

public final class MultiTypeFactory implements DataOpener, FileOpener, LoaderFactory, BytesConverter, Transcoder, ThrowableHandler, MediaSourceSetter, BinderAdapter, ValueProvider {
    /**
     * Shared instance that getInstance creates on its first call and returns from then on; null
     * before that.
     */
    public static MultiTypeFactory instance;
    /**
     * Chooses the branch in createModelLoader, get, handleThrowable and asInterface, and acts as a
     * minimum log level: debug needs type <= 3, info <= 4, warning <= 5, error <= 6. Type 13, set
     * by the Object constructor, is above all four, so that instance logs nothing.
     */
    public int type;

    public MultiTypeFactory(int type) {
        this.type = type;
    }

    public MultiTypeFactory(Object unused) {
        this(13);
    }

    /**
     * Returns Typeface.DEFAULT unchanged for style 0, NORMAL weight and a null or empty family.
     * Otherwise it starts from the family's regular face, or from DEFAULT for a null family, and
     * has FontCompat apply fontWeight.value plus an italic flag that is true only for style 1.
     */
    public static Typeface createTypeface(String familyName, TextDecoration fontWeight, int fontStyle) {
        if (fontStyle == 0 && Checks.areEqual(fontWeight, TextDecoration.NORMAL)) {
            if (familyName == null || familyName.length() == 0) {
                return Typeface.DEFAULT;
            }
        }
        return FontCompat.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), fontWeight.value, fontStyle == 1);
    }

    public static Typeface createTypefaceForStyle(String familyName, TextDecoration fontWeight, int fontStyle) {
        if (fontStyle == 0 && Checks.areEqual(fontWeight, TextDecoration.NORMAL)) {
            if (familyName == null || familyName.length() == 0) {
                return Typeface.DEFAULT;
            }
        }
        // Folds weight and style into one int style, so unlike createTypeface the weight is not
        // passed on as a number; a null or empty family then gets the default face in that style.
        int typefaceStyle = AndroidUtils.typefaceStyle(fontWeight, fontStyle);
        return (familyName == null || familyName.length() == 0) ? Typeface.defaultFromStyle(typefaceStyle) : Typeface.create(familyName, typefaceStyle);
    }

    /**
     * The class lock keeps two first callers from creating two instances; type 3 lets every log
     * level through.
     */
    public static MultiTypeFactory getInstance() {
        MultiTypeFactory multiTypeFactory;
        synchronized (MultiTypeFactory.class) {
            try {
                if (instance == null) {
                    instance = new MultiTypeFactory(3);
                }
                multiTypeFactory = instance;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return multiTypeFactory;
    }

    public static String createLogTag(String name) {
        int length = name.length();
        // Keeps "WM-" plus at most the first 20 characters, so a tag never exceeds the builder's
        // capacity of 23; e.g. a 25-character name loses its last 5 characters.
        return new StringBuilder(23).append("WM-").append(length >= 20 ? name.substring(0, 20) : name).toString();
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void closeData(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public Resource decode(Resource resource, Options options) {
        // Reaches through the GIF's frame loader to its decoder's source bytes and takes a
        // read-only view, so the position change below leaves the decoder's own buffer position as
        // it was.
        ByteBuffer asReadOnlyBuffer = ((GifFrameDecoder) ((GifImage) resource.get()).state.frameLoader.decoder).data.asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferHelper.bufferRef;
        ArraySlice slice = (asReadOnlyBuffer.isReadOnly() || !asReadOnlyBuffer.hasArray()) ? null : new ArraySlice(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        // The backing array is returned without copying only when it is writable, array-backed and
        // exactly filled: offset 0 and limit equal to its length. For example, a 1000-byte array
        // with limit 600 fails this test and is copied.
        byte[] byteArray = (slice == null || slice.offset != 0 || slice.limit != ((byte[]) slice.data).length) ? null : asReadOnlyBuffer.array();
        if (byteArray == null) {
            // A second view is reset to position 0 so that get copies all limit() bytes from the
            // start; e.g. limit 600 gives a new 600-byte array.
            ByteBuffer copySource = asReadOnlyBuffer.asReadOnlyBuffer();
            byteArray = new byte[copySource.limit()];
            ((Buffer) copySource).position(0);
            copySource.get(byteArray);
        }
        return new ByteArrayResource(byteArray);
    }

    public void logDebug(String tag, String message, Throwable... throwables) {
        if (this.type <= 3) {
            // Only the first throwable is logged; any further ones are ignored.
            if (throwables.length >= 1) {
                Log.d(tag, message, throwables[0]);
            } else {
                Log.d(tag, message);
            }
        }
    }

    @Override
    public Loader createModelLoader(MultiLoaderFactory factory) {
        // Type 7 converts through a DelegateCall back to this object, 8 passes models through, and
        // 10 and 11 reuse the factory's Uri loaders for AssetFileDescriptor or InputStream data.
        // Every other type wraps the ImageUrl-to-InputStream loader and passes 1 instead of 0.
        switch (this.type) {
            case 7:
                return new ConvertingLoader(new DelegateCall(this, 13), 0);
            case 8:
                return new PassThroughLoader(0);
            case 10:
                return new DelegatingLoader(factory.build(Uri.class, AssetFileDescriptor.class), 0);
            case 11:
                return new DelegatingLoader(factory.build(Uri.class, InputStream.class), 0);
            default:
                return new DelegatingLoader(factory.build(ImageUrl.class, InputStream.class), 1);
        }
    }

    @Override
    public Object get() {
        // Type 22 returns a fixed name string, 23 the default StoreConfig and every other type a
        // new TimeSource(0).
        switch (this.type) {
            case 22:
                return "com.google.android.datatransport.events";
            case 23:
                StoreConfig storeConfig = StoreConfig.DEFAULT;
                // Fails fast with a NullPointerException instead of handing back a null config.
                if (storeConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return storeConfig;
            default:
                return new TimeSource(0);
        }
    }

    @Override
    public Object openStream(File file) throws FileNotFoundException {
        // Throws FileNotFoundException if the file is missing or unreadable; closeData can close
        // the stream.
        return new FileInputStream(file);
    }

    public void logError(String tag, String message, Throwable... throwables) {
        if (this.type <= 6) {
            if (throwables.length >= 1) {
                Log.e(tag, message, throwables[0]);
            } else {
                Log.e(tag, message);
            }
        }
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        // The start offset and length confine the extractor to the asset's own region of the
        // underlying file; source must be an AssetFileDescriptor.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    public void logInfo(String tag, String message, Throwable... throwables) {
        if (this.type <= 4) {
            if (throwables.length >= 1) {
                Log.i(tag, message, throwables[0]);
            } else {
                Log.i(tag, message);
            }
        }
    }

    public void logWarning(String tag, String message, Throwable... throwables) {
        if (this.type <= 5) {
            if (throwables.length >= 1) {
                Log.w(tag, message, throwables[0]);
            } else {
                Log.w(tag, message);
            }
        }
    }

    @Override
    public void handleThrowable(Throwable throwable) {
        // Type 5 drops the throwable silently; every other type rethrows it wrapped in a
        // RuntimeException as the cause.
        switch (this.type) {
            case 5:
                return;
            default:
                throw new RuntimeException("Request threw uncaught throwable", throwable);
        }
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public Object asInterface(Object binderObject) {
        zzaya proxy = null;
        // Every case but 26 uses the same binder pattern: a null binder yields null, and a local
        // object already of the expected proxy class is reused. Anything else is wrapped in a new
        // proxy that forwards calls through the binder. Each case has its own descriptor and proxy
        // class.
        switch (this.type) {
            case 25: {
                IBinder binder = (IBinder) binderObject;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                    if (localInterface instanceof OutOfContextTesterCreatorProxy) {
                        proxy = (OutOfContextTesterCreatorProxy) localInterface;
                    } else {
                        proxy = new OutOfContextTesterCreatorProxy(binder);
                    }
                }
                return proxy;
            }
            case 26:
                // Type 26 hands the binder to zzbsz.zzb and returns its result unchanged.
                return zzbsz.zzb((IBinder) binderObject);
            case 27: {
                IBinder binder = (IBinder) binderObject;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    if (localInterface instanceof AdLoaderBuilderCreatorProxy) {
                        proxy = (AdLoaderBuilderCreatorProxy) localInterface;
                    } else {
                        proxy = new AdLoaderBuilderCreatorProxy(binder);
                    }
                }
                return proxy;
            }
            case 28: {
                IBinder binder = (IBinder) binderObject;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                    if (localInterface instanceof MobileAdsSettingManagerCreatorProxy) {
                        proxy = (MobileAdsSettingManagerCreatorProxy) localInterface;
                    } else {
                        proxy = new MobileAdsSettingManagerCreatorProxy(binder);
                    }
                }
                return proxy;
            }
            default: {
                IBinder binder = (IBinder) binderObject;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                    if (localInterface instanceof AdManagerCreatorProxy) {
                        proxy = (AdManagerCreatorProxy) localInterface;
                    } else {
                        proxy = new AdManagerCreatorProxy(binder);
                    }
                }
                return proxy;
            }
        }
    }
}
