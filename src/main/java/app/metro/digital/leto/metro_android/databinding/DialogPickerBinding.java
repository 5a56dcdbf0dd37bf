/*
 * Binds the dialog_picker layout, whose root is a RelativeLayout, to nine typed fields. These are
 * three LinearLayoutCompat containers, four AppCompatTextViews and two plain View separators.
 * Several fields are found by snake_case ids, so a field name and its id can differ, and error
 * messages use the id's form. Both inflate methods lead to bind. bind resolves all nine children
 * in a fixed order and only then calls the private constructor, so a returned instance never holds
 * a null field.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogPickerBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llButtonsContainer;

  @NonNull
  public final AppCompatTextView pickerDialogCancelButton;

  @NonNull
  public final LinearLayoutCompat pickerDialogContainer;

  @NonNull
  public final AppCompatTextView pickerDialogOkButton;

  @NonNull
  public final AppCompatTextView pickerDialogText;

  @NonNull
  public final AppCompatTextView pickerDialogTitle;

  @NonNull
  public final LinearLayoutCompat pickerMainContainer;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup; the same holds for
   * separatorTop.
   */
  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  private DialogPickerBinding(@NonNull RelativeLayout rootView,
                              @NonNull LinearLayoutCompat llButtonsContainer,
                              @NonNull AppCompatTextView pickerDialogCancelButton,
                              @NonNull LinearLayoutCompat pickerDialogContainer,
                              @NonNull AppCompatTextView pickerDialogOkButton,
                              @NonNull AppCompatTextView pickerDialogText,
                              @NonNull AppCompatTextView pickerDialogTitle,
                              @NonNull LinearLayoutCompat pickerMainContainer,
                              @NonNull View separatorBottom, @NonNull View separatorTop) {
    this.rootView = rootView;
    this.llButtonsContainer = llButtonsContainer;
    this.pickerDialogCancelButton = pickerDialogCancelButton;
    this.pickerDialogContainer = pickerDialogContainer;
    this.pickerDialogOkButton = pickerDialogOkButton;
    this.pickerDialogText = pickerDialogText;
    this.pickerDialogTitle = pickerDialogTitle;
    this.pickerMainContainer = pickerMainContainer;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment happens only in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine checks in field order, mixing snake_case ids (ll_buttons_container,
    // picker_dialog_container) with camelCase ones (pickerDialogCancelButton). For example, if
    // ll_buttons_container and pickerDialogCancelButton resolve but picker_dialog_container does
    // not, id holds R.id.picker_dialog_container. The message then shows picker_dialog_container,
    // not the field name pickerDialogContainer.
    missingId: {
      // The field llButtonsContainer is filled from the snake_case id ll_buttons_container, so
      // renaming the id in the layout changes this lookup, not the field name.
      id = R.id.ll_buttons_container;
      LinearLayoutCompat llButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsContainer == null) {
        break missingId;
      }

      id = R.id.pickerDialogCancelButton;
      AppCompatTextView pickerDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (pickerDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.picker_dialog_container;
      LinearLayoutCompat pickerDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerDialogContainer == null) {
        break missingId;
      }

      id = R.id.pickerDialogOkButton;
      AppCompatTextView pickerDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (pickerDialogOkButton == null) {
        break missingId;
      }

      id = R.id.picker_dialog_text;
      AppCompatTextView pickerDialogText = ViewBindings.findChildViewById(rootView, id);
      if (pickerDialogText == null) {
        break missingId;
      }

      id = R.id.picker_dialog_title;
      AppCompatTextView pickerDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerDialogTitle == null) {
        break missingId;
      }

      id = R.id.picker_main_container;
      LinearLayoutCompat pickerMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerMainContainer == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      // All nine children were found; the root cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      return new DialogPickerBinding((RelativeLayout) rootView, llButtonsContainer,
          pickerDialogCancelButton, pickerDialogContainer, pickerDialogOkButton, pickerDialogText,
          pickerDialogTitle, pickerMainContainer, separatorBottom, separatorTop);
    }
    // getResourceName gives the id's resource name, so the message carries the layout's own
    // spelling of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
