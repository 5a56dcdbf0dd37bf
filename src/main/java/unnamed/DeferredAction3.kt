/*
 * Runs one of four deferred actions chosen by kind, casting target and argument to the types that
 * action needs, so a wrong pairing fails with ClassCastException only when invoke is called. Kind
 * 1 builds and returns a map from alternative serialized names to element indices. Every other
 * kind calls a UI callback and returns Unit.
 */
package unnamed

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment
import app.metro.digital.leto.metro_android.product_details.ui.components.TabType
import kotlinx.serialization.json.internal.JsonException

class DeferredAction3(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as HotLineFragment
                val binding = argument as HotLineFormBinding
                FragmentTextActions.handle(fragment, binding.hotLineText.text.toString())
                return Unit
            }
            1 -> {
                // Collects the alternative names of every element and rejects names used twice.
                val descriptor = target as cr9
                val json = argument as hb5
                val builder = LinkedHashMap<String, Int>()
                val configuration = json.a

                mc5.d(json, descriptor)

                val n = descriptor.d()

                for (i in 0 until n) {
                    val annotationList = descriptor.f(i).iterator()
                    val annotationDestination = ArrayList<Any>()

                    for (elem in annotationList) {
                        if (elem is lc5) {
                            annotationDestination.add(elem)
                        }
                    }

                    // Only the first lc5 annotation of an element is read, and later ones are
                    // ignored.
                    val first = annotationDestination.firstOrNull() as lc5?

                    if (first != null) {
                        val altNames = first.names

                        if (altNames != null) {
                            for (alternativeName in altNames) {
                                // The label only changes the error text: enum-value wording when
                                // descriptor.g() equals lr9.b.a, property wording otherwise.
                                val nameDescription = if (descriptor.g() == lr9.b.a) "enum value" else "property"

                                // A name that is already mapped aborts the whole scan. For
                                // example, element 0 naming x and y, then element 2 naming y,
                                // throws and cites indices 2 and 0. A name repeated within one
                                // element also throws.
                                if (builder.containsKey(alternativeName)) {
                                    val value = builder.getValue(alternativeName)
                                    throw JsonException("The suggested name '$alternativeName' for $nameDescription ${descriptor.e(i)} is already one of the names for $nameDescription ${descriptor.e(value)} in $descriptor")
                                }

                                builder.put(alternativeName, i)
                            }
                        }
                    }
                }

                // With no alternative names at all, the shared empty map is returned. Otherwise
                // the map keeps insertion order, so the first element's names come first.
                return if (builder.isEmpty()) emptyMap<String, Int>() else builder
            }
            2 -> {
                val onItemClickListener = target as (OrderItem2) -> Unit
                val item = argument as OrderItem2
                onItemClickListener.invoke(item)
                return Unit
            }
            else -> {
                // Every kind above 2 or below 0 lands here and always reports TabType.Right.
                val callbackFunction = target as (TabType, String) -> Unit
                val v = argument as String
                callbackFunction.invoke(TabType.Right, v)
                return Unit
            }
        }
    }
}
