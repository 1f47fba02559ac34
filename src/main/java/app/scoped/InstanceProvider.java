/*
 * Subtype of javax.inject.Provider, accepted by ScopedProvider's constructor.
 */
package app.scoped;

public interface InstanceProvider extends javax.inject.Provider {}
