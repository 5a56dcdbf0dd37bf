/*
 * Builds five InstanceRegistry objects at class load, each around its own mapping function.
 * kotlinClassOf uses only OBJECT_MAPPING. It asks that registry for the instance tied to a Java
 * class and casts the result to KClassImpl.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KClassImpl;

public final class KClassCache {
    public static final InstanceRegistry ARRAY_MAPPING;
    public static final InstanceRegistry FUNCTION_MAPPING;
    public static final InstanceRegistry OBJECT_MAPPING;
    public static final InstanceRegistry PRIMITIVE_MAPPING;
    public static final InstanceRegistry ENUM_MAPPING;

    static {
        DescriptorFunctions descriptorFunctions = DescriptorFunctions.toKClass;
        int version = VersionHolder.VERSION;
        OBJECT_MAPPING = new InstanceRegistry(descriptorFunctions);
        ReflectionMapper2 reflectionMapper2 = ReflectionMapper2.classWrapper;
        PRIMITIVE_MAPPING = new InstanceRegistry(reflectionMapper2);
        DescriptorFunction descriptorFunction = DescriptorFunction.CLASS_TO_TYPE;
        ARRAY_MAPPING = new InstanceRegistry(descriptorFunction);
        KotlinReflectFunctions kotlinReflectFunctions = KotlinReflectFunctions.CLASS_TYPE;
        ENUM_MAPPING = new InstanceRegistry(kotlinReflectFunctions);
        ReflectionFunctions reflectionFunctions = ReflectionFunctions.INSTANCE;
        FUNCTION_MAPPING = new InstanceRegistry(reflectionFunctions);
    }

    public static final <T> KClassImpl<T> kotlinClassOf(Class<T> cls) {
        // A null class fails here with NullPointerException.
        cls.getClass();
        Object orCreateInstance = OBJECT_MAPPING.getOrCreateInstance(cls);
        // The registry result is checked for null, so a null entry throws here instead of being
        // returned.
        orCreateInstance.getClass();
        // An entry of any other type throws ClassCastException here.
        return (KClassImpl) orCreateInstance;
    }
}
