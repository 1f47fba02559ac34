/*
 * A resource encoder that also reports a priority computed from the load options.
 */
package imagecodec;

public interface PrioritizedDecoder extends ResourceEncoder {
    int getPriority(Options options);
}
