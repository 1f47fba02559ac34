/*
 * Enumerates five named connection states; no behavior is attached to them.
 */
package app.billing;

public enum ConnectionState {
    UNKNOWN,
    INITIALIZING,
    READY,
    ERROR,
    SYNCING
}
