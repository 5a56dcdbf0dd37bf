/*
 * Gives typed access to the header-field layout: an editable input, a counter text, a header text
 * and a divider under a constraint-layout root. Both inflate overloads end in bind, and bind is
 * also the entry point for a tree that already exists. bind looks up each child by id and builds
 * the instance only when all four are found, and the fields never change after that.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * A view binding class for the view_header_field.xml layout file.
 *
 */
public final class ViewHeaderFieldBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type, so callers need no cast to reach
   * layout-specific methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editTextInputField;

  @NonNull
  public final AppCompatTextView headerFieldCounter;

  @NonNull
  public final AppCompatTextView textHeaderField;

  @NonNull
  public final View viewFieldDivider;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ViewHeaderFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editTextInputField,
      @NonNull AppCompatTextView headerFieldCounter, @NonNull AppCompatTextView textHeaderField,
      @NonNull View viewFieldDivider) {
    this.rootView = rootView;
    this.editTextInputField = editTextInputField;
    this.headerFieldCounter = headerFieldCounter;
    this.textHeaderField = textHeaderField;
    this.viewFieldDivider = viewFieldDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attaching is
    // deferred and done only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_header_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first child that
    // was not found, and later children are never looked up.
    missingId: {
      id = R.id.editTextInputField;
      AppCompatEditText editTextInputField = ViewBindings.findChildViewById(rootView, id);
      if (editTextInputField == null) {
        break missingId;
      }

      id = R.id.header_field_counter;
      AppCompatTextView headerFieldCounter = ViewBindings.findChildViewById(rootView, id);
      if (headerFieldCounter == null) {
        break missingId;
      }

      id = R.id.textHeaderField;
      AppCompatTextView textHeaderField = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderField == null) {
        break missingId;
      }

      id = R.id.viewFieldDivider;
      View viewFieldDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewFieldDivider == null) {
        break missingId;
      }

      return new ViewHeaderFieldBinding((ConstraintLayout) rootView, editTextInputField,
          headerFieldCounter, textHeaderField, viewFieldDivider);
    }
    // For example, if header_field_counter is absent, id still holds R.id.header_field_counter,
    // and its full resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
