/*
 * Cold flow that collects upstream through a new CacheStatusCollector on each collect call,
 * passing it the downstream collector and the view model. Mode 0 selects collector variant 0.
 * Every other mode selects variant 1, so a mode of 2 or 5 also gets variant 1. The result of the
 * upstream collect is returned to the caller.
 */
package app.status;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Collects the upstream flow through a CacheStatusCollector; the mode selects
 * which variant of the collector is used.
 */
public final class SwitchedFlow implements Flow {
    public final Flow upstream;

    public final CacheHost viewModel;

    public final int mode;

    public SwitchedFlow(StateFlow stateFlow,
                        CacheHost cacheHost,
                        int mode)
    {
        this.mode = mode;
        this.upstream = stateFlow;
        this.viewModel = cacheHost;
    }

    @Override
    public final Object collect(FlowCollector collector,
                                Continuation continuation)
    {
        Unit unit = Unit.INSTANCE;
        Flow upstream = this.upstream;
        CacheHost cacheHost = this.viewModel;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Object suspended = upstream.collect(
                    new CacheStatusCollector(collector,
                        cacheHost,
                        0),
                    continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends as well;
                // any other result means collection has finished, and Unit is returned.
                if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return suspended;
                }
                return unit;
            }
            default: {
                final Object suspended = upstream.collect(
                    new CacheStatusCollector(collector, cacheHost, 1),
                    continuation);
                if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return suspended;
                }
                return unit;
            }
        }
    }
}
