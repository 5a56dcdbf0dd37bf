/*
 * Hands out the single shared FlexibleHelper.REGISTRY iterator on every call.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
  @Override
  public final Iterator<Object> iterator() {
    return FlexibleHelper.REGISTRY;
  }
}
