package unnamed

public abstract class CreationExtras {
  /**
   * Key for an element of [CreationExtras].
   *
   * @param [T] the type of an element associated with this key
   */
  public interface Key<T>

  /**
   * Map of the stored extras.
   */
  public val extras = mutableMapOf<Key<*>, Any?>()

  /**
   * Returns the value associated with the given [Key], or `null`.
   *
   * @param key the key for an element whose value you want to return
   * @return the value associated with the given [Key] or `null`
   */
  public abstract operator fun <T> get(key: Key<T>): T?

  override fun equals(other: Any?): Boolean {
    /**
     * Equality ignores the concrete subclass, so any two instances with equal extras maps are
     * equal.
     */
    if (other is CreationExtras) {
      return extras == other.extras
    }
    return false
  }

  /**
   * The hash comes from the same map that equals compares, which keeps the two consistent.
   */
  override fun hashCode(): Int {
    return extras.hashCode()
  }

  override fun toString(): String {
    return "CreationExtras(extras=$extras)"
  }

  /**
   * Default implementation of [CreationExtras] that returns `null` for every key.
   */
  internal object EmptyCreationExtras : CreationExtras() {
    /**
     * This ignores the extras map and returns null for every key.
     */
    override fun <T> get(key: Key<T>): T? {
      return null
    }
  }
}
