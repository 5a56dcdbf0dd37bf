/*
 * Load state whose data is required when Active and optional, default null, when Inactive.
 */
package unnamed

public sealed class LoadState2 {
  public abstract val data: OrderTopUpData?

  public data class Active(
    public override val data: OrderTopUpData,
  ) : LoadState2()

  public data class Inactive(
    public override val data: OrderTopUpData? = null,
  ) : LoadState2()
}
