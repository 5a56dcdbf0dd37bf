/*
 * KeyValueSpec subtype that passes its name, key descriptor and value descriptor unchanged to the
 * parent.
 */
package unnamed;

public final class PairedSpec extends KeyValueSpec {
    public PairedSpec(String name, TypeDescriptor keyDescriptor, TypeDescriptor valueDescriptor) {
        super(name, keyDescriptor, valueDescriptor);
    }
}
