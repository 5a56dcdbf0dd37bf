/*
 * Binds the card holder skeleton layout, whose root is a ConstraintLayout. Under the root it holds
 * a main CardView, a FragmentContainerView, a ShimmerFrameLayout and a second ConstraintLayout.
 * inflate loads R.layout.skeleton_holder_card_item and passes the root to bind. bind runs four id
 * lookups and fills a fifth field from the root itself. It then returns one immutable binding for
 * all five references. The first child id that cannot be found stops bind with a
 * NullPointerException that names it.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonHolderCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewMainCard;

  @NonNull
  public final FragmentContainerView creditCardFragmentContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerCard;

  @NonNull
  public final ConstraintLayout skeletonConstraintCard;

  @NonNull
  public final ConstraintLayout skeletonHolderCardItem;

  private SkeletonHolderCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewMainCard,
      @NonNull FragmentContainerView creditCardFragmentContainer,
      @NonNull ShimmerFrameLayout shimmerCard, @NonNull ConstraintLayout skeletonConstraintCard,
      @NonNull ConstraintLayout skeletonHolderCardItem) {
    this.rootView = rootView;
    this.cardViewMainCard = cardViewMainCard;
    this.creditCardFragmentContainer = creditCardFragmentContainer;
    this.shimmerCard = shimmerCard;
    this.skeletonConstraintCard = skeletonConstraintCard;
    this.skeletonHolderCardItem = skeletonHolderCardItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHolderCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHolderCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the inflater never attaches the view
    // itself.
    View root = inflater.inflate(R.layout.skeleton_holder_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHolderCardItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Four lookups in a fixed order; each stores its id before the search so a break reports the
    // right one.
    missingId: {
      id = R.id.cardViewMainCard;
      CardView cardViewMainCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMainCard == null) {
        break missingId;
      }

      id = R.id.credit_card_fragment_container;
      // The view under credit_card_fragment_container must be a FragmentContainerView, or the
      // assignment throws ClassCastException.
      FragmentContainerView creditCardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCardFragmentContainer == null) {
        break missingId;
      }

      id = R.id.shimmerCard;
      // This lookup searches the tree below the root, so shimmerCard can sit at any depth, not
      // only as a direct child.
      ShimmerFrameLayout shimmerCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCard == null) {
        break missingId;
      }

      id = R.id.skeletonConstraintCard;
      ConstraintLayout skeletonConstraintCard = ViewBindings.findChildViewById(rootView, id);
      if (skeletonConstraintCard == null) {
        break missingId;
      }

      // Needs no id and sets none, so it cannot cause the error path; a root of another type
      // throws ClassCastException.
      ConstraintLayout skeletonHolderCardItem = (ConstraintLayout) rootView;

      // The root is passed as both rootView and skeletonHolderCardItem.
      return new SkeletonHolderCardItemBinding((ConstraintLayout) rootView, cardViewMainCard,
          creditCardFragmentContainer, shimmerCard, skeletonConstraintCard, skeletonHolderCardItem);
    }
    // Reached only after a break, with id set to cardViewMainCard, credit_card_fragment_container,
    // shimmerCard or skeletonConstraintCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
