/*
 * Binds list_item_faq_child_element_text, a ConstraintLayout holding one TextView. bind looks up
 * that TextView once and either wraps it with the root or throws naming R.id.text, and both
 * inflate overloads end in bind.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ListItemFaqChildElementTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  private ListItemFaqChildElementTextBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaqChildElementTextBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaqChildElementTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root gets the parent's layout params but is not attached by the inflater. The addView
    // below attaches it, which requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_faq_child_element_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaqChildElementTextBinding bind(@NonNull final View rootView) {
    final TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      final String missingIdName = rootView.getResources().getResourceName(R.id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
    // The cast happens after the lookup, so a root that is not a ConstraintLayout still fails,
    // with ClassCastException, even when the text child exists.
    return new ListItemFaqChildElementTextBinding((ConstraintLayout) rootView, text);
  }
}
