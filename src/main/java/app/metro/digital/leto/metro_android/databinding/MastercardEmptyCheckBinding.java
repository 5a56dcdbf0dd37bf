/*
 * Binds the empty-check layout: a ConstraintLayout root with two image views and a text view, held
 * as final fields. The inflate overloads build the tree, attach it when asked and call bind. bind
 * looks up iv_item_icon, iv_item_icon2 and textView in that order and throws, naming the first one
 * absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class MastercardEmptyCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemIcon;

  /**
   * This is a separate view from ivItemIcon, bound from its own id iv_item_icon2.
   */
  @NonNull
  public final AppCompatImageView ivItemIcon2;

  @NonNull
  public final AppCompatTextView textView;

  private MastercardEmptyCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemIcon, @NonNull AppCompatImageView ivItemIcon2,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.ivItemIcon2 = ivItemIcon2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MastercardEmptyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MastercardEmptyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for the root's layout parameters; attaching is done explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.mastercard_empty_check, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MastercardEmptyCheckBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each step writes id before the lookup, so the block exits with id on the view that came back
    // null.
    missingId: {
      id = R.id.iv_item_icon;
      AppCompatImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_icon2;
      AppCompatImageView ivItemIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon2 == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All three children were found by this point. The root still must be a ConstraintLayout, or
      // the cast throws.
      return new MastercardEmptyCheckBinding((ConstraintLayout) rootView, ivItemIcon,
          ivItemIcon2, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
