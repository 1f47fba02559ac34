/*
 * Builds one shared encoder when the class loads, registering Store.INSTANCE as the encoder for
 * both EncoderRegistry and RegisteredValue.
 */
package app.remoteconfig;

public abstract class EncoderRegistry {

    public static final encoding.ConfiguredEncoder encoder;

    static {
        encoders.EncoderConfig config = new encoders.EncoderConfig();
        config.register(EncoderRegistry.class, Store.INSTANCE);
        config.register(RegisteredValue.class, Store.INSTANCE);
        encoder = new encoding.ConfiguredEncoder(config);
    }
}
