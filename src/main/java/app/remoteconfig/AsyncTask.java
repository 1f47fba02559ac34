/*
 * Runs one of five unrelated jobs chosen by kind, each casting payload to the type that job needs.
 * Kind 0 writes a marked key-value snapshot to a writer, and kind 1 rebuilds an RPC channel and
 * its call settings. Kind 2 runs a Runnable, kind 3 asks a remote config component for its
 * default, and any other kind reads from a config storage client. Each kind must be paired with a
 * payload of the matching type, or call fails with ClassCastException.
 */
package app.remoteconfig;

import android.content.Context;

import androidx.appcompat.widget.h4_2;
import androidx.fragment.app.x_2;

import app.continuation.KindComparator;

import state.StateHolder;

import checks.ImageResources;

import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import rpc.ChannelProvider;
import rpc.ProviderRegistry;
import rpc.RpcChannel;
import rpc.ChannelBuilder;

import app.runner.ClientApiTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import loader.ServiceLoading;

/**
 * The job is fixed at construction by the pair of payload and kind, and neither field can change
 * afterwards.
 */
public final class AsyncTask implements Callable {
    public final Object payload;
    public final int kind;

    public AsyncTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                StateHolder holder = (StateHolder) this.payload;
                ((AtomicReference) holder.pendingRef).set(null);
                Map map = null;
                // The mark is read and cleared under holder's lock, so two concurrent calls cannot
                // both act on the same mark. The entries are copied under the KeyValues lock, so
                // the copy never interleaves with other code synchronizing on that object.
                synchronized (holder) {
                    if (((AtomicMarkableReference) holder.markedRef).isMarked()) {
                        KeyValues keyValues = (KeyValues) ((AtomicMarkableReference) holder.markedRef).getReference();
                        synchronized (keyValues) {
                            map = Collections.unmodifiableMap(new HashMap(keyValues.entries));
                        }
                        ((AtomicMarkableReference) holder.markedRef).set((KeyValues) ((AtomicMarkableReference) holder.markedRef).getReference(), false);
                    }
                }
                // The write runs outside both locks and is skipped when nothing was marked;
                // holder.flag is passed to the writer unchanged.
                if (map != null) {
                    h4_2 writerHolder = (h4_2) holder.extra;
                    ((KeyValueWriter) writerHolder.b).write((String) writerHolder.d_3, map, holder.flag);
                }
                return null;
            case 1:
                h4_2 callProvider = (h4_2) this.payload;
                Context context = (Context) callProvider.b;
                StateHolder settings = (StateHolder) callProvider.g;
                // Failures to update the SSL context are logged at level 2 and swallowed, so
                // channel creation still goes ahead.
                try {
                    security.SslContextUpdater.update(context);
                } catch (availability.UpdateFailedException e) {
                    logging.LogUtil.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e);
                } catch (availability.UpdateUnavailableException e) {
                    logging.LogUtil.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e);
                } catch (IllegalStateException e) {
                    logging.LogUtil.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e);
                }
                String target = (String) settings.extra;
                ChannelProvider channelProvider = null;
                Logger logger = ProviderRegistry.logger;
                ProviderRegistry registry;
                // The registry is built lazily, at most once, under the class lock. Service
                // loading finds ChannelProvider implementations, and each one passes an
                // availability check before it is added; the list is then sorted.
                synchronized (ProviderRegistry.class) {
                    if (ProviderRegistry.instance == null) {
                        List found = ServiceLoading.load(ChannelProvider.class, ProviderRegistry.candidateClasses(), ChannelProvider.class.getClassLoader(), new service.ProviderRanking((Object) null));
                        ProviderRegistry.instance = new ProviderRegistry();
                        for (ChannelProvider candidate : (List<ChannelProvider>) found) {
                            ProviderRegistry.logger.fine("Service loader found " + candidate);
                            ProviderRegistry current = ProviderRegistry.instance;
                            synchronized (current) {
                                ImageResources.checkState("isAvailable() returned false", candidate.isAvailable());
                                current.allProviders.add(candidate);
                            }
                        }
                        ProviderRegistry sorting = ProviderRegistry.instance;
                        synchronized (sorting) {
                            ArrayList sorted = new ArrayList(sorting.allProviders);
                            // Reversing the KindComparator order puts the provider it ranks
                            // highest at index 0, and that is the provider picked below.
                            Collections.sort(sorted, Collections.reverseOrder(new KindComparator(sorting, 5)));
                            sorting.sortedProviders = Collections.unmodifiableList(sorted);
                        }
                    }
                    registry = ProviderRegistry.instance;
                }
                List providers;
                synchronized (registry) {
                    providers = registry.sortedProviders;
                }
                // An empty registry leaves channelProvider null, which ends in the x_2 exception
                // rather than a NullPointerException.
                if (!providers.isEmpty()) {
                    channelProvider = (ChannelProvider) providers.get(0);
                }
                if (channelProvider == null) {
                    throw new x_2("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact");
                }
                ChannelBuilder builder = channelProvider.newBuilder(target);
                // When settings.flag is false the builder is switched to plaintext; when it is
                // true the builder is left as created.
                if (!settings.flag) {
                    builder.plaintext();
                }
                builder.setTimeUnit(TimeUnit.SECONDS);
                rpcchannel.ContextChannelBuilder contextBuilder = new rpcchannel.ContextChannelBuilder(builder);
                contextBuilder.context = context;
                RpcChannel channel = contextBuilder.build();
                ((async.WorkQueue) callProvider.d_3).enqueue(new ClientApiTask(callProvider, channel, 0));
                // Call settings are built in three steps, each derived from the previous one:
                // async call type, then the provider's auth, then the work queue's executor. Only
                // the final settings are stored in callProvider.e.
                rpc.CallSettings createCallOptions = rpc.CallSettings.DEFAULT.withOption(stub.StubKeys.CALL_TYPE, stub.CallType.ASYNC);
                credentials.CallAuth auth = (credentials.CallAuth) callProvider.h;
                options.SettingsBuilder authBuilder = rpc.CallSettings.toBuilder(createCallOptions);
                authBuilder.auth = auth;
                rpc.CallSettings withAuth = new rpc.CallSettings(authBuilder);
                async.QueueExecutor executor = ((async.WorkQueue) callProvider.d_3).executor;
                options.SettingsBuilder executorBuilder = rpc.CallSettings.toBuilder(withAuth);
                executorBuilder.executor = executor;
                callProvider.e = new rpc.CallSettings(executorBuilder);
                logging.LogUtil.log(1, "GrpcCallProvider", "Channel successfully reset.");
                // The channel is cast to ContextChannel, so build() must return that subclass or
                // this line throws ClassCastException.
                return (rpcchannel.ContextChannel) channel;
             // Kind 2 runs the Runnable synchronously on the calling thread and returns null.
             case 2:
                ((Runnable) this.payload).run();
                return null;
             case 3:
                return ((RemoteConfigComponent) this.payload).getDefault();
            // Every kind other than 0 to 3, negatives included, lands here, and read() may throw
            // the IOException that call declares.
            default:
                return ((ConfigStorageClient) this.payload).read();
        }
    }
}
