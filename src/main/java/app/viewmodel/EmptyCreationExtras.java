/*
 * Shared extras instance whose map starts empty; it serves as the default base for new extras.
 */
package app.viewmodel;

public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
}
