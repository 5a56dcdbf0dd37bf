/*
 * Binds the inflated multi-card layout to seven typed members: back, cancel and confirm controls,
 * a card list, a label, a LinearLayout and the root again as main. The inflate overloads inflate
 * the layout and pass its root to bind, which looks up the children in a fixed order. bind throws
 * a NullPointerException naming the first id it cannot find. The constructor is private, so every
 * instance has all members set to non-null views.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentMultiCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The same object as the root: bind assigns rootView here instead of looking it up, so main ==
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView singleCardLabel;

  /**
   * Private; bind is the only caller, and it passes rootView twice, once as the root and once as
   * main.
   */
  private FragmentMultiCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatButton cancelButton,
      @NonNull RecyclerView cardsRecyclerView, @NonNull AppCompatButton confirmButton,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView singleCardLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.cardsRecyclerView = cardsRecyclerView;
    this.confirmButton = confirmButton;
    this.linearLayout = linearLayout;
    this.main = main;
    this.singleCardLabel = singleCardLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached with its XML
    // layout params ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done separately below, so that bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_multi_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error message.
    int id;
    // If both cancelButton and confirmButton were missing, the error would name cancelButton,
    // since it is checked first.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardsRecyclerView;
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root carries the main id itself, and the child lookup does not test the root, so the
      // root is cast directly. No null check is needed because rootView is non-null.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.singleCardLabel;
      AppCompatTextView singleCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleCardLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or both this cast and the earlier one for main throw
      // ClassCastException.
      return new FragmentMultiCardBinding((ConstraintLayout) rootView, backButton, cancelButton,
          cardsRecyclerView, confirmButton, linearLayout, main, singleCardLabel);
    }
    // Reports the id of the lookup that failed, as a resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
