/*
 * Holds typed references to four views inside a ConstraintLayout-rooted layout: a frame for icons,
 * a linear progress indicator, and a title and a description text view. Both inflate overloads
 * create a new root view from the layout, optionally add it to a parent, and then hand it to bind.
 * bind finds each child by id in order, throws naming the first one that is absent, and casts the
 * root to ConstraintLayout. The one-argument inflate is the three-argument form with no parent and
 * no attaching.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ViewBasketProgressBarBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return it without a cast; bind enforces this
   * type when it builds the holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout iconsContainer;

  @NonNull
  public final LinearProgressIndicator progressView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewBasketProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout iconsContainer, @NonNull LinearProgressIndicator progressView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconsContainer = iconsContainer;
    this.progressView = progressView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params for the new root, while
    // the adding itself is left to the explicit step below.
    View root = inflater.inflate(R.layout.view_basket_progress_bar, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The one-argument overload passes null
      // with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup that misses breaks out with id set to that child's id. The method returns only
    // after all four children are found.
    missingId: {
      id = R.id.icons_container;
      FrameLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LinearProgressIndicator progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException, even though all four children were found.
      return new ViewBasketProgressBarBinding((ConstraintLayout) rootView, iconsContainer,
          progressView, tvDescription, tvTitle);
    }
    // The missing id is turned into its resource name so that the exception names the view instead
    // of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
