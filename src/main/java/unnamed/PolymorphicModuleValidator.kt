/*
 * Holds the maps of a serializers module and checks them against a JSON discriminator setup. The
 * create lookups return null, except createNamedDescriptor, which resolves a deserializer by
 * serial name. setDeserializer walks every registered polymorphic subclass and ends with the first
 * error it raises.
 */
package unnamed

class PolymorphicModuleValidator(
    val providers: Map<ReflectKClass<*>, SerializerProvider>,
    val polymorphicClasses: Map<ReflectKClass<*>, Map<ReflectKClass<*>, ObservableAndObserver<*>>>,
    val polymorphicDefaults: Map<ReflectKClass<*>, Function1<*, ObservableSource3<*>>>,
    val polymorphicDefaultsByName: Map<ReflectKClass<*>, Map<String?, ObservableAndObserver<*>>>,
    val polymorphicDeserializerDefaults: Map<ReflectKClass<*>, Function1<String?, Deserializer<*>>>
) : AbstractSerialEncoder(25) {

    /**
     * Always false for this module.
     */
    override val isNullableValue: Boolean get() = false

    /**
     * Returns null for every class; the list is never read.
     */
    override fun <T> createFromList(hf: ReflectKClass<T>, list: List<ObservableAndObserver<*>>): ObservableAndObserver<T>? = null

    /**
     * Both branches give null, so isInstance does not change the result.
     */
    override fun <T> createObjectValue(hf: ReflectKClass<in T>, o: T & Any): ObservableSource3<T>? = if(hf.isInstance(o)) null else null

    /**
     * Looks up the name in the per-base-class map first, then asks the base class's default
     * function with the same name, which may be null; with neither registered the result is null.
     */
    override fun <T> createNamedDescriptor(hf: ReflectKClass<in T>, s: String?): Deserializer<T & Any>? {
        val specificProvider = polymorphicDefaultsByName[hf]?.get(s)

        @Suppress("UNCHECKED_CAST")
        if (specificProvider != null) return specificProvider as Deserializer<T & Any>

        return polymorphicDeserializerDefaults[hf]?.invoke(s) as Deserializer<T & Any>?
    }

    override fun setDeserializer(dd: JsonDiscriminatorConfig) {
        // A Fixed or Parameterized provider needs no check here; polymorphic subclasses are
        // examined below.
        for ((baseClass, elementMap) in providers) {
            // Any registered provider is accepted
            when (elementMap) {
                is SerializerProvider.Fixed ->
                    Unit
                is SerializerProvider.Parameterized ->
                    Unit
            }
        }

        // For each base class, every registered subclass serializer is checked by its descriptor
        // kind.
        for ((baseClass, elementMap) in polymorphicClasses) {
            elementMap.forEach { entry ->
                val entity = entry.key
                val serializer = entry.value
                val hasConcreteStructure = dd.useDiscriminator

                val actualSerializer = serializer.descriptor()
                val kind = actualSerializer.kind()

                // These kinds are rejected whether or not a discriminator is used.
                if (kind is StringSerializer || kind == SingletonState.Idle.instance)
                    return@setDeserializer SerializationErrors.throwIllegalArgumentFormat(
                        "Serializer for ",
                        entity.qualifiedName,
                        " can't be registered as a subclass for polymorphic serialization because its kind ",
                        kind,
                        " is not concrete. To work with multiple hierarchies, register it as a base class."
                    )

                // List, map, primitive and Done kinds are rejected only when useDiscriminator is
                // true.
                if (hasConcreteStructure && (kind == SerialKindsHolder.ListKind.instance || kind == SerialKindsHolder.MapKind.instance || kind is PrimitiveSerialKind || kind is SingletonState.Done))
                    return@setDeserializer SerializationErrors.throwIllegalArgumentFormat(
                        "Serializer for ",
                        entity.qualifiedName,
                        " of kind ",
                        kind,
                        " cannot be serialized polymorphically with class discriminator."
                    )

                // Without a discriminator no property can clash with it, so the name check is
                // skipped.
                if (!hasConcreteStructure) return@forEach

                val elemCount = actualSerializer.elementsCount()

                // Every element name is compared with the discriminator name; with discriminator
                // "type", a subclass that has a property "type" fails here.
                for (i in 0 until elemCount) {
                    val propertyName = actualSerializer.getElementName(i)

                    if (propertyName == dd.discriminatorName) {
                        return@setDeserializer CharSeparatedJoiner.throwIllegalArgument(
                            "Polymorphic serializer for ",
                            entity,
                            " has property '",
                            propertyName,
                            "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                        )

                    }
                }
            }
        }

        // Only checks that every default provider is a one-argument function
        for ((itemClass, defaultBuilder) in polymorphicDefaults) {
            defaultBuilder as Function1<Any?, Any?>
        }
        for ((klass, classLookup) in polymorphicDeserializerDefaults) {
            classLookup as Function1<Any?, Any?>
        }
    }
}
