/*
 * Wraps an id, WorkSpec and tag set taken from a finished one-time request builder.
 */
package app.work;

public final class BuiltWorkRequest extends WorkRequest {
    public BuiltWorkRequest(OneTimeWorkRequestBuilder oneTimeWorkRequestBuilder) {
        super(oneTimeWorkRequestBuilder.id, oneTimeWorkRequestBuilder.workSpec, oneTimeWorkRequestBuilder.tags);
    }
}
