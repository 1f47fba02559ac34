/*
 * Looks up per-state animation values from two captured spec holders: enterData for the entering
 * side and exitData for the exiting side. mode decides both the query and which member of each
 * holder's specs is read. invoke routes modes 0 and 2 to transitionFor with a TransitionSelector,
 * and every other mode to scaleFor with a TransitionState. When a spec is missing, the result
 * falls back to a scale of 1.0 or to androidx.compose.animation.a_2.b.
 */
package animation;

import base.Lambda;
import kotlin.jvm.functions.Function1;
import lambda.EnterExitTransition;
import lambda.TransitionSelector;

public final class TransitionSpecLambda extends Lambda implements Function1 {
    /**
     * Modes 0 and 1 read the enter member of each holder's specs, and every other mode reads the
     * exit member. Modes 0 and 2 ask for a transition, and any other mode asks for a scale.
     */
    public final int mode;
    public final EnterData enterData;
    public final ExitData exitData;

    public TransitionSpecLambda(EnterData enterData, ExitData exitData, int mode) {
        super(1);
        this.mode = mode;
        this.enterData = enterData;
        this.exitData = exitData;
    }

    /**
     * Starts from 1.0, which is also the result for ordinal 1 and for any missing spec. Ordinal 0
     * reads the scale from enterData's specs, ordinal 2 reads it from exitData's, and a higher
     * ordinal throws. Example: mode 1 and ordinal 2, with exitData.specs.enter holding a scale of
     * 0.8, gives 0.8.
     */
    public final Float scaleFor(TransitionState transitionState) {
        float f = 1.0f;
        int i = this.mode;
        ExitData exitData = this.exitData;
        EnterData enterData = this.enterData;
        switch (i) {
            case 1:
                switch (transitionState.ordinal()) {
                    case 0: {
                        EnterTransitionSpec enterSpec = enterData.specs.enter;
                        if (enterSpec != null) {
                            f = enterSpec.scale;
                        }
                        break;
                    }
                    case 1:
                        break;
                    case 2: {
                        EnterTransitionSpec enterSpec = exitData.specs.enter;
                        if (enterSpec != null) {
                            f = enterSpec.scale;
                        }
                        break;
                    }
                    default:
                        throw new androidx.fragment.app.x_2(null);
                }
                break;
            default:
                switch (transitionState.ordinal()) {
                    case 0: {
                        ExitTransitionSpec exitSpec = enterData.specs.exit;
                        if (exitSpec != null) {
                            f = exitSpec.scale;
                        }
                        break;
                    }
                    case 1:
                        break;
                    case 2: {
                        ExitTransitionSpec exitSpec = exitData.specs.exit;
                        if (exitSpec != null) {
                            f = exitSpec.scale;
                        }
                        break;
                    }
                    default:
                        throw new androidx.fragment.app.x_2(null);
                }
                break;
        }
        return Float.valueOf(f);
    }

    /**
     * First tests the selector for PreEnter to Visible, which reads from enterData, then for
     * Visible to PostExit, which reads from exitData. Only the first matching pair is tried. A
     * null spec, a null transition, or a selector that matches neither pair returns
     * androidx.compose.animation.a_2.b.
     */
    public final EnterExitTransition transitionFor(TransitionSelector transitionSelector) {
        TransitionState postExit = TransitionState.PostExit;
        TransitionState visible = TransitionState.Visible;
        TransitionState preEnter = TransitionState.PreEnter;
        int i = this.mode;
        ExitData exitData = this.exitData;
        EnterData enterData = this.enterData;
        switch (i) {
            case 0: {
                EnterExitTransition transitionSpec;
                if (transitionSelector.matches(preEnter, visible)) {
                    EnterTransitionSpec enterSpec = enterData.specs.enter;
                    if (enterSpec != null) {
                        transitionSpec = enterSpec.transition;
                        if (transitionSpec != null) {
                            return transitionSpec;
                        }
                    }
                } else if (transitionSelector.matches(visible, postExit)) {
                    EnterTransitionSpec enterSpec = exitData.specs.enter;
                    if (enterSpec != null) {
                        transitionSpec = enterSpec.transition;
                        if (transitionSpec != null) {
                            return transitionSpec;
                        }
                    }
                }
                transitionSpec = androidx.compose.animation.a_2.b;
                return transitionSpec;
            }
            // Same lookup as mode 0, except that it reads the exit member of each holder's specs
            // instead of the enter member.
            default: {
                EnterExitTransition transitionSpec;
                if (transitionSelector.matches(preEnter, visible)) {
                    ExitTransitionSpec exitSpec = enterData.specs.exit;
                    if (exitSpec != null) {
                        transitionSpec = exitSpec.transition;
                        if (transitionSpec != null) {
                            return transitionSpec;
                        }
                    }
                } else if (transitionSelector.matches(visible, postExit)) {
                    ExitTransitionSpec exitSpec = exitData.specs.exit;
                    if (exitSpec != null) {
                        transitionSpec = exitSpec.transition;
                        if (transitionSpec != null) {
                            return transitionSpec;
                        }
                    }
                }
                transitionSpec = androidx.compose.animation.a_2.b;
                return transitionSpec;
            }
        }
    }

    /**
     * Modes 0 and 2 expect a TransitionSelector and every other mode expects a TransitionState;
     * passing the other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                return transitionFor((TransitionSelector) arg);
            case 1:
                return scaleFor((TransitionState) arg);
            case 2:
                return transitionFor((TransitionSelector) arg);
            default:
                return scaleFor((TransitionState) arg);
        }
    }
}
