/*
 * Map base where subclasses supply entries; both constructors call AbstractMap's empty
 * constructor.
 */
package unnamed

import java.util.AbstractMap

abstract class BaseMap<K, V> : AbstractMap<K, V> {
    constructor() : super()

    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : super()

    abstract override val entries: Set<Map.Entry<K, V>>
}
