/*
 * Static helper that discards the display list held by a RenderNode.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeCompat {
   public static void discardDisplayList(RenderNode node) {
      node.discardDisplayList();
   }
}
