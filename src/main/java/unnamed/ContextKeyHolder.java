/*
 * Context element whose key is the static KEY, which every instance returns from getKey.
 */
package unnamed;

public final class ContextKeyHolder implements ExecutionContext.Element {
  public static final ContextKeyHolder.Key KEY = new ContextKeyHolder.Key();

  @Override
  public ExecutionContext.Key<?> getKey() {
    return KEY;
  }

  public static final class Key implements ExecutionContext.Key<ContextKeyHolder> {

  }
}
