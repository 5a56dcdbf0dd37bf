/*
 * Base item decoration that routes RecyclerView offset queries by layout manager: subclasses
 * supply offsets only for lists laid out by a LinearLayoutManager, which they receive already
 * cast.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearLayoutItemDecoration extends BaseItemDecoration {
    public abstract void getLinearItemOffsets(Rect rect, View view, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager, RecyclerView.State state);

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A grid manager, being a LinearLayoutManager subclass, also takes this path; a null
        // manager fails instanceof and gets the superclass's offsets.
        if (layoutManager instanceof LinearLayoutManager) {
            getLinearItemOffsets(rect, view, recyclerView, (LinearLayoutManager) layoutManager, state);
        } else {
            super.getItemOffsets(rect, view, recyclerView, state);
        }
    }
}
