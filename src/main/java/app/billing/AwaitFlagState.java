/*
 * Resets shared Boolean flags held in MutableStateFlow fields of a NewsletterPanel when it is
 * invoked as a no-argument function. Variant 0 only sets subscribedFlow to false. Every other
 * variant first sets pendingFlow to true and then sets subscribedFlow to false, in that order.
 * Each write is a read-then-compareAndSet retry loop, and invoke always returns Unit.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AwaitFlagState extends Lambda implements Function0 {
    public final int variant;
    public final NewsletterPanel state;

    public AwaitFlagState(NewsletterPanel newsletterPanel, int i) {
        super(0);
        this.variant = i;
        this.state = newsletterPanel;
    }

    @Override
    public final Object invoke() {
        // Any nonzero variant takes the second branch, so 1 and 7 behave the same.
        switch (this.variant != 0 ? 1 : 0) {
            case 0: {
                MutableStateFlow mutableStateFlow = this.state.subscribedFlow;
                Object value;
                // Loops until compareAndSet succeeds against the value just read; the Boolean cast
                // throws if the flow ever holds something other than a Boolean.
                do {
                    value = mutableStateFlow.getValue();
                    ((Boolean) value).booleanValue();
                } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                break;
            }
            default: {
                MutableStateFlow mutableStateFlow2 = this.state.pendingFlow;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                    ((Boolean) value2).booleanValue();
                } while (!mutableStateFlow2.compareAndSet(value2, Boolean.TRUE));
                NewsletterPanel newsletterPanel = this.state;
                MutableStateFlow mutableStateFlow3;
                Object value3;
                do {
                    mutableStateFlow3 = newsletterPanel.subscribedFlow;
                    value3 = mutableStateFlow3.getValue();
                    ((Boolean) value3).booleanValue();
                } while (!mutableStateFlow3.compareAndSet(value3, Boolean.FALSE));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
