/*
 * Binds number_picker_view: a ConstraintLayout root with two NumberPickers, cancel and submit text
 * views, a plain View named line and an inner ConstraintLayout panel. The inflate overloads build
 * the tree, attach it on request and call bind. bind resolves six children by id in a fixed order
 * and throws on the first one absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class NumberPickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final NumberPicker endPicker;

  /**
   * line is held only as a View, so it offers no widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NumberPicker startPicker;

  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * tabPanel is a child ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout tabPanel;

  private NumberPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull NumberPicker endPicker,
      @NonNull View line, @NonNull NumberPicker startPicker,
      @NonNull AppCompatTextView submitButton, @NonNull ConstraintLayout tabPanel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.endPicker = endPicker;
    this.line = line;
    this.startPicker = startPicker;
    this.submitButton = submitButton;
    this.tabPanel = tabPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's layout parameters only; attaching happens below.
    View root = inflater.inflate(R.layout.number_picker_view, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run cancelButton, endPicker, line, startPicker, submitButton, tabPanel. If both
    // pickers were missing, only endPicker would be reported, since it is searched first.
    missingId: {
      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.endPicker;
      NumberPicker endPicker = ViewBindings.findChildViewById(rootView, id);
      if (endPicker == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.startPicker;
      NumberPicker startPicker = ViewBindings.findChildViewById(rootView, id);
      if (startPicker == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tabPanel;
      ConstraintLayout tabPanel = ViewBindings.findChildViewById(rootView, id);
      if (tabPanel == null) {
        break missingId;
      }

      // All six children exist by this point. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new NumberPickerViewBinding((ConstraintLayout) rootView, cancelButton, endPicker, line,
          startPicker, submitButton, tabPanel);
    }
    // The message names the missing id, for example package:id/tabPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
