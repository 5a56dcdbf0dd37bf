/*
 * A stateless singleton ResultFactory2 that returns FindClassInModuleKt.a for any given
 * ModuleDescriptor and the fixed BuiltInClassIds.TARGET_CLASS_ID.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;

public final class BuiltInClassFinder implements ResultFactory2 {
    public static final BuiltInClassFinder INSTANCE = new BuiltInClassFinder();

    @Override
    public final ClassifierDescriptorInfo create(ModuleDescriptor moduleDescriptor) {
        return FindClassInModuleKt.a(moduleDescriptor, BuiltInClassIds.TARGET_CLASS_ID);
    }
}
