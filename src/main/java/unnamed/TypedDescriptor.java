/*
 * Descriptor that additionally exposes its type through getType.
 */
package unnamed;

public interface TypedDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.a {
    TypeBase getType();
}
