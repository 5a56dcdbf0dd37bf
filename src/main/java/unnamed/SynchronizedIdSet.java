/*
 * Set of integer IDs kept in insertion order, where each single call is synchronized on the set.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SynchronizedIdSet {
  public final Set<Integer> ids;
  
  public SynchronizedIdSet() {
    this.ids = Collections.synchronizedSet(new LinkedHashSet<Integer>());
  }
}
