/*
 * Implements a no-argument function whose body is chosen by kind, with target and ctx cast to the
 * types that body needs. Kind 0 returns Unit after the callback runs, and kind 1 returns the
 * resolver's result.
 */
package unnamed

import java.lang.reflect.Field
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.km.Attributes
import kotlin.reflect.jvm.internal.impl.km.ClassKind
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver

// kind selects the body: a callback call, a default type qualifier computation,
// or the reflective lookup of an object's or companion's instance.
class ReflectiveLambda(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val ctx: Any) : () -> Any? {
    /**
     * A target or ctx of the wrong type for the chosen kind throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> { @Suppress("UNCHECKED_CAST") (target as (CategoryMenuItemUiModel) -> Unit)(ctx as CategoryMenuItemUiModel); Unit }
        1 -> run { val context = target as ClassResolutionContext<*>; val annotations = ctx as AnnotationContainer; AbstractAnnotationTypeQualifierResolver.b(context.resolution.qualifiers, context.typeQualifier.value, annotations) }
        else -> run {
            val self = target as KClassImpl<*>.a; val clazz = (ctx as KClassImpl<*>).b_3
            val original = self.b()
            // Null is returned when the metadata is absent or the class is neither an object nor a
            // companion.
            if (original != null && (Attributes.a(original) == ClassKind.OBJECT || Attributes.a(original) == ClassKind.COMPANION_OBJECT)) {
                val declaredField: Field
                if (Attributes.a(original) == ClassKind.COMPANION_OBJECT) {
                    // Companions whose class id key is in the numeric type set are read from the
                    // class's own INSTANCE field instead of the enclosing class.
                    if (ClassIds.fromName(original.name).key() !in NumericTypes.numericTypeSet) {
                        val enclosingClass = clazz.enclosingClass
                        // The simple name is the part after the last slash and then the last dot,
                        // e.g. a/b/Outer.Companion gives Companion.
                        val name = original.name
                        // Names starting with a dot are reported to Errors.unsupported as local
                        // classes, and the result is null.
                        if (name.startsWith(".")) {
                            Errors.unsupported("Local class is not supported: $name")
                            return@run null
                        }
                        // The companion is held in a field of the enclosing class named by its simple name.
                        declaredField = enclosingClass.getDeclaredField(name.substringAfterLast('/').substringAfterLast('.'))
                    } else declaredField = clazz.getDeclaredField("INSTANCE")
                } else declaredField = clazz.getDeclaredField("INSTANCE")
                // get(null) reads a static field; a missing field makes getDeclaredField throw.
                val instance: Any = declaredField.get(null)
                instance
            } else null
        }
    }
}
