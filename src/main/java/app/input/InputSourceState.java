/*
 * Holds the current InputSource in Compose snapshot state; the structural policy compares values
 * with InputSource.equals, so writing an equal source counts as no change.
 */
package app.input;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class InputSourceState implements InputSourceManager {

    public final MutableState state;

    public InputSourceState(int value) {
        this.state = SnapshotStateKt.mutableStateOf(new InputSource(value), SnapshotStateKt.structuralEqualityPolicy());
    }
}
