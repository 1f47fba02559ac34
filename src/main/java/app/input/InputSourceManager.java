package app.input;

/**
 * What InputSourceState is seen as: the holder of the current input source. It declares nothing.
 */
public interface InputSourceManager {
}
