/*
 * Keeps the partial state of the validator's validate call across suspension: the app and remote
 * SKU sets, the error and warning lists gathered so far, and the resumed value. invokeSuspend
 * re-enters validate with this object.
 */
package config.validation;

import java.util.List;
import java.util.Set;

public final class ValidateContinuation extends zh.c_2 {

    public ValidateContinuation(ConfigKeyValidator configkeyvalidator, xh.d_2 continuation) {
        super(continuation);
        validator = configkeyvalidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the call as a resumption of the suspended function.
        label = label | 0x80000000;
        return validator.validate(this);
    }

    public List errors;
    public int label;
    public Object result;
    public Set appSkus;
    public Set remoteSkus;
    public ConfigKeyValidator owner;
    public List warnings;
    public final ConfigKeyValidator validator;
}
