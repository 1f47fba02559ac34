/*
 * Input handler configured with an input source, an input kind, a looping flag and two drag
 * callbacks. collectInput wraps the collector in a CollectInputLambda and hands it to the input
 * source under u.c2_2.UserInput. Each drag start or end launches a lambda only when N is true and
 * the matching callback is not judged equal, by nc.a_2.b, to the shared LambdaConstants stub.
 * isFixed reports looping.
 */
package app.player;

public final class UserInputPlayer extends InputHandlerBase {

    public o0.q_2 input;
    public InputKind kind;
    public boolean looping;
    public gi.o_2 onDrag;
    public gi.o_2 onRelease;
    public boolean ok;

    public UserInputPlayer(o0.q_2 input, InputKind inputKind, boolean active,
                           y.l_2 dispatcher, boolean looping, gi.o_2 onDrag,
                           gi.o_2 onRelease, boolean ok) {
        // The superclass receives the same inputKind that is also stored in kind.
        super(t.d2_2.R, active, dispatcher, inputKind);

        this.input = input;
        this.kind = inputKind;
        this.looping = looping;
        this.onDrag = onDrag;
        this.onRelease = onRelease;
        this.ok = ok;
    }

    @Override
    public Object collectInput(InputCollector collector, CollectInputContinuation continuation) {
        o0.q_2 receiver = input;
        u.c2_2 userInput = u.c2_2.UserInput;

        CollectInputLambda function = new CollectInputLambda(collector, this, null);
        // getClass() throws NullPointerException if input is null, before the collector is built.
        receiver.getClass();

        qg.z_2 collect = new qg.z_2(receiver, function, null);
        Object result = receiver.b.b(userInput, collect, continuation);

        yh.a_2 coroutine = yh.a_2.COROUTINE_SUSPENDED;
        th.x_2 unit = th.x_2.a;
        // A suspension marker is passed up unchanged so the caller suspends. Any other result is
        // replaced by th.x_2.a.
        return result == coroutine ? result : unit;
    }

    @Override
    public void onDragStart(long drag) {
        // Nothing is launched when N is false, or when onDrag matches LambdaConstants.ENABLE.
        if (N && !nc.a_2.b(onDrag, LambdaConstants.ENABLE)) {
            // The drag value is captured in DragStartLambda, which is launched on the scope
            // returned by x0().
            b2.t0_2.Z(x0(), null, 0, new DragStartLambda(this, drag, null), 3);
        }
    }

    @Override
    public void onDragEnd(long drag) {
        // Nothing is launched when N is false, or when onRelease matches LambdaConstants.DISABLE.
        if (N && !nc.a_2.b(onRelease, LambdaConstants.DISABLE)) {
            b2.t0_2.Z(x0(), null, 0, new DragEndLambda(this, drag, null), 3);
        }
    }

    @Override
    public boolean isFixed() {
        return looping;
    }
}
