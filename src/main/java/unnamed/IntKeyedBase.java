/*
 * Abstract subclass that only forwards an int base position to AbstractSerialEncoder.
 */
package unnamed;

public abstract class IntKeyedBase extends AbstractSerialEncoder {

    public IntKeyedBase(int basePosition) {
        super(basePosition);
    }
}
