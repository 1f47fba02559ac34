/*
 * Accumulates a work specification and tags for one worker class, then turns them into a request.
 * The constructor gives each builder a random id, a spec keyed by that id, and the class name as
 * its first tag. build checks the expedited constraints, then gives the builder a fresh id and a
 * copied spec so it can be reused.
 */
package app.work;

import java.util.HashSet;
import java.util.UUID;

import androidx.work.Constraints;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkRequestBuilder {
    public final HashSet tags = new HashSet<>();
    public UUID id;
    public WorkSpec workSpec;

    public WorkRequestBuilder(Class cls) {
        this.id = UUID.randomUUID();
        this.workSpec = new WorkSpec(this.id.toString(), cls.getName());
        this.tags.add(cls.getName());
    }

    public final BuiltWorkRequest build() {
        // build works only on OneTimeWorkRequestBuilder; any other subclass throws
        // ClassCastException here.
        OneTimeWorkRequestBuilder oneTimeWorkRequestBuilder = (OneTimeWorkRequestBuilder) this;
        BuiltWorkRequest builtWorkRequest = new BuiltWorkRequest(oneTimeWorkRequestBuilder);
        boolean hasContentUriTriggers = this.workSpec.constraints.hasContentUriTriggers();
        boolean hasUnsupportedConstraints = true;
        if (!hasContentUriTriggers) {
            Constraints constraints = oneTimeWorkRequestBuilder.workSpec.constraints;
            if (!constraints.requiresBatteryNotLow() && !constraints.requiresCharging() && !constraints.requiresDeviceIdle()) {
                hasUnsupportedConstraints = false;
            }
        }
        // Expedited work is rejected if it has content URI triggers or requires battery-not-low,
        // charging or idle; for example, network constraints alone pass.
        if (this.workSpec.expedited && hasUnsupportedConstraints) {
            throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
        } else {
            this.id = UUID.randomUUID();
            this.workSpec = new WorkSpec(this.id.toString(), oneTimeWorkRequestBuilder.workSpec);
            return builtWorkRequest;
        }
    }
}
