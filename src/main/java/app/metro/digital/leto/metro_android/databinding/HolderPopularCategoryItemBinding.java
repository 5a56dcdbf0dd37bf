/*
 * Binds the holder_popular_category_item layout: a ConstraintLayout root plus three required
 * children, the icon container, the icon and the title. Inflate builds the view tree and passes
 * its root to bind. Bind finds each child in order and either returns a binding whose fields never
 * change or throws, naming the first ID it could not find.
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
 * {@link ViewBinding} for {@code holder_popular_category_item} layout.
 */
public final class HolderPopularCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final AppCompatImageView iconPopularCategory;

  @NonNull
  public final AppCompatTextView titlePopularCategory;

  private HolderPopularCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout iconContainer, @NonNull AppCompatImageView iconPopularCategory,
      @NonNull AppCompatTextView titlePopularCategory) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.iconPopularCategory = iconPopularCategory;
    this.titlePopularCategory = titlePopularCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPopularCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and supply layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPopularCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root that bind can cast.
    // Attaching to the parent happens in the next step, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_popular_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPopularCategoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each break leaves id at the failed lookup, so the code after the block can name the exact
    // missing view.
    missingId: {
      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iconPopularCategory;
      AppCompatImageView iconPopularCategory = ViewBindings.findChildViewById(rootView, id);
      if (iconPopularCategory == null) {
        break missingId;
      }

      id = R.id.titlePopularCategory;
      AppCompatTextView titlePopularCategory = ViewBindings.findChildViewById(rootView, id);
      if (titlePopularCategory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new HolderPopularCategoryItemBinding((ConstraintLayout) rootView, iconContainer,
          iconPopularCategory, titlePopularCategory);
    }
    // For example, a missing titlePopularCategory yields a message ending with the resource name
    // of R.id.titlePopularCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
