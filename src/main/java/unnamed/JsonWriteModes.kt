/*
 * Picks how a JSON encoder writes a structure from its descriptor's kind; map keys are first run
 * through unwrapInline, which follows contextual lookups and inline wrappers to the underlying
 * descriptor.
 */
package unnamed

import kotlinx.serialization.json.internal.WriteMode

object JsonWriteModes {
    @JvmStatic
    fun writeModeFor(hb: JsonFormat, descriptor: SerialTypeDescriptor): WriteMode {
        return when {
            descriptor.kind is PolymorphicSerialKind -> WriteMode.POLY_OBJ
            descriptor.kind == ElementKinds.ListKind.instance -> WriteMode.LIST
            descriptor.kind == ElementKinds.MapKind.instance -> {
                // Element 0 of a map descriptor is the key; it is unwrapped so an inline or
                // contextual key is judged by its underlying kind.
                val mapKeyDescriptor = unwrapInline(descriptor.getElementDescriptor(0), hb.module)
                val keyKind = mapKeyDescriptor.kind
                when {
                    keyKind is PrimitiveSerialKind || keyKind == SingletonState.Done.instance -> WriteMode.MAP
                    // A non-primitive key throws unless allowStructuredMapKeys is set, in which
                    // case the map is written in LIST mode.
                    !hb.config.allowStructuredMapKeys -> throw ErrorFactory.invalidMapKeyKind(mapKeyDescriptor)
                    else -> WriteMode.LIST
                }
            }

            else -> WriteMode.OBJ
        }
    }

    // Resolves contextual descriptors through the module and unwraps inline ones.
    @JvmStatic
    fun unwrapInline(descriptor: SerialTypeDescriptor, encoder: SerializerRegistry): SerialTypeDescriptor {
        return when {
            descriptor.kind == SingletonState.Idle.instance -> {
                (StringUtils.contextualClassOf(descriptor)
                    ?.let { encoder.getContextual(it, kotlin.collections.emptyList()) }?.descriptor)?.let {
                    // Recurses in case the contextual serializer's descriptor is itself contextual
                    // or inline; if the class or serializer is not found, the descriptor is
                    // returned unchanged.
                    unwrapInline(
                        it,
                        encoder
                    )
                } ?: return descriptor
            }

            // An inline descriptor is replaced by its single wrapped element, repeatedly, until a
            // non-inline one is reached.
            descriptor.isInline -> unwrapInline(descriptor.getElementDescriptor(0), encoder)
            else -> descriptor
        }
    }
}
