/*
 * Declares a DescriptorBase subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyDescriptor extends DescriptorBase {
}
