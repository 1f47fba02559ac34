/*
 * Reads component class names from a metadata bundle and creates each one after its dependencies,
 * depth first, caching every result by class. A single lazily created instance holds the
 * application context, the discovered classes and the results map, so a component reached by
 * several paths is created once. initializeComponent passes a set of classes currently being built
 * down the recursion and rejects any class that reappears in it as a cycle.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import you.in.spark.access.dots.R;

public final class StartupInitializer {
    /**
     * Double-checked locking; volatile makes a fully built instance visible to threads that skip
     * the synchronized block. The first caller's context is kept and later ones are ignored.
     */
    public static volatile StartupInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet discoveredClasses;
    public final HashMap initializedComponents;

    public StartupInitializer(Context context) {
        // Keeps the application context, so every component receives the same long-lived context
        // whatever context the caller passed.
        this.context = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null bundle does nothing. Only entries whose value equals the androidx_startup string are
     * read as class names, and classes that are not Components are skipped. An unknown name fails
     * with StartupException.
     */
    public final void discoverComponents(Bundle bundle) {
        String string = this.context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for (String className : bundle.keySet()) {
                    if (string.equals(bundle.getString(className, null))) {
                        Class componentClass = Class.forName(className);
                        if (Component.class.isAssignableFrom(componentClass)) {
                            this.discoveredClasses.add(componentClass);
                        }
                    }
                }
                // Creation starts only after every bundle entry is scanned; HashSet order is
                // unspecified, so ordering between components comes only from their declared
                // dependencies.
                Iterator it = this.discoveredClasses.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet initializing) {
        if (androidx.tracing.Trace.isEnabled()) {
            Trace.beginSection(cls.getSimpleName());
        }
        try {
            // Example: if A depends on B and B on A, creating A adds A, recurses into B, adds B,
            // then meets A still in the set and throws.
            if (initializing.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            // containsKey rather than a null check on get, so a component whose create returned
            // null still counts as done.
            if (this.initializedComponents.containsKey(cls)) {
                return this.initializedComponents.get(cls);
            }
            initializing.add(cls);
            try {
                // Needs an accessible no-argument constructor; reflection failures are wrapped by
                // the catch below.
                Component component = (Component) ((Class<?>) cls).getDeclaredConstructor().newInstance();
                List dependencies = component.getDependencies();
                if (!dependencies.isEmpty()) {
                    Iterator it = dependencies.iterator();
                    while (it.hasNext()) {
                        Class dependency = (Class) it.next();
                        if (!this.initializedComponents.containsKey(dependency)) {
                            initializeComponent(dependency, initializing);
                        }
                    }
                }
                Object result = component.create(this.context);
                // Removed before caching so the set holds only the chain still being built.
                initializing.remove(cls);
                this.initializedComponents.put(cls, result);
                return result;
            } catch (Throwable e) {
                // Every failure is rethrown wrapped in StartupException, including a cycle detected while
                // creating a dependency.
                throw new StartupException(e);
            }
        } finally {
            Trace.endSection();
        }
    }
}
