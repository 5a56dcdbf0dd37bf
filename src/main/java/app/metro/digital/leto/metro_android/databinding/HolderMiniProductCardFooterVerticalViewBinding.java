/*
 * Binds the footer card's more button and text under a FrameLayout root. inflate creates the views
 * and calls bind. bind finds buttonMore, then textMore, and either builds the binding or throws
 * for the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * Binding for holder_mini_product_card_footer_vertical_view: the "more products" card at the end
 * of a mini product card row.
 */
public final class HolderMiniProductCardFooterVerticalViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView buttonMore;

  @NonNull
  public final AppCompatTextView textMore;

  private HolderMiniProductCardFooterVerticalViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView buttonMore, @NonNull AppCompatTextView textMore) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.textMore = textMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMiniProductCardFooterVerticalViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root proper layout params without adding it; the
    // optional add after it requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_mini_product_card_footer_vertical_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMiniProductCardFooterVerticalViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view just looked up, so the exception below names it. With
    // buttonMore absent, textMore is never searched.
    missingId: {
      id = R.id.buttonMore;
      AppCompatImageView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.textMore;
      AppCompatTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new HolderMiniProductCardFooterVerticalViewBinding((FrameLayout) rootView, buttonMore,
          textMore);
    }
    // getResourceName turns the int ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
