/*
 * Shared stage-0 and stage-1 stubs that UserInputPlayer compares its drag callbacks against.
 */
package app.player;

public abstract class LambdaConstants {

    public static final SuspendLambdaStub ENABLE = new SuspendLambdaStub(0, null);
    public static final SuspendLambdaStub DISABLE = new SuspendLambdaStub(1, null);
}
