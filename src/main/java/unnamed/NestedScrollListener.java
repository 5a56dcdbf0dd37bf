/*
 * Adds a nested-scroll callback that reports consumed and unconsumed distances, with a consumed
 * output array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollListener extends NestedScrollBase {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
