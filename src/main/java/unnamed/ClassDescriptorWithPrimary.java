/*
 * Adds getPrimaryDescriptor, returning a descriptors.b, on top of descriptors.c.
 */
package unnamed;

public interface ClassDescriptorWithPrimary extends kotlin.reflect.jvm.internal.impl.descriptors.c {
   kotlin.reflect.jvm.internal.impl.descriptors.b getPrimaryDescriptor();
}
