/*
 * Gathers the views of the sliding_panel_content_layout layout into one object with typed fields.
 * Both inflate overloads build the tree from that resource and hand its root to bind. bind
 * resolves six required children by ID, in the order the fields are declared, and only then casts
 * the root to ConstraintLayout. A caller can then reach the header layout, the messages
 * RecyclerView and the decorative views through the fields, with no further lookups.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class SlidingPanelContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circleView;

  @NonNull
  public final View downArrowCircleView;

  @NonNull
  public final View downArrowView;

  @NonNull
  public final ConstraintLayout feedbackSlidingPanelHeaderLayout;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final View rectangleShadowView;

  private SlidingPanelContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circleView, @NonNull View downArrowCircleView, @NonNull View downArrowView,
      @NonNull ConstraintLayout feedbackSlidingPanelHeaderLayout,
      @NonNull RecyclerView messagesRecyclerView, @NonNull View rectangleShadowView) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.downArrowCircleView = downArrowCircleView;
    this.downArrowView = downArrowView;
    this.feedbackSlidingPanelHeaderLayout = feedbackSlidingPanelHeaderLayout;
    this.messagesRecyclerView = messagesRecyclerView;
    this.rectangleShadowView = rectangleShadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingPanelContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingPanelContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout's root, so bind always receives that
    // root; the caller's attachToParent choice is applied only afterwards.
    View root = inflater.inflate(R.layout.sliding_panel_content_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingPanelContentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // Each step first stores the ID it is about to search for, so that a failed lookup leaves
      // that ID in id for the message built after the block.
      id = R.id.circle_view;
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.down_arrow_circle_view;
      View downArrowCircleView = ViewBindings.findChildViewById(rootView, id);
      if (downArrowCircleView == null) {
        break missingId;
      }

      id = R.id.down_arrow_view;
      View downArrowView = ViewBindings.findChildViewById(rootView, id);
      if (downArrowView == null) {
        break missingId;
      }

      id = R.id.feedback_sliding_panel_header_layout;
      // The result is typed as ConstraintLayout through the generic return of findChildViewById,
      // so a view of another type under this ID would fail with a ClassCastException rather than
      // return null.
      ConstraintLayout feedbackSlidingPanelHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSlidingPanelHeaderLayout == null) {
        break missingId;
      }

      id = R.id.messages_recycler_view;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.rectangle_shadow_view;
      View rectangleShadowView = ViewBindings.findChildViewById(rootView, id);
      if (rectangleShadowView == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type would be.
      return new SlidingPanelContentLayoutBinding((ConstraintLayout) rootView, circleView,
          downArrowCircleView, downArrowView, feedbackSlidingPanelHeaderLayout, messagesRecyclerView,
          rectangleShadowView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
