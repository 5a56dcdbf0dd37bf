/*
 * Gives typed access to the fragment_recipes layout: eight child views under a ConstraintLayout
 * root, plus an included toolbar wrapped in its own ToolbarBinding. inflate builds the tree
 * detached, optionally adds it to the given parent, and calls bind. bind looks up each child by id
 * and throws with the resource name of the first one absent. When all are found, the private
 * constructor stores them in final fields that stay fixed for the instance's life.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentRecipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonFilter;

  @NonNull
  public final AppCompatImageView iconDotFilter;

  @NonNull
  public final AppCompatImageView imageError;

  @NonNull
  public final LinearLayoutCompat layoutError;

  @NonNull
  public final FrameLayout layoutTextCount;

  @NonNull
  public final RecyclerView recyclerRecipes;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textError;

  /**
   * A nested binding built from the view found under the toolbarRecipes id. It is not the view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbarRecipes;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentRecipesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonFilter, @NonNull AppCompatImageView iconDotFilter,
      @NonNull AppCompatImageView imageError, @NonNull LinearLayoutCompat layoutError,
      @NonNull FrameLayout layoutTextCount, @NonNull RecyclerView recyclerRecipes,
      @NonNull AppCompatTextView textCount, @NonNull AppCompatTextView textError,
      @NonNull ToolbarBinding toolbarRecipes) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.iconDotFilter = iconDotFilter;
    this.imageError = imageError;
    this.layoutError = layoutError;
    this.layoutTextCount = layoutTextCount;
    this.recyclerRecipes = recyclerRecipes;
    this.textCount = textCount;
    this.textError = textError;
    this.toolbarRecipes = toolbarRecipes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so that it returns the inflated root, which bind needs,
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_recipes, parent, false);
    // A true flag requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and the first missing one aborts the block. For example, if
   * recyclerRecipes is absent, the five lookups before it succeed and the exception names
   * recyclerRecipes.
   */
  @NonNull
  public static FragmentRecipesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonFilter;
      FrameLayout buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.iconDotFilter;
      AppCompatImageView iconDotFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconDotFilter == null) {
        break missingId;
      }

      id = R.id.imageError;
      AppCompatImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayoutCompat layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutTextCount;
      FrameLayout layoutTextCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextCount == null) {
        break missingId;
      }

      id = R.id.recyclerRecipes;
      RecyclerView recyclerRecipes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecipes == null) {
        break missingId;
      }

      id = R.id.textCount;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textError;
      AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.toolbarRecipes;
      View toolbarRecipes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRecipes == null) {
        break missingId;
      }
      // Only reached after the toolbar view was found, so the nested bind always receives a
      // non-null view.
      ToolbarBinding binding_toolbarRecipes = ToolbarBinding.bind(toolbarRecipes);

      // Casting the root here throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentRecipesBinding((ConstraintLayout) rootView, buttonFilter, iconDotFilter,
          imageError, layoutError, layoutTextCount, recyclerRecipes, textCount, textError,
          binding_toolbarRecipes);
    }
    // The id left over from the aborted lookup is turned into its resource name for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
