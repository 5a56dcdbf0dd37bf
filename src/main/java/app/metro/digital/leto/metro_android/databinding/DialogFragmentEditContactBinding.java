/*
 * Binds the edit-contact dialog layout to typed view references. inflate expands the layout and
 * calls bind on its root, which finds a save button, a card container, full-name and phone header
 * fields and a dismiss image by id. The root FrameLayout fills rootView and containerMain, and the
 * looked-up CardView fills containerRoot. Binding either yields a holder with every field set or
 * throws, naming the first view that could not be found.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField;

public final class DialogFragmentEditContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSave;

  /**
   * The root FrameLayout itself, identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout containerMain;

  /**
   * The CardView found under the root by R.id.containerRoot, distinct from the root.
   */
  @NonNull
  public final CardView containerRoot;

  @NonNull
  public final HeaderField fieldFullName;

  @NonNull
  public final HeaderField fieldPhone;

  @NonNull
  public final AppCompatImageView imageDismiss;

  private DialogFragmentEditContactBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonSave, @NonNull FrameLayout containerMain,
      @NonNull CardView containerRoot, @NonNull HeaderField fieldFullName,
      @NonNull HeaderField fieldPhone, @NonNull AppCompatImageView imageDismiss) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.containerMain = containerMain;
    this.containerRoot = containerRoot;
    this.fieldFullName = fieldFullName;
    this.fieldPhone = fieldPhone;
    this.imageDismiss = imageDismiss;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView does it below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // Root cast to FrameLayout, later passed as containerMain. A root of another type throws
      // ClassCastException here, after buttonSave was found.
      FrameLayout containerRoot = (FrameLayout) rootView;

      id = R.id.containerRoot;
      // This is the first lookup after the cast, so a layout without this id fails here even
      // though the button was found.
      CardView containerRoot_ = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot_ == null) {
        break missingId;
      }

      id = R.id.fieldFullName;
      HeaderField fieldFullName = ViewBindings.findChildViewById(rootView, id);
      if (fieldFullName == null) {
        break missingId;
      }

      id = R.id.fieldPhone;
      HeaderField fieldPhone = ViewBindings.findChildViewById(rootView, id);
      if (fieldPhone == null) {
        break missingId;
      }

      id = R.id.imageDismiss;
      AppCompatImageView imageDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imageDismiss == null) {
        break missingId;
      }

      return new DialogFragmentEditContactBinding((FrameLayout) rootView, buttonSave, containerRoot,
          containerRoot_, fieldFullName, fieldPhone, imageDismiss);
    }
    // Example: with fieldPhone absent, the button, card and full-name lookups pass, id becomes
    // R.id.fieldPhone, and the message ends in id/fieldPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
