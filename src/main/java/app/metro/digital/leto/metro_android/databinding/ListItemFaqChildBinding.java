/*
 * Binds list_item_faq_child, a ConstraintLayout with a divider, an ImageButton and a title
 * TextView. The inflate overloads end in bind, which looks up divider, imageArrow and textTitle in
 * that order. It returns a binding only if all three exist; otherwise it throws with the first
 * missing resource name.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ListItemFaqChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton imageArrow;

  @NonNull
  public final TextView textTitle;

  private ListItemFaqChildBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View divider, @NonNull final ImageButton imageArrow,
      @NonNull final TextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageArrow = imageArrow;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaqChildBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaqChildBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params while the view stays detached. The
    // addView below attaches it and needs a non-null parent if attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_faq_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaqChildBinding bind(@NonNull final View rootView) {
    // With divider present but imageArrow absent, id ends as R.id.imageArrow and the message names
    // it, while textTitle stays unchecked.
    int id;
    missingId: {
      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }
      id = R.id.imageArrow;
      final ImageButton imageArrow = ViewBindings.findChildViewById(rootView, R.id.imageArrow);
      if (imageArrow == null) {
        break missingId;
      }
      id = R.id.textTitle;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        break missingId;
      }
      return new ListItemFaqChildBinding((ConstraintLayout) rootView, divider, imageArrow, textTitle);
    }
    final String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
