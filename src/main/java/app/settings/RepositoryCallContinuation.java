/*
 * Continuation state for a suspending call to Repository.load. It keeps the resumed result and a
 * label, and on resume it calls load again, passing itself.
 */
package app.settings;

import data.Repository;

import coroutines.ContinuationImpl;
import continuations.Continuation2;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public int label;
    public final Repository repository;
    public Object result;

    public RepositoryCallContinuation(Repository repository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks that the call is being resumed
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on every resume.
        return this.repository.load(null, this);
    }
}
