/*
 * Contract for an attachable host tied to a layout node, with a parent host and alignment lines,
 * that can invalidate measurement, request layout and take a callback for node changes.
 */
package unnamed;

import androidx.compose.ui.node.AlignmentLines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AndroidLayoutNodeHost extends PlaceableMeasurer {
    AlignmentLines getAlignmentLines();

    androidx.compose.ui.node.a getLayoutNode();

    AndroidLayoutNodeHost getParentNode();

    void invalidateMeasure();

    boolean isAttached();

    void onDetach();

    void requestLayout();

    void setOnNodeChanged(Function1<? super AndroidLayoutNodeHost, Unit> callback);
}
