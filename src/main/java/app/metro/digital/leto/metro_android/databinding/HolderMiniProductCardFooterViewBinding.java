/*
 * Binds the holder_mini_product_card_footer_view layout, whose root is a FrameLayout and whose
 * required children are a ConstraintLayout card, an image view and a title text view. inflate
 * builds the tree and passes its root to bind, which finds the three children by id in order and
 * returns an immutable holder, or throws naming the first id absent from the tree.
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

/**
 * getRoot returns the FrameLayout itself, while cardMiniProduct is a separate ConstraintLayout
 * inside it.
 */
public final class HolderMiniProductCardFooterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cardMiniProduct;

  @NonNull
  public final AppCompatImageView productIcon;

  @NonNull
  public final AppCompatTextView textProductTitle;

  /**
   * Private, so instances come only from bind, with every view already found.
   */
  private HolderMiniProductCardFooterViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cardMiniProduct, @NonNull AppCompatImageView productIcon,
      @NonNull AppCompatTextView textProductTitle) {
    this.rootView = rootView;
    this.cardMiniProduct = cardMiniProduct;
    this.productIcon = productIcon;
    this.textProductTitle = textProductTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMiniProductCardFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMiniProductCardFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it; adding is done below.
    View root = inflater.inflate(R.layout.holder_mini_product_card_footer_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMiniProductCardFooterViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below the root, not the root itself.
      id = R.id.cardMiniProduct;
      ConstraintLayout cardMiniProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardMiniProduct == null) {
        break missingId;
      }

      id = R.id.productIcon;
      AppCompatImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.textProductTitle;
      AppCompatTextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new HolderMiniProductCardFooterViewBinding((FrameLayout) rootView, cardMiniProduct,
          productIcon, textProductTitle);
    }
    // Example: if cardMiniProduct exists but productIcon does not, the break happens with id set
    // to R.id.productIcon, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
