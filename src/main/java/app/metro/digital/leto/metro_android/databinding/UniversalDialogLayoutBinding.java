/*
 * Binds the views of the universal_dialog_layout resource. It can build the layout itself through
 * either inflate method, or take an already inflated tree in bind, and both paths end in bind.
 * bind looks up the six child views by ID and stores them in final fields next to the FrameLayout
 * root. It either returns a complete binding or throws, so a returned instance never holds a null
 * view.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class UniversalDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton enterButton;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View verticalDivider;

  private UniversalDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat buttonLayout, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton enterButton, @NonNull View horizontalDivider,
      @NonNull AppCompatTextView titleText, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.enterButton = enterButton;
    this.horizontalDivider = horizontalDivider;
    this.titleText = titleText;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching is decided below by attachToParent; passing
    // parent still lets the inflater build layout parameters that fit that container.
    View root = inflater.inflate(R.layout.universal_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversalDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its ID in id before searching, and the first null result breaks out of
    // the labeled block. When several views are missing, only the earliest in this order is
    // reported, and no partial binding is built.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.enter_button;
      AppCompatButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The cast expects the root to be a FrameLayout; a tree with another root type fails here
      // with a ClassCastException, after all six lookups have succeeded.
      return new UniversalDialogLayoutBinding((FrameLayout) rootView, buttonLayout, cancelButton,
          enterButton, horizontalDivider, titleText, verticalDivider);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
