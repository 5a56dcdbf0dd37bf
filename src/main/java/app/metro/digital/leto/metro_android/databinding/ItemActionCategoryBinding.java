/*
 * Binds the item_action_category layout, a ConstraintLayout root holding an iconArrow image and a
 * name text. bind looks up the two child ids in order and throws, naming the first one absent.
 * Otherwise it returns a binding whose itemLayout field and root are the same view.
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

public final class ItemActionCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView name;

  private ItemActionCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconArrow, @NonNull ConstraintLayout itemLayout,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.itemLayout = itemLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the row to parent only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ItemActionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the search, so a missing iconArrow reaches the error path with this id.
      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      // itemLayout is the root itself, cast rather than searched for, so it needs no null check
      // and leaves id unchanged. A root that is not a ConstraintLayout throws ClassCastException
      // here, before name is looked up.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Passes rootView twice, so getRoot() and itemLayout return the same object.
      return new ItemActionCategoryBinding((ConstraintLayout) rootView, iconArrow, itemLayout, name);
    }
    // Reached only by a break, with id holding either iconArrow or name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
