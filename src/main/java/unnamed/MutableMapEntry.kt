/*
 * A key-value pair that implements MutableMap.MutableEntry; setValue replaces the stored value and
 * returns the previous one.
 */
package unnamed

/** Default implementation of [MutableMap.MutableEntry] */
class MutableMapEntry<Key, Value>(
  override val key: Key,
  value: Value
) : MutableMap.MutableEntry<Key, Value> {
  override var value: Value = value
    /**
     * The setter is private, so the value changes only through setValue.
     */
    private set

  override fun setValue(newValue: Value): Value {
    val oldValue = value
    value = newValue
    return oldValue
  }

  override fun equals(other: Any?): Boolean {
    // Equality accepts any Map.Entry and compares its key and value with ==.
    return if (other !is Map.Entry<*, *>) false else other.key == key && other.value == value
  }

  override fun hashCode(): Int = 527 + key!!.hashCode() + value!!.hashCode()

  override fun toString(): String = "$key=$value"
}
