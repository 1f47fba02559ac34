/*
 * One class serves as four three-argument suspend blocks, chosen by stage. f builds a fresh
 * instance of the matching stage, with the third argument as its completion, and runs it at once.
 * invokeSuspend passes the incoming result to U0. It then returns th.x_2.a for stages 0 to 2 and
 * Boolean.FALSE for any other stage.
 */
package app.player;

public final class SuspendLambdaStub extends zh.h_2 implements gi.o_2 {

    public final int stage;

    public SuspendLambdaStub(int stage, xh.d_2 completion) {
        // The value 3 given to the superclass matches the three parameters of f.
        super(3, completion);
        this.stage = stage;
    }

    @Override
    public Object f(Object p1, Object p2, Object p3) {
        // Any stage other than 0, 1 or 2 falls into default. For example, stage 7 builds a stage-3
        // instance, whose invokeSuspend returns Boolean.FALSE.
        switch (stage) {
            case 0:
                return new SuspendLambdaStub(0, (xh.d_2) p3)
                        .invokeSuspend(th.x_2.a);
            case 1:
                ((Number) p2).floatValue();
                return new SuspendLambdaStub(1, (xh.d_2) p3)
                        .invokeSuspend(th.x_2.a);
            case 2:
                return new SuspendLambdaStub(2, (xh.d_2) p3)
                        .invokeSuspend(th.x_2.a);
            default:
                return new SuspendLambdaStub(3, (xh.d_2) p3)
                        .invokeSuspend(th.x_2.a);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        yh.a_2 coroutine = yh.a_2.COROUTINE_SUSPENDED;
        th.x_2 unit = th.x_2.a;

        switch (stage) {
            case 0:
                ib.a_2.U0(result);
                return unit;
            case 1:
                ib.a_2.U0(result);
                return unit;
            case 2:
                ib.a_2.U0(result);
                return unit;
            default:
                ib.a_2.U0(result);
                return Boolean.FALSE;
        }
    }
}
