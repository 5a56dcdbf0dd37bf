/*
 * Binds the feedback fragment layout, which combines a header with a back button, a sliding-up
 * panel, and two included layouts. Each included layout gets its own binding object. bind finds
 * each view by ID and, for the two includes, passes the found view to the matching nested class's
 * bind. The result therefore exposes a ready FeedbackMainLayoutBinding and
 * SlidingPanelContentLayoutBinding beside the plain views. A failure anywhere in this tree,
 * including inside an include, stops with an exception.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class FeedbackMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton feedbackBackButton;

  @NonNull
  public final ConstraintLayout feedbackHeaderLayout;

  /**
   * A nested binding, not a view; feedbackMainLayout.getRoot() returns the included view itself.
   */
  @NonNull
  public final FeedbackMainLayoutBinding feedbackMainLayout;

  /**
   * Typed as the SlidingUpPanelLayout library class, so the view found under
   * feedback_sliding_panel_layout must be that type for the assignment to succeed.
   */
  @NonNull
  public final SlidingUpPanelLayout feedbackSlidingPanelLayout;

  @NonNull
  public final SlidingPanelContentLayoutBinding slidingPanelContentLayout;

  private FeedbackMessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton feedbackBackButton,
      @NonNull ConstraintLayout feedbackHeaderLayout,
      @NonNull FeedbackMainLayoutBinding feedbackMainLayout,
      @NonNull SlidingUpPanelLayout feedbackSlidingPanelLayout,
      @NonNull SlidingPanelContentLayoutBinding slidingPanelContentLayout) {
    this.rootView = rootView;
    this.feedbackBackButton = feedbackBackButton;
    this.feedbackHeaderLayout = feedbackHeaderLayout;
    this.feedbackMainLayout = feedbackMainLayout;
    this.feedbackSlidingPanelLayout = feedbackSlidingPanelLayout;
    this.slidingPanelContentLayout = slidingPanelContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.feedback_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackMessageFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.feedback_back_button;
      AppCompatImageButton feedbackBackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBackButton == null) {
        break missingId;
      }

      id = R.id.feedback_header_layout;
      ConstraintLayout feedbackHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeaderLayout == null) {
        break missingId;
      }

      // An include is looked up by the include tag's ID as a plain View, then handed to its own
      // binding class.
      id = R.id.feedbackMainLayout;
      View feedbackMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMainLayout == null) {
        break missingId;
      }
      // The nested bind throws its own exception naming a view inside the included layout, so such
      // a failure is reported before the sliding panel is even checked; it also requires the
      // included root to be a ConstraintLayout.
      FeedbackMainLayoutBinding binding_feedbackMainLayout = FeedbackMainLayoutBinding.bind(feedbackMainLayout);

      id = R.id.feedback_sliding_panel_layout;
      SlidingUpPanelLayout feedbackSlidingPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSlidingPanelLayout == null) {
        break missingId;
      }

      id = R.id.slidingPanelContentLayout;
      View slidingPanelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanelContentLayout == null) {
        break missingId;
      }
      // Bound last, so its internal views are checked only after every other view in this layout
      // was found.
      SlidingPanelContentLayoutBinding binding_slidingPanelContentLayout = SlidingPanelContentLayoutBinding.bind(slidingPanelContentLayout);

      return new FeedbackMessageFragmentBinding((ConstraintLayout) rootView, feedbackBackButton,
          feedbackHeaderLayout, binding_feedbackMainLayout, feedbackSlidingPanelLayout,
          binding_slidingPanelContentLayout);
    }
    // id holds the last ID tried in this method; failures inside the nested layouts never reach
    // this line because their own bind has already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
