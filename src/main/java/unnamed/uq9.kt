package unnamed

public open class uq9() {
  /**
   * The Int argument is ignored; this acts like the no-arg constructor.
   */
  public constructor(i: Int) : this()

  public companion object {
    // Creates the iterator and binds the block to it as its next step
    @JvmStatic
    public fun a(function: Function2<*, *, *>): qq9<*> {
      val iterator = qq9<Any?>(0)
      iterator.d = v55.a(iterator, iterator, function)
      return iterator
    }
  }
}
