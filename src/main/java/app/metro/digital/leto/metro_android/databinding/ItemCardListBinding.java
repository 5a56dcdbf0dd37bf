/*
 * Binds item_card_list, a ConstraintLayout root with a card number text, a RadioButton and a name
 * text, into a holder with public typed fields. Both inflate paths finish in bind. bind finds the
 * three children in field order and throws a NullPointerException naming the first absent id, so a
 * holder is only returned with all three present.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardNumberTextView;

  @NonNull
  public final RadioButton itemCardCheckbox;

  @NonNull
  public final AppCompatTextView nameTextView;

  private ItemCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardNumberTextView, @NonNull RadioButton itemCardCheckbox,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.cardNumberTextView = cardNumberTextView;
    this.itemCardCheckbox = itemCardCheckbox;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, via the full overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; the returned view is the layout root, and it
    // joins parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the error path below report exactly which view was not
      // found.
      id = R.id.cardNumberTextView;
      AppCompatTextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.itemCardCheckbox;
      // The field is named itemCardCheckbox but typed as RadioButton, so a view with this id that
      // is not a RadioButton throws ClassCastException at this assignment.
      RadioButton itemCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCardCheckbox == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ItemCardListBinding((ConstraintLayout) rootView, cardNumberTextView,
          itemCardCheckbox, nameTextView);
    }
    // Reached only through a break, with id holding one of the three ids, e.g. nameTextView when
    // the first two children exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
