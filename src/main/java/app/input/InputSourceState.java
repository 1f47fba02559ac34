package app.input;

import resources.ImageResources;

import state.MutableStateHolder;

public final class InputSourceState implements InputSourceManager {

    public final MutableStateHolder state;

    public InputSourceState(int value) {
        // The held state starts as an InputSource wrapping the given value.
        this.state = ImageResources.mutableStateOf(new InputSource(value));
    }
}
