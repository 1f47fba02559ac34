/*
 * Saves state while the validator's refreshIfStale call is suspended, including a start time and a
 * timing object. invokeSuspend stores the resumed value and re-enters refreshIfStale with itself.
 */
package config.validation;

public final class RefreshContinuation extends zh.c_2 {

    public RefreshContinuation(ConfigKeyValidator configkeyvalidator, xh.d_2 continuation) {
        super(continuation);
        validator = configkeyvalidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the call as a resumption of the suspended function.
        label = label | 0x80000000;
        return validator.refreshIfStale(this);
    }

    public el.a_2 timing;
    public long startedAt;
    public int label;
    public Object result;
    public final ConfigKeyValidator validator;
}
