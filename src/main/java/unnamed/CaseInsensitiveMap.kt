/*
 * Implements MutableMap<String, Value> by wrapping each String key in a CaseInsensitiveKey and
 * delegating to one LinkedHashMap. Key matching therefore follows that key type's equality, and
 * iteration follows insertion order. The keys and entries views are MappedMutableSets over the
 * backing views, each given one conversion out to String and one back in. The values view is the
 * backing view itself.
 */
package unnamed

class CaseInsensitiveMap<Value : Any> : MutableMap<String, Value> {
  private val map: LinkedHashMap<CaseInsensitiveKey, Value> = LinkedHashMap<CaseInsensitiveKey, Value>()

  override val size: Int
   get() = map.size

  override fun isEmpty(): Boolean = map.isEmpty()

  override fun clear() {
   map.clear()
  }

  override fun containsKey(key: String): Boolean = map.containsKey(CaseInsensitiveKey(key))
  override fun containsValue(value: Value): Boolean = map.containsValue(value)
  override fun get(key: String): Value? = map.get(CaseInsensitiveKey(key))

  /**
   * When put finds an equal stored key, LinkedHashMap keeps the stored key object and replaces
   * only the value, so the String seen here is the one from the first insertion.
   */
  override val keys: MutableSet<String>
   get() = MappedMutableSet(map.keys, CaseInsensitiveKey::value, ::CaseInsensitiveKey)
  override val values: MutableCollection<Value>
   get() = map.values
  override val entries: MutableSet<MutableMap.MutableEntry<String, Value>>
   get() = MappedMutableSet(
      map.entries,
      {
       object : MutableMap.MutableEntry<String, Value> {
        /**
         * The key is copied once when the wrapper is built, while value and setValue read and
         * write the backing entry.
         */
        override val key: String = it.key.value
        override val value: Value
         get() = it.value
        override fun setValue(newValue: Value) = it.setValue(newValue)
       }
      },
      {
       object : MutableMap.MutableEntry<CaseInsensitiveKey, Value> {
        override val key: CaseInsensitiveKey = CaseInsensitiveKey(it.key)
        override val value: Value
         get() = it.value
        override fun setValue(newValue: Value) = it.setValue(newValue)
       }
      }
   )

  override fun put(key: String, value: Value): Value? {
   return map.put(CaseInsensitiveKey(key), value)
  }

  override fun putAll(from: Map<out String, Value>) {
   from.forEach { map.put(CaseInsensitiveKey(it.key), it.value) }
  }

  override fun remove(key: String): Value? {
   return map.remove(CaseInsensitiveKey(key))
  }

  /**
   * Only another CaseInsensitiveMap with an equal backing map is equal; any other Map holding the
   * same entries gives false.
   */
  override fun equals(other: Any?): Boolean {
   if (other == null || other !is CaseInsensitiveMap<*>) {
    return false
   }
   return other.map == map
  }

  override fun hashCode(): Int = map.hashCode()
 }
