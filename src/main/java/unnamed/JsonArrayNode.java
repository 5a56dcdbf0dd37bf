/*
 * JSON array node that keeps its child nodes in a list, and compares, hashes and iterates by that
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArrayNode extends ac5 implements Iterable<ac5> {

  public final ArrayList<ac5> items = new ArrayList<ac5>();

  @Override
  public final boolean equals(Object o) {
    return (o == this) || (o instanceof JsonArrayNode && ((JsonArrayNode) o).items.equals(items));
  }

  @Override
  public final int hashCode() {
    return items.hashCode();
  }

  @Override
  public final Iterator<ac5> iterator() {
    return items.iterator();
  }

  @Override
  public final String m() {
    // Only a one-element array yields a string, by delegating to that element. For size 0 or 2 and
    // up, the size goes into the illegal-state error message.
    int size = items.size();
    if (size == 1) {
      return items.get(0).m();
    } else {
      Errors.throwIllegalState(StringConcat.concatIntSuffix(size, "Array must have size 1, but has size "));
      return null;
    }
  }
}
