/*
 * Binds the spin-screen layout, including a Lottie carousel animation and an included toolbar, to
 * typed final fields. The inflate overloads create the layout and delegate to bind, which looks up
 * each required view below the root in a fixed order. bind stops at the first absent id and throws
 * an exception naming it. The toolbar is wrapped in its own ToolbarBinding built from the found
 * view, so callers reach its views through the toolbar field. Unlike the root, main is a separate
 * child found by id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSpinBlackFridayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView carouselAnimation;

  @NonNull
  public final FrameLayout carouselContainer;

  @NonNull
  public final AppCompatImageView chefImageView;

  @NonNull
  public final AppCompatTextView congratulationsAppCompatTextView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageView prizeAppCompatImageView;

  @NonNull
  public final ConstraintLayout prizeContainer;

  @NonNull
  public final AppCompatTextView prizeTextView;

  @NonNull
  public final AppCompatTextView repeatSpinTextView;

  @NonNull
  public final AppCompatTextView savePrizeAppCompatTextView;

  @NonNull
  public final AppCompatTextView spinDrumAppCompatTextView;

  /**
   * Holds the binding of the included toolbar layout rather than a raw view; its root is the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentSpinBlackFridayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView carouselAnimation, @NonNull FrameLayout carouselContainer,
      @NonNull AppCompatImageView chefImageView,
      @NonNull AppCompatTextView congratulationsAppCompatTextView, @NonNull ConstraintLayout main,
      @NonNull AppCompatImageView prizeAppCompatImageView,
      @NonNull ConstraintLayout prizeContainer, @NonNull AppCompatTextView prizeTextView,
      @NonNull AppCompatTextView repeatSpinTextView,
      @NonNull AppCompatTextView savePrizeAppCompatTextView,
      @NonNull AppCompatTextView spinDrumAppCompatTextView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.carouselAnimation = carouselAnimation;
    this.carouselContainer = carouselContainer;
    this.chefImageView = chefImageView;
    this.congratulationsAppCompatTextView = congratulationsAppCompatTextView;
    this.main = main;
    this.prizeAppCompatImageView = prizeAppCompatImageView;
    this.prizeContainer = prizeContainer;
    this.prizeTextView = prizeTextView;
    this.repeatSpinTextView = repeatSpinTextView;
    this.savePrizeAppCompatTextView = savePrizeAppCompatTextView;
    this.spinDrumAppCompatTextView = spinDrumAppCompatTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinBlackFridayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinBlackFridayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach hardwired to false and calling addView afterwards keeps the returned
    // root as the inflated layout itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spin_black_friday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinBlackFridayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // Each lookup sets id before searching, so a null result leaves id naming exactly the view
    // that was missing. Because the lookups run in this order, when several views are absent only
    // the earliest one here is reported.
    missingId: {
      id = R.id.carouselAnimation;
      LottieAnimationView carouselAnimation = ViewBindings.findChildViewById(rootView, id);
      if (carouselAnimation == null) {
        break missingId;
      }

      id = R.id.carouselContainer;
      FrameLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      id = R.id.chefImageView;
      AppCompatImageView chefImageView = ViewBindings.findChildViewById(rootView, id);
      if (chefImageView == null) {
        break missingId;
      }

      id = R.id.congratulationsAppCompatTextView;
      AppCompatTextView congratulationsAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsAppCompatTextView == null) {
        break missingId;
      }

      // main is resolved by id among the root's children, so the layout needs a nested view with
      // that id besides the root.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.prizeAppCompatImageView;
      AppCompatImageView prizeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (prizeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.prizeContainer;
      ConstraintLayout prizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (prizeContainer == null) {
        break missingId;
      }

      id = R.id.prizeTextView;
      AppCompatTextView prizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeTextView == null) {
        break missingId;
      }

      id = R.id.repeatSpinTextView;
      AppCompatTextView repeatSpinTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatSpinTextView == null) {
        break missingId;
      }

      id = R.id.savePrizeAppCompatTextView;
      AppCompatTextView savePrizeAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (savePrizeAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.spinDrumAppCompatTextView;
      AppCompatTextView spinDrumAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinDrumAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its typed wrapper is built from it on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included layout's views are bound from the found view, so they are looked up inside
      // the toolbar subtree only.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only after all twelve lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentSpinBlackFridayBinding((ConstraintLayout) rootView, carouselAnimation,
          carouselContainer, chefImageView, congratulationsAppCompatTextView, main,
          prizeAppCompatImageView, prizeContainer, prizeTextView, repeatSpinTextView,
          savePrizeAppCompatTextView, spinDrumAppCompatTextView, binding_toolbar);
    }
    // This line is reached only through a break, so id holds the failed lookup. Its resource name,
    // for example one ending in id/prizeTextView when that view is absent, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
