/*
 * Routes RecyclerView item-offset requests by layout manager. Grids go to the abstract
 * getGridItemOffsets, and every other layout manager goes to the superclass behaviour.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GridItemDecoration extends BaseItemDecoration {
    /**
     * Subclasses receive the layout manager already cast, so they can use GridLayoutManager
     * members without checking its type.
     */
    public abstract void getGridItemOffsets(Rect rect, View view, RecyclerView recyclerView, GridLayoutManager gridLayoutManager, RecyclerView.State state);

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // These getClass calls throw on any null argument before the layout manager is read.
        rect.getClass();
        view.getClass();
        recyclerView.getClass();
        state.getClass();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A subclass of GridLayoutManager also matches here, while a null layout manager falls
        // through to super.
        if (layoutManager instanceof GridLayoutManager) {
            getGridItemOffsets(rect, view, recyclerView, (GridLayoutManager) layoutManager, state);
        } else {
            super.getItemOffsets(rect, view, recyclerView, state);
        }
    }
}
