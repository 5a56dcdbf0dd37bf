/*
 * Modifier node that, on each global positioning pass, hands the received node coordinator to its
 * callback field, which must be assigned before the first pass.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackNode extends androidx.compose.ui.c.c_2 implements GlobalPositionNode {
   public Function1<? super LayoutCoordinates, Unit> callback;

   public CallbackNode() {
      throw null;
   }

   @Override
   public final void onGloballyPositioned(NodeCoordinator coordinates) {
      this.callback.invoke(coordinates);
   }

   public CallbackNode(int unused) {}
}
