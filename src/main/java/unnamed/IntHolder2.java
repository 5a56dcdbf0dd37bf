/*
 * Adds nothing to AbstractSerialEncoder; the constructor just forwards its int.
 */
package unnamed;

public final class IntHolder2 extends AbstractSerialEncoder {
    public IntHolder2(int i) {
        super(i);
    }
}
