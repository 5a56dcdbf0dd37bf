/*
 * Keeps a callback and the last state passed to K, and invokes the callback only when the state
 * changes.
 */
package unnamed

public class ur3 : androidx.compose.ui.c.c, yr3 {
  public lateinit var o: (ls3) -> Unit

  @JvmField
  public var p: ls3? = null

  // Never meant to be used; always fails
  public constructor() : super() {
    throw NullPointerException()
  }

  public constructor(i: Int) : super()

  public override fun K(state: ls3) {
    // The comparison uses equals and p starts null, so the first non-null state always calls o,
    // which must be set by then.
    if (p != state) {
      p = state
      o.invoke(state)
    }
  }
}
