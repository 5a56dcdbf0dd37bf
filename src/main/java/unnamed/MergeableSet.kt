package unnamed

class MergeableSet(val set: AnnotationContainer) : Mergeable<MergeableSet>() {

  override val key: kotlin.reflect.KClass<out MergeableSet>
    get() = MergeableSet::class

  /**
   * Merges two mergeable sets
   *
   * @param other the set to merge with
   * @return resulting mergeable set
   */
  override fun merge(other: MergeableSet?): MergeableSet {
    // A null other leaves this set unchanged.
    other ?: return this

    return MergeableSet(
      when {
        // An empty side yields the other side's set as is. Only two non-empty sets are combined.
        set.isEmpty() -> other.set
        other.set.isEmpty() -> set
        else -> RateDifference(setOf(set, other.set))
      }
    )
  }

  /**
   * Intersection of two mergeable sets
   *
   * @param other the set to intersect with
   * @return this set if [other] equals it, otherwise null
   */
  override fun intersect(other: MergeableSet?): MergeableSet? = if (other == this) this else null

  /**
   * Equality and hash depend only on set; intersect relies on this.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is MergeableSet) {
      return false
    }

    return other.set == set
  }

  override fun hashCode(): Int {
    return set.hashCode()
  }
}
