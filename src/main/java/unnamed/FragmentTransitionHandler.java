package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementations of this class control how transitions are run within a transaction,
 * as well as providing convenience methods to control transitions
 */
public abstract class FragmentTransitionHandler {
    /**
     * Check if this transition type can handle the transition object.
     * @param transition The transition to be checked
     * @return True if transition can be handled by this handler
     */
    public abstract boolean canHandle(Object transition);

    /**
     * Returns null by default, so callers get no wrapper unless a subclass overrides this.
     */
    public Object wrapTransition(ViewGroup sceneRoot, Object transition) {
        // This isn't necessary for all implementations
        return null;
    }

    /**
     * Returns true if this handler supports seeking.
     *
     * By default, returns false.
     */
    public boolean isSeekingSupported() {
        // The message is logged only when FragmentManager logging is enabled at INFO level; the
        // result is false either way.
        if (FragmentManager.isLoggingEnabled(Log.INFO)) {
            Log.i("FragmentManager", "Older versions of AndroidX Transition do not support "
                    + "seeking. Add dependency on AndroidX Transition 1.5.0 "
                    + "or higher to enable seeking.");
        }
        return false;
    }

    /**
     * Returns true if the provided transition supports seeking.
     */
    public boolean canSeekTransition(Object transition) {
        // Defaults to returning false as most implementations do not support seeking
        return false;
    }

    public abstract Object cloneTransition(Object transition);

    public abstract Object mergeTransitions(Object transition1, Object transition2,
            Object sharedElementTransition);

    public abstract void addTargets(Object transition, ArrayList<View> names);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public void cancelTransition(Object transition) {}

    public void handleTransition(Object transition, TransitionCallback callback) {}

    /**
     * The fragment is ignored, and no transition-complete runnable is passed on.
     */
    public void startTransitionWithFragment(Fragment fragment, Object transition,
            CancelableTask cancelable, Runnable completeRunnable) {
        startTransition(transition, cancelable, /*transitionCompleteRunnable*/ null,
                completeRunnable);
    }

    public void startTransition(Object transition, CancelableTask cancelable,
            TaskRunnable6 transitionCompleteRunnable,
            Runnable completeRunnable) {
        // The base handler runs completion at once and on the calling thread; the transition is
        // not started and cancelable is never consulted.
        completeRunnable.run();
    }

    public static boolean isNullOrEmpty(List list) {
        // Null and empty lists are treated alike.
        return list == null || list.isEmpty();
    }

    public abstract void addTarget(View view, Object transition);

    public void setCurrentProgress(Object transition, float progress) {}

    public abstract void setTransitions(Object transitionObj,
            Object enterTransition,
            ArrayList sharedElementsIn, Object exitTransition,
            ArrayList enteringViews);

    public abstract Object copyTransition(Object transition);

    public abstract Object chainTransitions(Object fromInner, Object toInner);

    public abstract void captureInitialTargets(Object transitionObj,
            View nonExistentView,
            ArrayList<View> nonExistentViews);

    public abstract void updateTargets(Object transitionObj,
            View view,
            ArrayList<View> views);

    public abstract void swapTargets(Object transitionObj,
            ArrayList<View> sharedElementsOut, ArrayList<View> sharedElementsIn);

    public abstract void removeTarget(View view, Object transition);

    public abstract void setEpicenterRect(Object transition, Rect epicenter);

    /**
     * Computes the bounds of the view on screen and stores them in rect.
     * @param v The view to pull the bounding box
     * @param rect The rectangle to modify
     */
    public static void getBoundsOnScreen(View v, Rect rect) {
        // only attached views have bounds on screen
        if (!v.isAttachedToWindow()) {
            return;
        }
        // Start from the view's own size in local coordinates; mapRect then gives the axis-aligned
        // box around the scaled or rotated rectangle.
        RectF bounds = new RectF();
        bounds.set(0, 0, v.getWidth(), v.getHeight());
        Matrix matrix = v.getMatrix();
        matrix.mapRect(bounds);

        // left and top move the box from the view's coordinates into its parent's.
        bounds.offset(v.getLeft(), v.getTop());
        // keep adding the parents offset to get the absolute location
        ViewParent parent = v.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            // Scroll is subtracted before the parent's matrix is applied, in the order the parent
            // draws its children.
            bounds.offset(-parentView.getScrollX(), -parentView.getScrollY());
            Matrix parentMatrix = parentView.getMatrix();
            parentMatrix.mapRect(bounds);
            bounds.offset(parentView.getLeft(), parentView.getTop());
            parent = parentView.getParent();
        }

        // get origin where the drawing begins
        int[] tmp = new int[2];
        // For example, a box at 10,20 inside a root placed at 0,48 on screen ends at 10,68.
        v.getRootView().getLocationOnScreen(tmp);
        // offset by the origin to a valid absolute location.
        bounds.offset(tmp[0], tmp[1]);
        // Each edge is rounded to the nearest pixel.
        rect.set(Math.round(bounds.left), Math.round(bounds.top),
                Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /**
     * Adds root and its descendants that have a transition name to sharedElements,
     * unless root is already in the list.
     */
    public static void gatherNamedViews(View root, List<View> sharedElements) {
        // count marks the entries present on entry; duplicate checks look only at those, not at
        // views added by this call.
        int count = sharedElements.size();
        for (int i = 0; i < count; i++) {
            View view = sharedElements.get(i);
            // If root is already listed, its subtree is treated as gathered and nothing is added.
            if (view == root) {
                return;
            }
        }

        // Add the root itself if it has a transition name
        if (ViewHelper.impl.getTransitionName(root) != null) {
            sharedElements.add(root);
        }
        // The list grows while it is walked, so each added ViewGroup is visited in turn, breadth
        // first. Children of a group without a transition name are never reached.
        for (int index = count; index < sharedElements.size(); index++) {
            View view = sharedElements.get(index);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                final int viewCount = viewGroup.getChildCount();
                for (int childIndex = 0; childIndex < viewCount; childIndex++) {
                    View child = viewGroup.getChildAt(childIndex);
                    // don't check views already in the list that were checked previously.
                    boolean childInList = false;
                    for (int listIndex = 0; listIndex < count; listIndex++) {
                        View childInit = sharedElements.get(listIndex);
                        if (childInit == child) {
                            childInList = true;
                            break;
                        }
                    }
                    if (!childInList && ViewHelper.impl.getTransitionName(child) != null) {
                        sharedElements.add(child);
                    }
                }
            }
        }
    }
}
