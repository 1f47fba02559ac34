/*
 * Checked exception type that carries no message and no cause.
 */
package ads.module;

public final class ModuleException extends Exception {

    public ModuleException() {
        super();
    }

}
