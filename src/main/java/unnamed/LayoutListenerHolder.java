/*
 * Keeps weak references to an activity and a global layout listener so the listener can later be
 * removed from the first child of the activity's content view without the holder keeping either
 * object alive.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class LayoutListenerHolder {

    public WeakReference<Activity> activityRef;

    public WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    // Removes the listener from the activity's root view and drops both references.
    public final void detach() {
        Activity activity = (Activity) this.activityRef.get();
        ViewTreeObserver.OnGlobalLayoutListener
                listener = (ViewTreeObserver.OnGlobalLayoutListener) this.listenerRef.get();
        // If either object has already been collected, nothing is removed, but both references are
        // still cleared below.
        if (activity != null && listener != null) {
            View content = activity.findViewById(android.R.id.content);
            content = ((ViewGroup) content).getChildAt(0);
            content.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }

        this.activityRef.clear();
        this.listenerRef.clear();
    }

}
