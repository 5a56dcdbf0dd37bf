/*
 * Inflates or binds the fragment_catalog_slider layout and exposes its control container, left and
 * right slider buttons, number text, snapping list and an included toolbar as typed fields. bind
 * checks the children in field order, reuses the ConstraintLayout root as main, and wraps the
 * toolbar include in a ToolbarBinding. The first child not found stops binding with a
 * NullPointerException that names its resource.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.flow.stocks.main.view.SnappyRecyclerView;

public final class FragmentCatalogSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout controlContainer;

  @NonNull
  public final ConstraintLayout leftButtonSlider;

  /**
   * Refers to the root itself, so main and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView numberView;

  @NonNull
  public final SnappyRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rightButtonSlider;

  /**
   * Holds the binding of the included toolbar; the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarCatalogSlider;

  private FragmentCatalogSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controlContainer, @NonNull ConstraintLayout leftButtonSlider,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView numberView,
      @NonNull SnappyRecyclerView recyclerView, @NonNull ConstraintLayout rightButtonSlider,
      @NonNull ToolbarBinding toolbarCatalogSlider) {
    this.rootView = rootView;
    this.controlContainer = controlContainer;
    this.leftButtonSlider = leftButtonSlider;
    this.main = main;
    this.numberView = numberView;
    this.recyclerView = recyclerView;
    this.rightButtonSlider = rightButtonSlider;
    this.toolbarCatalogSlider = toolbarCatalogSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs;
    // attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.fragment_catalog_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.controlContainer;
      ConstraintLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.leftButtonSlider;
      ConstraintLayout leftButtonSlider = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonSlider == null) {
        break missingId;
      }

      // Taken from the root with no lookup, placed between the checks only to keep field order.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.numberView;
      AppCompatTextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assigned as the declared custom type, so a view with this ID of another class fails with
      // ClassCastException, not the missing-ID error.
      SnappyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightButtonSlider;
      ConstraintLayout rightButtonSlider = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonSlider == null) {
        break missingId;
      }

      id = R.id.toolbarCatalogSlider;
      // Looked up as View and bound only after the null check, so a missing include is reported
      // under toolbarCatalogSlider.
      View toolbarCatalogSlider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCatalogSlider == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarCatalogSlider = ToolbarBinding.bind(toolbarCatalogSlider);

      // Built only when every lookup succeeded; the root is cast again for the constructor and is
      // the same object as main.
      return new FragmentCatalogSliderBinding((ConstraintLayout) rootView, controlContainer,
          leftButtonSlider, main, numberView, recyclerView, rightButtonSlider,
          binding_toolbarCatalogSlider);
    }
    // id is the last ID tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
