/*
 * Abstract encoder base that only passes a fixed size up to AbstractSerialEncoder.
 */
package unnamed;

public abstract class FixedSizeBase extends AbstractSerialEncoder {
    public FixedSizeBase(int size) {
        super(size);
    }
}
