/*
 * Holds references to the views of the holder_slider_item layout: a ConstraintLayout root with a
 * RecyclerView and two text views for a title and a promo period. Both inflate overloads end in
 * bind, which finds the three children by ID in order and returns a binding, or throws naming the
 * first ID it could not find. The RecyclerView is only referenced here; its adapter and layout
 * manager are not set by this code.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderSliderItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSlider;

  @NonNull
  public final AppCompatTextView sliderTitle;

  @NonNull
  public final AppCompatTextView textPromoPeriod;

  private HolderSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewSlider, @NonNull AppCompatTextView sliderTitle,
      @NonNull AppCompatTextView textPromoPeriod) {
    this.rootView = rootView;
    this.recyclerViewSlider = recyclerViewSlider;
    this.sliderTitle = sliderTitle;
    this.textPromoPeriod = textPromoPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is created without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false makes the inflater return the ConstraintLayout root instead of
    // the parent; attaching is done below.
    View root = inflater.inflate(R.layout.holder_slider_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSliderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup; e.g. if recyclerViewSlider and sliderTitle are found but
    // textPromoPeriod is not, the break leaves id as R.id.textPromoPeriod.
    missingId: {
      id = R.id.recyclerViewSlider;
      RecyclerView recyclerViewSlider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSlider == null) {
        break missingId;
      }

      id = R.id.sliderTitle;
      AppCompatTextView sliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderTitle == null) {
        break missingId;
      }

      id = R.id.textPromoPeriod;
      AppCompatTextView textPromoPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textPromoPeriod == null) {
        break missingId;
      }

      // Reached only after all three views were found; the cast needs the root to be a
      // ConstraintLayout.
      return new HolderSliderItemBinding((ConstraintLayout) rootView, recyclerViewSlider,
          sliderTitle, textPromoPeriod);
    }
    // The resource name of the failing ID is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
