/*
 * Mutable holder that pairs an item index with a key and a pinned flag.
 */
package unnamed;

public final class LazyItemSlot {
  public int index;
  public androidx.compose.foundation.lazy.layout.k.b key;
  public boolean pinned;
}
