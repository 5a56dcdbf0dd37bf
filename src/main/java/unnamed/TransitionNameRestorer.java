/*
 * Reapplies transition names to two parallel sets of views, pairing each view with the name at the
 * same index. Each of the four lists must hold at least count entries.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionNameRestorer implements Runnable {
    public final int count;
    public final ArrayList sourceViews;
    public final ArrayList sourceNames;
    public final ArrayList targetViews;
    public final ArrayList targetNames;

    public TransitionNameRestorer(int count, ArrayList sourceViews, ArrayList sourceNames, ArrayList targetViews, ArrayList targetNames) {
        this.count = count;
        this.sourceViews = sourceViews;
        this.sourceNames = sourceNames;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }

    @Override
    public final void run() {
        // With count 2, views 0 and 1 of both sets get their names; a list shorter than count
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < this.count; i++) {
            View view = (View) this.sourceViews.get(i);
            String str = (String) this.sourceNames.get(i);
            WeakHashMap<View, ViewState> viewStates = ViewUtils.viewStates;
            ViewUtils.impl.setTransitionName(view, str);
            // Target views are renamed in the same pass, so each source and target pair changes
            // together.
            ViewUtils.impl.setTransitionName((View) this.targetViews.get(i), (String) this.targetNames.get(i));
        }
    }
}
