/*
 * Binds a ConstraintLayout-rooted layout to four required children: contentView,
 * specialDateTextView, titleView and transitionVector. inflate loads
 * R.layout.holder_catalog_section and passes the root to bind, which searches for each id in turn
 * and constructs the object only after all are found. A missing id ends binding with an exception
 * naming that resource, so a returned instance never holds null fields.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderCatalogSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatTextView specialDateTextView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ImageView transitionVector;

  private HolderCatalogSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatTextView specialDateTextView,
      @NonNull AppCompatTextView titleView, @NonNull ImageView transitionVector) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.specialDateTextView = specialDateTextView;
    this.titleView = titleView;
    this.transitionVector = transitionVector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCatalogSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCatalogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the returned root is the inflated layout, never
    // the parent, and attaching happens through addView when it is requested.
    View root = inflater.inflate(R.layout.holder_catalog_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCatalogSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A null lookup breaks out with id still set to the failed id; for example, without titleView,
    // the first two views are found, the break reports titleView, and transitionVector is never
    // searched.
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.specialDateTextView;
      AppCompatTextView specialDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialDateTextView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.transitionVector;
      ImageView transitionVector = ViewBindings.findChildViewById(rootView, id);
      if (transitionVector == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new HolderCatalogSectionBinding((ConstraintLayout) rootView, contentView,
          specialDateTextView, titleView, transitionVector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
