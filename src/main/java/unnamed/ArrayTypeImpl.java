/*
 * Models a reflected Java array type, built from either an array Class or a GenericArrayType. The
 * constructor rejects any other type and derives the component type once, as a primitive,
 * wildcard, classifier or nested array wrapper. Nested arrays recurse into this class, so int[][]
 * yields an array whose component is itself an array of primitive int. Annotations are always the
 * empty list.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class ArrayTypeImpl extends ReflectType implements NavigationRoute {
    public final Type reflectType;
    public final ReflectType componentType;
    public final EmptyList annotations;

    public ArrayTypeImpl(Type reflectType) {
        this.reflectType = reflectType;
        ReflectType component;
        // On the non-generic path only a Class reporting isArray is accepted. Anything else, such
        // as String.class or a ParameterizedType, throws IllegalArgumentException naming its
        // runtime class.
        if (!(reflectType instanceof GenericArrayType)) {
            Class jClass;
            if (!(reflectType instanceof Class) || !(jClass = (Class) reflectType).isArray()) {
                throw new IllegalArgumentException("Not an array type (" + String.valueOf(reflectType.getClass()) + "): " + reflectType);
            }
            // For String[] the component is String.class, which is neither primitive nor an array,
            // so it becomes a ReflectClassifierType.
            Class jClass2Component = jClass.getComponentType();
            // Class can never be a GenericArrayType or WildcardType, hence the casts through Object
            component = jClass2Component.isPrimitive() ? new ReflectPrimitiveType(jClass2Component)
                    : !((Object) jClass2Component instanceof GenericArrayType) && !jClass2Component.isArray()
                    ? (Object) jClass2Component instanceof WildcardType ? new ReflectWildcardType((WildcardType) (Object) jClass2Component)
                    : new ReflectClassifierType(jClass2Component) : new ArrayTypeImpl(jClass2Component);
        } else {
            // For List<String>[] the component is a ParameterizedType; it fails the primitive,
            // array and wildcard tests and becomes a ReflectClassifierType.
            Type genericComponentType = ((GenericArrayType) reflectType).getGenericComponentType();
            boolean isClass = genericComponentType instanceof Class;
            Class cls;
            // Primitive components can only be Class values, so the isClass test guards the cast.
            if (isClass && (cls = (Class) genericComponentType).isPrimitive()) {
                component = new ReflectPrimitiveType(cls);
            } else {
                component = !(genericComponentType instanceof GenericArrayType)
                        && (!isClass || !((Class) genericComponentType).isArray())
                        ? genericComponentType instanceof WildcardType ? new ReflectWildcardType((WildcardType) genericComponentType)
                        : new ReflectClassifierType(genericComponentType) : new ArrayTypeImpl(genericComponentType);
            }
        }
        this.componentType = component;
        this.annotations = EmptyList.INSTANCE;
    }

    @Override
    public final Type getJavaType() {
        return this.reflectType;
    }

    public final ReflectType getComponentType() {
        return this.componentType;
    }

    @Override
    public final Collection<AnnotationOwner> getAnnotations() {
        return (Collection) this.annotations;
    }
}
