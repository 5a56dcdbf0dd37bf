/*
 * Plain mutable holder of four public fields, with no methods.
 */
package unnamed;

public final class ConnectionState<A extends Api.AnyClient, L> {
  public LocationRequestOperation presenter;

  public CallbackHolder listener;

  public TaskCompletionHandler config;

  public int flags;
}
