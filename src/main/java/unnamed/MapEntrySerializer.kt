/*
 * Serializes a Map.Entry as a map-kind structure of two required elements, key then value. The
 * base serializer reads them through key() and value() and rebuilds an entry through buildResult.
 */
package unnamed

class MapEntrySerializer<K, V>(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
) : AbstractKeyValueSerializer<K, V, Map.Entry<K, V>>(keySerializer, valueSerializer) {

    override val descriptor: Node =
        SerialDescriptorFactory.buildDescriptor("kotlin.collections.Map.Entry", StructureKinds.Map) {
            element("key", keySerializer.descriptor, isOptional = false)
            element("value", valueSerializer.descriptor, isOptional = false)
        }

    override fun key(entry: Map.Entry<K, V>): K = entry.key
    override fun value(entry: Map.Entry<K, V>): V = entry.value

    override fun buildResult(key: K, value: V): Map.Entry<K, V> = MapEntry(key, value)

    /**
     * This is a plain data holder, so decoded entries compare by key and value.
     */
    data class MapEntry<K, V>(override val key: K, override val value: V) : Map.Entry<K, V>
}
