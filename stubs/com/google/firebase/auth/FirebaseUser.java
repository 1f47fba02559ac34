// Stand-in for Firebase Auth's FirebaseUser (not served): an anonymous user with no email and no claims.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;

public final class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // Claims are always empty here; Firebase's tokens carry claims such as sub.
        return Tasks.forResult(new GetTokenResult(Collections.emptyMap()));
    }
}
