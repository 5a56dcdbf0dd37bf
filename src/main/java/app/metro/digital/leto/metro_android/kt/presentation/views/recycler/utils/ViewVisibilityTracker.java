/*
 * Reports to a callback when a view's visibility changes as the window scrolls. attach() registers
 * a ScrollVisibilityListener on the view tree and an AttachStateListener, which moves that
 * registration with the view's attach state. Both listeners share attachedView and lastVisible
 * through this tracker. On each scroll, visibilityCheck runs on attachedView, and
 * visibilityListener is called only when the result differs from the last one.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ViewVisibilityTracker {
  public final ScrollVisibilityListener scrollListener;
  public View attachedView;
  /**
   * Null until the first report, so the first scroll check always reports: both true.equals(null)
   * and false.equals(null) are false.
   */
  public Boolean lastVisible;
  /**
   * Held weakly, so the tracker does not keep the view alive.
   */
  public final WeakReference<View> viewRef;
  public final Function1<View, Boolean> visibilityCheck;
  public final Function2<View, Boolean, Unit> visibilityListener;

  public ViewVisibilityTracker(ViewGroup recyclerView, Function2 function2) {
    // Uses VisibleOnScreen as the check when none is given.
    this(recyclerView, VisibleOnScreen.INSTANCE, function2);
  }

  public ViewVisibilityTracker(View view, Function1<? super View, Boolean> function1, Function2<? super View, ? super Boolean, Unit> function2) {
    view.getClass();
    function1.getClass();
    this.viewRef = new WeakReference<>(view);
    this.visibilityCheck = (Function1<View, Boolean>) function1;
    this.visibilityListener = (Function2<View, Boolean, Unit>) function2;
    this.scrollListener = new ScrollVisibilityListener(this);
  }

  public final void attach() {
    View view = this.viewRef.get();
    // A view that is already in a window gets no attach event, so its scroll listener is added
    // here at once.
    if (view.isAttachedToWindow()) {
      view.getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
    }
    view.addOnAttachStateChangeListener(new AttachStateListener(view, this));
    this.attachedView = view;
  }

  /**
   * On every scroll of the window, checks the tracked view while it is attached and reports to
   * the listener only when the visibility changed since the last report.
   */
  public static final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ViewVisibilityTracker tracker;

    public ScrollVisibilityListener(ViewVisibilityTracker tracker) {
      this.tracker = tracker;
    }

    @Override
    public void onScrollChanged() {
      View view = tracker.attachedView;
      if (view == null) {
        return;
      }
      Boolean visible = tracker.visibilityCheck.invoke(view);
      if (!visible.equals(tracker.lastVisible)) {
        tracker.lastVisible = visible;
        tracker.visibilityListener.invoke(view, visible);
      }
    }
  }
}
