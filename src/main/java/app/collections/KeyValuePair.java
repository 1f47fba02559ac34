/*
 * Holds a pair of final references; the persistent set iterator reads next to find the following
 * element.
 */
package app.collections;

public final class KeyValuePair {

    public final Object element;
    public final Object next;

    public KeyValuePair(Object element, Object next) {
        this.element = element;
        this.next = next;
    }
}
