/*
 * Holds one type-attribute slot, resolved once when the object initializes, and reads annotations
 * from it through a. The init block must run before any call to a, and the object declaration
 * guarantees this.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.PropertyReference1Impl

// Reads the annotations kept in the type attributes, or the empty annotations when none are set.
object hq {
    @JvmField
    val properties: Array<fg5<Any>> = arrayOf(
        PropertyReference1Impl(
            hq::class.java,
            "annotationsAttribute",
            "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;",
            1
        ) as fg5<Any>
    )

    @JvmField
    val annotationsAttribute: v07<gq>

    init {
        val companion = k7b.b
        val attributeClass = o49.a.b(gq::class.java)
        // Throws NullPointerException if r() on gq's class yields null. The id obtained here stays
        // fixed for all later lookups.
        val key = attributeClass.r()!!
        val id = companion.k(companion.b as ConcurrentHashMap<String, Int>, key, rv1(1, companion))
        annotationsAttribute = v07(id)
    }

    @JvmStatic
    fun a(attributes: k7b): eq {
        val property = properties[0]
        // properties[0] is passed as the property reference for the lookup. The result is cast to
        // gq?, so a null falls through to the fallback below.
        val attribute = annotationsAttribute.a(attributes, property) as gq?
        if (attribute != null) {
            val annotations = attribute.a
            if (annotations != null) {
                return annotations
            }
        }
        return eq.a.a
    }
}
