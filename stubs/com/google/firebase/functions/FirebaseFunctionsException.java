// Stand-in for Firebase Functions' FirebaseFunctionsException (not served): how the stand-in refuses.
package com.google.firebase.functions;

public final class FirebaseFunctionsException extends Exception {
    /**
     * Only one code, where Firebase defines many more.
     */
    public enum Code { PERMISSION_DENIED }

    private final Code code;

    FirebaseFunctionsException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
