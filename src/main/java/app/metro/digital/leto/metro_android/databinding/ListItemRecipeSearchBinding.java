/*
 * Binds the three required child views of the list_item_recipe_search layout, whose root is a
 * ConstraintLayout, to final fields. inflate builds the tree and calls bind, which finds
 * frameRecipeBorder, imageRecipe and textRecipe in that order. The binding is constructed only
 * when all three exist; otherwise bind throws a NullPointerException naming the first missing id.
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

public final class ListItemRecipeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameRecipeBorder;

  @NonNull
  public final AppCompatImageView imageRecipe;

  @NonNull
  public final AppCompatTextView textRecipe;

  private ListItemRecipeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameRecipeBorder, @NonNull AppCompatImageView imageRecipe,
      @NonNull AppCompatTextView textRecipe) {
    this.rootView = rootView;
    this.frameRecipeBorder = frameRecipeBorder;
    this.imageRecipe = imageRecipe;
    this.textRecipe = textRecipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not parent. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_recipe_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecipeSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    // With both imageRecipe and textRecipe absent, only imageRecipe is reported.
    missingId: {
      id = R.id.frameRecipeBorder;
      FrameLayout frameRecipeBorder = ViewBindings.findChildViewById(rootView, id);
      if (frameRecipeBorder == null) {
        break missingId;
      }

      id = R.id.imageRecipe;
      AppCompatImageView imageRecipe = ViewBindings.findChildViewById(rootView, id);
      if (imageRecipe == null) {
        break missingId;
      }

      id = R.id.textRecipe;
      AppCompatTextView textRecipe = ViewBindings.findChildViewById(rootView, id);
      if (textRecipe == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ListItemRecipeSearchBinding((ConstraintLayout) rootView, frameRecipeBorder,
          imageRecipe, textRecipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
