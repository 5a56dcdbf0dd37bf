/*
 * A Function1 whose behaviour is chosen by kind, with three shared instances. Kind 0 builds a type
 * from a Java class's Kotlin class through TypeFactory.createType. Kind 1 always returns an empty
 * string. Any other kind formats an element as its name and extension value joined by a vertical
 * bar.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.text.Regex;

public final class DescriptorFunction implements Function1 {

    public static final DescriptorFunction CLASS_TO_TYPE = new DescriptorFunction(0);

    public static final DescriptorFunction TEXT_RENDERER = new DescriptorFunction(1);
    public static final DescriptorFunction NAME_RENDERER = new DescriptorFunction(2);

    public final int kind;

    public DescriptorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Class it = (Class) obj;
                InstanceRegistry instanceRegistry = KClassCache.OBJECT_MAPPING;
                it.getClass();
                return TypeFactory.createType(KClassCache.kotlinClassOf(it), EmptyList.INSTANCE, false, EmptyList.INSTANCE);
            case 1:
                ParameterDescriptor descriptor = (ParameterDescriptor) obj;
                int rendererValue = DescriptorRendererImpl.f;
                return "";
            default:
                ElementRegistry item = (ElementRegistry) obj;
                Regex regex = kotlin.reflect.jvm.internal.z.a_4;
                item.getClass();
                // For example, an item named a whose extension value is b gives "a | b".
                return item.name + " | " + FlexibleHelper.extractExtension(item).value;
        }
    }
}
