// Stand-in for Firebase Auth's GetTokenResult (not served): the stand-in's tokens carry no claims.
package com.google.firebase.auth;

import java.util.Map;

public final class GetTokenResult {
    private final Map<String, Object> claims;

    GetTokenResult(Map<String, Object> claims) {
        this.claims = claims;
    }

    public Map<String, Object> getClaims() {
        return claims;
    }
}
