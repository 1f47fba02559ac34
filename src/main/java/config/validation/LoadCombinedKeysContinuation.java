/*
 * Saves state while the owner's suspending loadCombinedKeys call is paused: the resumed value in
 * result, a step marker in label and the SKU collection in skus. invokeSuspend re-enters that
 * method with this object.
 */
package config.validation;

import java.util.Collection;

public final class LoadCombinedKeysContinuation extends zh.c_2 {

    public LoadCombinedKeysContinuation(ConfigKeyValidator configkeyvalidator,
                                        xh.d_2 continuation) {
        super(continuation);
        owner = configkeyvalidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the call as a resumption of the suspended function.
        label = label | 0x80000000;
        return owner.loadCombinedKeys(this);
    }

    public Object result;
    public int label;
    public Collection skus;
    public final ConfigKeyValidator owner;
}
