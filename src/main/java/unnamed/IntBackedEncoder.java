/*
 * Adds nothing to AbstractSerialEncoder; its int goes straight to the parent constructor.
 */
package unnamed;

public final class IntBackedEncoder extends AbstractSerialEncoder {
    public IntBackedEncoder(int i) {
        super(i);
    }
}
