/*
 * Remembers which of a fragment's focusable items last held focus and moves focus and the soft
 * keyboard back to it. Items come from ItemsProvider as FocusableTarget entries, and are
 * remembered by their id in lastFocusIndex rather than by list position. updateFocus takes focus
 * gains and losses: a gain syncs the remembered id, and a loss may post delayedClearTask after 300
 * ms. tryRequestFocus and requestFocusOn move focus, reset drops pending work and hides the
 * keyboard, and detachViewListeners unhooks the view-tree listeners. All state is held in plain,
 * unsynchronized fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class KeyboardFocusController {
    public final boolean allowSkip;
    public final boolean restoreEnabled;
    public final String groupTag;
    public final Fragment fragment;
    public final ItemsProvider itemsProvider;

    /**
     * View whose ViewTreeObserver carries focusListener and layoutListener; detachViewListeners
     * needs it to remove them.
     */
    public View focusedView;

    public FocusChangeListener focusListener;
    public LayoutChangeListener layoutListener;

    public final Handler handler;
    /**
     * Posted with a 300 ms delay on focus loss; regaining focus, reset and starting a focus job
     * each remove it first, so a stale run is dropped.
     */
    public final DispatchRunnable9 delayedClearTask;

    /**
     * Id of the remembered FocusableTarget, compared with FocusableTarget.id; -1 means nothing is
     * remembered.
     */
    public int lastFocusIndex;
    public boolean suppressAutoFocus;
    public boolean awaitingFocus;
    public boolean focusHandled;

    /**
     * Running job from ImeAnimations.start; while non-null it blocks the delayed clear and keeps
     * suppressAutoFocus set when focus is gained.
     */
    public ImeAnimations.Animation pendingFocusJob;
    public boolean restorePending;

    /**
     * Only when this is set does a focus loss schedule delayedClearTask.
     */
    public boolean clearOnPause;

    public KeyboardFocusController(
            final Fragment fragment,
            ItemsProvider itemsProvider,
            String groupTag,
            boolean allowSkip,
            boolean restoreEnabled) {

        this.fragment = fragment;
        this.itemsProvider = itemsProvider;
        this.groupTag = groupTag;
        this.allowSkip = allowSkip;
        this.restoreEnabled = restoreEnabled;
        lastFocusIndex = -1;
        // A main-looper handler runs delayedClearTask on the UI thread, whichever thread posts it.
        handler = new Handler(Looper.getMainLooper());
        delayedClearTask = new DispatchRunnable9(2, this);

        // Subscribes to the fragment's own lifecycle here, and on the next line to each new view
        // lifecycle owner, through callbacks bound to this controller.
        LifecycleObservers.observe(fragment.getLifecycle(), new ComposeActionLambda(4, this));

        fragment.getViewLifecycleOwnerLiveData().e(new FunctionDelegateWrapper(new MultiCaseFunction3(8, this)));
    }

    public void detachViewListeners() {
        View view = this.focusedView;
        FocusChangeListener listener = this.focusListener;
        LayoutChangeListener layoutListener = this.layoutListener;

        // Fields are cleared before removal, so the controller forgets the view even when its
        // observer is dead and removal is skipped.
        this.focusedView = null;
        this.focusListener = null;
        this.layoutListener = null;

        // A ViewTreeObserver that is no longer alive throws IllegalStateException on removal, so
        // only a live one is touched.
        if (view != null && view.getViewTreeObserver().isAlive()) {
            if (listener != null) {
                view.getViewTreeObserver().removeOnGlobalFocusChangeListener(listener);
            }
            if (layoutListener != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    public void reset(boolean clearFocus) {
        // Cancels the delayed clear and any running focus job before the flags are wiped, so
        // neither can act on the reset state.
        handler.removeCallbacks(delayedClearTask);
        suppressAutoFocus = false;
        awaitingFocus = false;
        focusHandled = false;

        if (pendingFocusJob != null) {
            pendingFocusJob.cancel();
        }
        pendingFocusJob = null;
        restorePending = false;

        // With clearFocus the remembered id is dropped and every current focusable loses focus;
        // without it the id survives for a later restore.
        if (clearFocus) {
            lastFocusIndex = -1;
            for (FocusableTarget item : getFocusables()) {
                item.focusView.clearFocus();
            }
        }

        Fragment fragment = this.fragment;
        // The keyboard is hidden in both cases.
        ContextThemeHelpers.hideKeyboard(fragment.getContext(), fragment.getView());
    }

    public void updateFocus(boolean hasFocus) {
        if (hasFocus) {
            handler.removeCallbacks(delayedClearTask);
            this.restorePending = true;
            // While a focus job is running, suppressAutoFocus is left as it is.
            if (pendingFocusJob == null) {
                suppressAutoFocus = false;
            }

            syncFocusIndex();
        } else {
            if (clearOnPause) {
                Fragment fragment = this.fragment;
                Activity activity = fragment.getActivity();
                // During a configuration change the loss is ignored and no clear is scheduled.
                if (activity != null && activity.isChangingConfigurations()) {
                    return;
                }

                if (pendingFocusJob != null || suppressAutoFocus) {
                    return;
                }

                // Removing before posting keeps at most one delayedClearTask queued; each new loss
                // restarts the 300 ms wait.
                handler.removeCallbacks(delayedClearTask);
                handler.postDelayed(delayedClearTask, 300L);
            }
        }
    }

    public List<FocusableTarget> getFocusables() {
        // With no fragment view there are no focusables, which also covers calls after the view is
        // destroyed.
        if (this.fragment.getView() == null) {
            return (List) EmptyList.INSTANCE;
        }
        Object result;
        // Any Throwable from the provider is caught and becomes an empty list, so callers never
        // see the exception.
        try {
            Result.Companion companion = Result.Companion;
            result = itemsProvider.getItems();
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = new Result.Failure(th);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        return (List<FocusableTarget>) (result instanceof Result.Failure ? emptyList : result);
    }

    /**
     * Picks the item whose id equals lastFocusIndex, else the first item whose view has focus,
     * else the first item; null only for an empty list. Example: lastFocusIndex 4 with ids [2, 4]
     * gives id 4; lastFocusIndex -1 with nothing focused gives id 2.
     */
    public FocusableTarget findFocusTarget() {
        List items = getFocusables();
        if (items.isEmpty()) {
            return null;
        }

        Object match = null;
        Object targetUnit = null;
        for (Object item : (Iterable) items) {
            if (((FocusableTarget) item).id == lastFocusIndex) {
                match = item;
                targetUnit = match;
                break;
            }
        }

        FocusableTarget index = (FocusableTarget) targetUnit;
        if (index == null) {
            match = null;
            for (Object candidate : (Iterable) items) {
                if (((FocusableTarget) candidate).focusView.hasFocus()) {
                    match = candidate;
                    break;
                }
            }

            FocusableTarget focusedAll = (FocusableTarget) match;
            if (focusedAll == null) {
                return (FocusableTarget) CollectionsKt.firstOrNull(items);
            }
            return focusedAll;
        } else {
            return index;
        }
    }

    /**
     * Returns true only when it acted, and sets focusHandled, so later calls return false until
     * reset clears it.
     */
    public boolean tryRequestFocus() {
        if (!focusHandled) {
            if (!suppressAutoFocus) {
                // Without suppression, only a remembered id is restored, and only while
                // awaitingFocus is set; focus moves directly, with no ImeAnimations job.
                if (awaitingFocus && lastFocusIndex != -1) {
                    Object match = null;
                    Object targetUnit = null;
                    for (Object item : (Iterable) getFocusables()) {
                        if (((FocusableTarget) item).id == lastFocusIndex) {
                            targetUnit = item;
                            match = item;
                            break;
                        }
                    }

                    FocusableTarget target = (FocusableTarget) targetUnit;
                    if (target == null) {
                        return false;
                    }

                    View view = target.focusView;
                    // canRestore lets the item refuse; false leaves every flag untouched, so a
                    // later call can try again.
                    if (!target.canRestore.invoke().booleanValue()) {
                        return false;
                    }

                    focusHandled = true;
                    awaitingFocus = false;
                    // onBeforeRestore is optional and runs before focus is requested.
                    if (target.onBeforeRestore != null) {
                        target.onBeforeRestore.invoke();
                    }
                    if (!view.hasFocus()) {
                        view.requestFocus();
                    }
                    return true;
                }
            } else {
                // With suppression set, the fallback target from findFocusTarget is used: its id
                // is stored, and focus is handed to a new ImeAnimations job after the old job is
                // cancelled.
                FocusableTarget target = findFocusTarget();
                if (target != null && target.canRestore.invoke().booleanValue()) {
                    focusHandled = true;
                    awaitingFocus = false;
                    lastFocusIndex = target.id;
                    handler.removeCallbacks(delayedClearTask);

                    if (pendingFocusJob != null) {
                        pendingFocusJob.cancel();
                    }

                    pendingFocusJob = ImeAnimations.start(
                            target.focusView,
                            new DispatchFunction9(5, this),
                            new TargetCallback(2, this, target),
                            target.onBeforeRestore,
                            new LambdaDispatcher2(8, this));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Focuses the given view, or the findFocusTarget view when given null, then records its id and
     * shows the keyboard.
     */
    public void requestFocusOn(View view) {
        View targetView = view;
        if (view == null) {
            FocusableTarget target = findFocusTarget();
            if (target == null) {
                return;
            }
            targetView = target.focusView;
            if (targetView == null) {
                return;
            }
        }

        if (!targetView.hasFocus()) {
            targetView.requestFocus();
        }

        Object match = null;
        Object targetUnit = null;
        // Matching is by view identity; a view outside the focusables still gets focus and the
        // keyboard but leaves lastFocusIndex unchanged.
        for (Object item : (Iterable) getFocusables()) {
            if (((FocusableTarget) item).focusView == targetView) {
                targetUnit = item;
                match = item;
                break;
            }
        }

        FocusableTarget maybeTarget = (FocusableTarget) targetUnit;
        if (maybeTarget != null) {
            lastFocusIndex = maybeTarget.id;
        }

        Fragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // Prefers the fragment's activity; a detached fragment falls back to the activity found
        // from the view's context, and with neither the keyboard is not shown.
        if (activity != null) {
            ContextThemeHelpers.showKeyboard(activity, targetView);
            return;
        }
        Context context = targetView.getContext();
        // getClass() only forces a NullPointerException on a null context.
        context.getClass();
        Activity resolved = FragmentTextHelper.findActivity(context);
        if (resolved != null) {
            ContextThemeHelpers.showKeyboard(resolved, targetView);
        }
    }

    public void syncFocusIndex() {
        // && binds tighter than ||, so this runs when neither suppressAutoFocus nor awaitingFocus
        // is set, or whenever focusHandled is set. Example: suppressAutoFocus true with
        // focusHandled false skips the sync.
        if (!suppressAutoFocus && !awaitingFocus || focusHandled) {
            Object match = null;
            Object targetUnit = null;
            for (Object item : (Iterable) getFocusables()) {
                if (((FocusableTarget) item).focusView.hasFocus()) {
                    targetUnit = item;
                    match = item;
                    break;
                }
            }

            FocusableTarget focused = (FocusableTarget) targetUnit;
            // With nothing focused, the remembered id stays as it was.
            if (focused != null) {
                lastFocusIndex = focused.id;
            }
        }
    }
}
