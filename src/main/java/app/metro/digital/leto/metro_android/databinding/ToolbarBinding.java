/*
 * Binds the views of the toolbar layout to typed fields. Both inflate overloads build the tree
 * from that resource and pass its root to bind. bind looks up eight children by ID in a fixed
 * order and treats the root as the toolbar field. It then constructs the binding, so rootView and
 * toolbar refer to the same ConstraintLayout. Callers then reach the three button containers, the
 * icons, the back button and the title directly.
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

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final AppCompatImageView centerIcon;

  @NonNull
  public final ConstraintLayout leftButton;

  @NonNull
  public final ConstraintLayout middleButton;

  @NonNull
  public final ConstraintLayout rightButton;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView toolbarBackButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout centerContainer, @NonNull AppCompatImageView centerIcon,
      @NonNull ConstraintLayout leftButton, @NonNull ConstraintLayout middleButton,
      @NonNull ConstraintLayout rightButton, @NonNull AppCompatImageView rightIcon,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView toolbarBackButton,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.centerIcon = centerIcon;
    this.leftButton = leftButton;
    this.middleButton = middleButton;
    this.rightButton = rightButton;
    this.rightIcon = rightIcon;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only on request, so bind always gets the layout's
    // own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // Each step first writes the ID it searches for into id, so the first missing view, starting
      // with centerContainer, is the one reported.
      id = R.id.centerContainer;
      FrameLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.centerIcon;
      AppCompatImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ConstraintLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      // A child found under this ID that is not a ConstraintLayout makes the generic lookup fail
      // with a ClassCastException, not a null result.
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.middleButton;
      ConstraintLayout middleButton = ViewBindings.findChildViewById(rootView, id);
      if (middleButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ConstraintLayout rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The toolbar field is the root itself, so it needs no lookup and no null check, but this
      // cast throws if the root is not a ConstraintLayout.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      // This is the only ID here written in snake case; the field name toolbarBackButton is still
      // camel case.
      id = R.id.toolbar_back_button;
      AppCompatImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as toolbar, so both fields
      // always point at one view.
      return new ToolbarBinding((ConstraintLayout) rootView, centerContainer, centerIcon,
          leftButton, middleButton, rightButton, rightIcon, toolbar, toolbarBackButton, toolbarTitle);
    }
    // Control reaches here only through a break, with id naming the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
