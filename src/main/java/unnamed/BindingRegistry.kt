/*
 * Registry of scoped bindings stored under a composite string key, alongside mutable sets of
 * listener keys and qualifiers and an ordered list of events. Each registry has a random UUID, and
 * equality and hashing use only that UUID, not the collections' contents.
 */
package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class BindingRegistry {
    /**
     * Generated once per instance, so two registries with identical contents are still unequal.
     */
    val instanceId: String = Uuid.random().toString()
    val listenerKeys = mutableSetOf<SingleInstanceFactory<*>>()
    val bindings = mutableMapOf<String, ScopedBinding<*>>()
    val qualifiers = mutableSetOf<QualifierName>()
    val events = arrayListOf<QualifierName>()

    /**
     * Hashes only the UUID, matching equals, so a registry stays findable in hash-based sets while
     * its collections change.
     */
    override fun hashCode(): Int {
        return instanceId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is BindingRegistry && instanceId == other.instanceId
    }

    fun registerBinding(binding: ScopedBinding<*>) {
        val qualifierKey = binding.key
        val clazz = qualifierKey.kClass.qualifiedName.toString()
        val qualifier = qualifierKey.qualifier?.value.orEmpty()
        val qualifierName = qualifierKey.qualifierName
        // Key is "class:qualifier:qualifierName". A null qualifier gives an empty middle part, for
        // example "a.Foo::name". A class with no qualified name contributes the text "null".
        val bindingKey =
            buildString {
                append(clazz)
                append(':')
                append(qualifier)
                append(':')
                append(qualifierName)
            }

        // A later binding with the same key replaces the earlier one.
        bindings[bindingKey] = binding
    }

}
