/*
 * Keeps a ViewVisibilityTracker's scroll listener registered only while the tracked view is in a
 * window, and resets the tracker's state when the view leaves one.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
  public final View $recyclerView;
  public final ViewVisibilityTracker this$0;

  public AttachStateListener(View view, ViewVisibilityTracker viewVisibilityTracker) {
    this.$recyclerView = view;
    this.this$0 = viewVisibilityTracker;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    // Throws NullPointerException on a null view.
    view.getClass();
    this.$recyclerView.getViewTreeObserver().addOnScrollChangedListener(this.this$0.scrollListener);
    // Storing the view again lets scroll checks resume after a reattach.
    this.this$0.attachedView = view;
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    view.getClass();
    this.$recyclerView.getViewTreeObserver().removeOnScrollChangedListener(this.this$0.scrollListener);
    ViewVisibilityTracker viewVisibilityTracker = this.this$0;
    // Clearing lastVisible makes the first check after the next attach report, whatever its value.
    viewVisibilityTracker.attachedView = null;
    viewVisibilityTracker.lastVisible = null;
  }
}
