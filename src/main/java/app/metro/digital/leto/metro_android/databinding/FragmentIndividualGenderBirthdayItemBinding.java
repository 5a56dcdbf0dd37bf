/*
 * Wraps the fragment_individual_gender_birthday_item layout, exposing a birthday text view, a
 * plain View used as a divider and a hint TextView as public final fields. The inflate overloads
 * inflate the layout and pass its root to bind, which finds the three children by id and throws if
 * any is missing, so a returned binding always has all three set.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentIndividualGenderBirthdayItemBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the given view to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView birthdayTextView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintTextView;

  private FragmentIndividualGenderBirthdayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView birthdayTextView, @NonNull View divider,
      @NonNull TextView hintTextView) {
    this.rootView = rootView;
    this.birthdayTextView = birthdayTextView;
    this.divider = divider;
    this.hintTextView = hintTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualGenderBirthdayItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualGenderBirthdayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for LayoutParams; attaching is always left to the next step, so the
    // root, not the parent, comes back.
    View root = inflater.inflate(R.layout.fragment_individual_gender_birthday_item, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualGenderBirthdayItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    // Checked in the order birthdayTextView, divider, hintTextView; the first missing one is
    // reported.
    missingId: {
      id = R.id.birthdayTextView;
      AppCompatTextView birthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      return new FragmentIndividualGenderBirthdayItemBinding((ConstraintLayout) rootView,
          birthdayTextView, divider, hintTextView);
    }
    // id is the id of the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
