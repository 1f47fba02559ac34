/*
 * Shared success and in-progress state instances.
 */
package app.work;

public interface WorkResults {
    public static final Success SUCCESS = new Success();
    public static final InProgress IN_PROGRESS = new InProgress();
}
