/*
 * Wraps an int source code with value equality and hashing; toString maps 1 to "Touch", 2 to
 * "Keyboard" and any other value to "Error".
 */
package app.input;

public final class InputSource {
    public final int v;

    public InputSource(int value) {
        this.v = value;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof InputSource) && this.v == ((InputSource) obj).v;
    }

    public final int hashCode() {
        return Integer.hashCode(this.v);
    }

    public final String toString() {
        return this.v == 1 ? "Touch" : this.v == 2 ? "Keyboard" : "Error";
    }
}
