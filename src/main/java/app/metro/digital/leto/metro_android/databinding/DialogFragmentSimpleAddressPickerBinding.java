/*
 * Binds the dialog_fragment_simple_address_picker layout to typed fields, with a LinearLayout
 * root. The root view serves both as getRoot's value and as the bottomSheet field. The five other
 * fields are a button, an edit text, an image view, a RecyclerView and a text view. Each is
 * resolved by id in bind, which both inflate methods call. bind throws if any of them is missing,
 * so a returned instance always has all six views.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogFragmentSimpleAddressPickerBinding implements ViewBinding {
  /**
   * Same object as bottomSheet; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final AppCompatEditText editAddress;

  @NonNull
  public final ImageView iconClearAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAddress;

  private DialogFragmentSimpleAddressPickerBinding(@NonNull LinearLayout rootView,
                                                   @NonNull LinearLayout bottomSheet, @NonNull Button buttonSelect,
                                                   @NonNull AppCompatEditText editAddress, @NonNull ImageView iconClearAddress,
                                                   @NonNull RecyclerView recyclerView, @NonNull TextView textAddress) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonSelect = buttonSelect;
    this.editAddress = editAddress;
    this.iconClearAddress = iconClearAddress;
    this.recyclerView = recyclerView;
    this.textAddress = textAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSimpleAddressPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSimpleAddressPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_simple_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSimpleAddressPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The bottom sheet is the root itself, taken by cast instead of a child lookup, so it has no
      // missing-view check. The cast runs before any lookup, so a root that is not a LinearLayout
      // fails with ClassCastException before any id is tested.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // From here five child lookups run in order; for example, if buttonSelect and editAddress
      // exist but iconClearAddress does not, id ends as R.id.iconClearAddress and the last two are
      // skipped.
      id = R.id.buttonSelect;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.editAddress;
      AppCompatEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.iconClearAddress;
      ImageView iconClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconClearAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bottomSheet, both already known to
      // be LinearLayout.
      return new DialogFragmentSimpleAddressPickerBinding((LinearLayout) rootView, bottomSheet,
          buttonSelect, editAddress, iconClearAddress, recyclerView, textAddress);
    }
    // Converts the id of the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
