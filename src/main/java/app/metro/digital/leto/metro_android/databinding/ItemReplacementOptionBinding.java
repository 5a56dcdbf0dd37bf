/*
 * Gives typed access to the item_replacement_option layout: a RadioButton and the text of a
 * replacement next to it. The inflate overloads build the tree and pass it to bind. bind requires
 * both views, looking up the radio button first, and throws with the first missing id's name.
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

public final class ItemReplacementOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView textSelectedReplacement;

  private ItemReplacementOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton, @NonNull AppCompatTextView textSelectedReplacement) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.textSelectedReplacement = textSelectedReplacement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacementOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacementOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins it in the next step, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_replacement_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The radio button is checked first, so if both views are missing, the message names
    // R.id.radioButton.
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textSelectedReplacement;
      AppCompatTextView textSelectedReplacement = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedReplacement == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemReplacementOptionBinding((ConstraintLayout) rootView, radioButton,
          textSelectedReplacement);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
