/*
 * Base for reflected types that wrap a Java Type. Equality, hash and the type part of toString all
 * come from getJavaType.
 */
package unnamed

import java.lang.reflect.Type

abstract class ReflectType : NestedAnnotationSource {
    abstract fun getJavaType(): Type

    final override fun equals(other: Any?): Boolean {
        return other is ReflectType && getJavaType() == other.getJavaType()
    }

    final override fun hashCode(): Int {
        return getJavaType().hashCode()
    }

    /**
     * Returns the first annotation whose class id matches fqName, or null when none does.
     */
    override fun findAnnotation(fqName: AnnotationFqName): AnnotationOwner? {
        for (annotation in annotations) {
            if (annotation.classId.asFqName() == fqName) {
                return annotation
            }
        }
        return null
    }

    final override fun toString(): String {
        return javaClass.name + ": " + getJavaType()
    }
}
