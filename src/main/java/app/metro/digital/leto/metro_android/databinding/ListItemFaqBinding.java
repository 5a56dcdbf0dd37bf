/*
 * Binds list_item_faq, a ConstraintLayout root holding a title TextView and a nested RecyclerView,
 * rvFaqChild. Inflation goes through the three-argument inflate into bind. bind finds rvFaqChild
 * first, then textTitle, and throws on the first one not found.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ListItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFaqChild;

  @NonNull
  public final TextView textTitle;

  private ListItemFaqBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView rvFaqChild, @NonNull final TextView textTitle) {
    this.rootView = rootView;
    this.rvFaqChild = rvFaqChild;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaqBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaqBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated with the parent's layout params but left detached; addView then
    // attaches it, which requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaqBinding bind(@NonNull final View rootView) {
    int id;
    // If rvFaqChild is missing, the break happens with id still equal to R.id.rvFaqChild.
    // textTitle is then never searched, and the message names only rvFaqChild.
    missingId: {
      id = R.id.rvFaqChild;
      final RecyclerView rvFaqChild = ViewBindings.findChildViewById(rootView, R.id.rvFaqChild);
      if (rvFaqChild == null) {
        break missingId;
      }
      id = R.id.textTitle;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        break missingId;
      }
      // The ConstraintLayout cast runs last and throws ClassCastException for any other root type.
      return new ListItemFaqBinding((ConstraintLayout) rootView, rvFaqChild, textTitle);
    }
    final String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
