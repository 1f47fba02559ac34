// Stand-in for Firebase Functions' HttpsCallableReference (not served): see FirebaseFunctions.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public final class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        if ("subscribeNewsletter".equals(name) && data instanceof Map) {
            Map<?, ?> request = (Map<?, ?>) data;
            boolean subscribed = !Boolean.FALSE.equals(request.get("subscribed"));
            FirebaseFunctions.newsletter.put(String.valueOf(request.get("email")), subscribed);
            Map<String, Object> answer = new HashMap<>();
            answer.put("subscribed", subscribed);
            return Tasks.forResult(new HttpsCallableResult(answer));
        }
        // Other names, or non-map data, fail with no request sent, where Firebase would call the
        // server.
        return Tasks.forException(new FirebaseFunctionsException(
                "PERMISSION_DENIED: the licence server refused " + name, FirebaseFunctionsException.Code.PERMISSION_DENIED));
    }
}
