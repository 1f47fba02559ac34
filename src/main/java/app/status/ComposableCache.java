/*
 * Builds one shared composable lambda once, when the class loads, wrapping the ContentLambda
 * instance under a fixed integer key and a false flag.
 */
package app.status;

import text.ContentLambda;

public abstract class ComposableCache {
    public static final composables.ComposableLambdaImpl contentCache;

    static {
        ContentLambda content = ContentLambda.instance;
        Object marker = composables.ComposableLambdaDefaults.sentinel;
        contentCache = new composables.ComposableLambdaImpl(827131505, content, false);
    }
}
