/*
 * Holds three required AppCompatTextView children, textName, textUnit and textValue, of a
 * FrameLayout-rooted layout. inflate loads R.layout.holder_character and passes the root to bind.
 * bind looks the three ids up in that order and builds the instance only when all exist; otherwise
 * it throws an exception naming the first absent id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderCharacterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textUnit;

  @NonNull
  public final AppCompatTextView textValue;

  private HolderCharacterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textUnit,
      @NonNull AppCompatTextView textValue) {
    this.rootView = rootView;
    this.textName = textName;
    this.textUnit = textUnit;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; the view is attached only through the
    // addView call below, and only when attachToParent is true, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.holder_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCharacterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is assigned before each lookup, so after a break it names the missing view; for example,
    // if textUnit and textValue are both absent, only textUnit is reported.
    missingId: {
      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textUnit;
      AppCompatTextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.textValue;
      AppCompatTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new HolderCharacterBinding((FrameLayout) rootView, textName, textUnit, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
