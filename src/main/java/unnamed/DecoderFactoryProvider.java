/*
 * Declares one accessor that returns an instance of the coil3 decode type.
 */
package unnamed;

public interface DecoderFactoryProvider {
    coil3.decode.b.a getDecoder();
}
