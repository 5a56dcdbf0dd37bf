/*
 * Wraps one ev3 value so it can act as a q39 and an aa5: d() returns it, and equality and hash
 * depend on it alone. Every other lookup reports nothing, with empty lists and a null k().
 */
package unnamed

class DescriptorWrapper(
  val descriptor: ev3,
) : q39(), aa5 {

  override fun toString(): String {
    return "${DescriptorWrapper::class.java.name}: $descriptor"
  }

  override fun equals(other: Any?): Boolean {
    if (other is DescriptorWrapper) {
      return descriptor == other.descriptor
    }
    return false
  }

  override fun hashCode(): Int {
    return descriptor.hashCode()
  }

  override fun d(): ev3 {
    return descriptor
  }

  override fun q(): List<Nothing> {
    return emptyList()
  }

  override fun B(
    function: Function1<*, *>,
  ): List<Nothing> {
    return emptyList()
  }

  override fun k(name: ev3): t85? {
    return null
  }

  override val annotations: Collection<Nothing>
    get() {
      return emptyList()
    }

}
