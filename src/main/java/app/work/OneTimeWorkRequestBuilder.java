/*
 * One-time work builder whose inputs from several sources are merged by overwriting.
 */
package app.work;

import androidx.work.OverwritingInputMerger;

public final class OneTimeWorkRequestBuilder extends WorkRequestBuilder {
    public OneTimeWorkRequestBuilder(Class c) {
        super(c);
        this.workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
    }
}
