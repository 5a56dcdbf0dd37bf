/*
 * Runnable that picks its action from taskId and treats target as a different type per case, so a
 * mismatched target fails with ClassCastException when run. Ids 0, 1, 3, 4 and 5 have branches;
 * every other id, 2 included, hides a Group.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.metro.digital.leto.metro_android.catalog.categories.presentation.SkeletonCategoriesView;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.Map;

public final class DispatchRunnable2 implements Runnable {

    public final int taskId;
    public final Object target;

    public DispatchRunnable2(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Builds a task-0 runnable for an entry whose key is the handler; the Event3 argument is not
     * stored.
     */
    public DispatchRunnable2(Map.Entry target, Event3 instance) {
        this.taskId = 0;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                ((EventHandler) ((Map.Entry) target).getKey()).handle();
                break;
            case 1:
                CallbackRegistry instance = (CallbackRegistry) target;
                instance.getClass();
                // Iterates the registry's listener list in place, so a listener must not add or
                // remove listeners during onReady.
                for (CallbackRegistry.Listener listener : (ArrayList<CallbackRegistry.Listener>) instance.listeners) {
                    listener.onReady();
                }
                break;
            case 3:
                ((PendingAction) target).perform();
                break;
            case 4:
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) target;
                // Posting defers the follow-up task to a later pass of the view's message queue
                // instead of running it now.
                holder.itemView.post(new TaskRunnable2(4, holder));
                break;
            case 5:
                SideSheetBehavior.c callback = (SideSheetBehavior.c) target;
                callback.b = false;
                SideSheetBehavior obj = callback.this$0;
                DragHelper viewDragHelper = obj.i;
                // Only when the drag helper exists and still reports settling is the callback's a
                // method called with its a field; otherwise y is called only if h_3 equals 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    callback.a(callback.a);
                    break;
                } else if (obj.h_3 == 2) {
                    obj.y(callback.a);
                }
                break;
            default:
                Group group = (Group) target;
                int categoriesStyle = SkeletonCategoriesView.DEFAULT_STYLE;
                // INVISIBLE hides the group but keeps its layout space, unlike GONE.
                group.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
