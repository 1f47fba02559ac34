/*
 * Holds resumption state for the owner validator's suspending loadBundleKeys call. invokeSuspend
 * stores the resumed value and re-enters that method with this object.
 */
package config.validation;

public final class LoadBundleKeysContinuation extends zh.c_2 {

    public LoadBundleKeysContinuation(ConfigKeyValidator configkeyvalidator,
                                      xh.d_2 continuation) {
        super(continuation);
        owner = configkeyvalidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Marks the call as a resumption of the suspended function.
        label = label | 0x80000000;
        return owner.loadBundleKeys(this);
    }

    public Object value;
    public int label;
    public final ConfigKeyValidator owner;
}
