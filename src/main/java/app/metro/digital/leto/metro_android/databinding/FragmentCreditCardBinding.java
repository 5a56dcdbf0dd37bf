/*
 * Gives typed access to the credit card layout's views: a group, a container, a list and two
 * skeleton views. inflate delegates to bind, which looks up all five children under the root in
 * order. bind passes them to the private constructor only if none is null; otherwise it throws,
 * naming the first id not found. Every public field is therefore set and non-null on any instance.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing of its own. It is found like any child, and setting its
   * visibility applies to the views it references in the layout.
   */
  @NonNull
  public final Group cacheViews;

  @NonNull
  public final FrameLayout creditCardContainer;

  @NonNull
  public final RecyclerView creditCardsRv;

  @NonNull
  public final LinearLayoutCompat skeletonCardPartEnd;

  /**
   * Kept as a plain View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View skeletonCardPartStart;

  private FragmentCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group cacheViews, @NonNull FrameLayout creditCardContainer,
      @NonNull RecyclerView creditCardsRv, @NonNull LinearLayoutCompat skeletonCardPartEnd,
      @NonNull View skeletonCardPartStart) {
    this.rootView = rootView;
    this.cacheViews = cacheViews;
    this.creditCardContainer = creditCardContainer;
    this.creditCardsRv = creditCardsRv;
    this.skeletonCardPartEnd = skeletonCardPartEnd;
    this.skeletonCardPartStart = skeletonCardPartStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so inflate returns the inflated root. When attachToParent is true,
    // the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so none of these ids may belong to the root.
      id = R.id.cache_views;
      Group cacheViews = ViewBindings.findChildViewById(rootView, id);
      if (cacheViews == null) {
        break missingId;
      }

      id = R.id.credit_card_container;
      FrameLayout creditCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCardContainer == null) {
        break missingId;
      }

      id = R.id.credit_cards_rv;
      RecyclerView creditCardsRv = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsRv == null) {
        break missingId;
      }

      id = R.id.skeleton_card_part_end;
      LinearLayoutCompat skeletonCardPartEnd = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCardPartEnd == null) {
        break missingId;
      }

      id = R.id.skeleton_card_part_start;
      View skeletonCardPartStart = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCardPartStart == null) {
        break missingId;
      }

      // The cast is not checked earlier. A root that is not a ConstraintLayout passes all lookups
      // and fails only here, with a ClassCastException.
      return new FragmentCreditCardBinding((ConstraintLayout) rootView, cacheViews,
          creditCardContainer, creditCardsRv, skeletonCardPartEnd, skeletonCardPartStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
