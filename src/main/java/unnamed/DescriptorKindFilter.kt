/*
 * Builds filters over a bitmask of kinds: each filter keeps the given mask with every exclusion's
 * bits cleared and tests other masks for overlap. The companion defines single-bit masks and
 * combined filters as public static fields, then reflects over them to build two name tables that
 * toString uses. The name tables are built last, so they read masks and filters that are already
 * assigned, including d after it is reset.
 */
package unnamed

import java.lang.reflect.Modifier

class DescriptorKindFilter(kindMask: Int, excludedKinds: List<KindExclusion>) {
  @JvmField
  val a: List<KindExclusion> = excludedKinds

  @JvmField
  val b: Int

  constructor(kindMask: Int) : this(kindMask, emptyList())

  init {
    var mask = kindMask
    // Clears excluded bits one exclusion at a time, e.g. mask 7 with an exclusion of 2 leaves 5;
    // with no exclusions the mask stays as given.
    for (exclusion in excludedKinds) {
      mask = mask and exclusion.excludedMask().inv()
    }
    b = mask
  }

  /**
   * True when any bit is shared, so a multi-bit argument matches if any one of its kinds is
   * allowed.
   */
  fun a(mask: Int): Boolean {
    return (b and mask) != 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Requires the exact same runtime class; null also fails here.
    if (DescriptorKindFilter::class.java != other?.javaClass) {
      return false
    }
    other as DescriptorKindFilter
    if (a != other.a) {
      return false
    }
    return b == other.b
  }

  override fun hashCode(): Int {
    return a.hashCode() * 31 + b
  }

  override fun toString(): String {
    // Prefers a filter whose mask matches exactly, e.g. 48 gives "n"; otherwise joins the
    // overlapping single-bit names, e.g. 6 gives "f | g".
    var names = r.firstOrNull { named -> named.a == b }?.b
    if (names == null) {
      names = s.mapNotNull { named -> if (a(named.a)) named.b else null }.joinToString(" | ")
    }
    return "DescriptorKindFilter($names, $a)"
  }

  // Masks and filters are public static fields; their names are read back by reflection for toString.
  companion object {
    @JvmField
    var d: Int = 1

    @JvmField
    val e: Int = d

    @JvmField
    val f: Int = e shl 1

    @JvmField
    val g: Int = e shl 2

    @JvmField
    val h: Int = e shl 3

    @JvmField
    val i: Int = e shl 4

    @JvmField
    val j: Int = e shl 5

    init {
      // Runs after e through j are set, so e stays 1 while d becomes 128, a single-bit mask that s
      // lists.
      d = e shl 7
    }

    /**
     * Equals 63, covering the six bits e through j.
     */
    @JvmField
    val k: Int = (e shl 6) - 1

    @JvmField
    val l: Int = e or f or g

    @JvmField
    val m: DescriptorKindFilter = DescriptorKindFilter(k)

    @JvmField
    val n: DescriptorKindFilter = DescriptorKindFilter(i or j)

    init {
      DescriptorKindFilter(e)
      DescriptorKindFilter(f)
      DescriptorKindFilter(g)
    }

    @JvmField
    val o: DescriptorKindFilter = DescriptorKindFilter(l)

    init {
      DescriptorKindFilter(h)
    }

    @JvmField
    val p: DescriptorKindFilter = DescriptorKindFilter(i)

    @JvmField
    val q: DescriptorKindFilter = DescriptorKindFilter(j)

    init {
      DescriptorKindFilter(f or i or j)
    }

    @JvmField
    val r: ArrayList<a_2> = DescriptorKindFilter::class.java.fields
      .filter { Modifier.isStatic(it.modifiers) }
      .mapNotNullTo(ArrayList()) { field ->
        val filter = field.get(null) as? DescriptorKindFilter
        if (filter != null) a_2(filter.b, field.name) else null
      }

    @JvmField
    val s: ArrayList<a_2> = DescriptorKindFilter::class.java.fields
      .filter { Modifier.isStatic(it.modifiers) }
      .filter { it.type == Int::class.javaPrimitiveType }
      .mapNotNullTo(ArrayList()) { field ->
        val mask = field.get(null) as Int
        // Only masks with at most one bit set are named individually.
        if (mask == (-mask and mask)) a_2(mask, field.name) else null
      }

    class a_2(@JvmField val a: Int, @JvmField val b: String)
  }
}
