/*
 * Holds references to the views of the holder_steps layout: a LinearLayoutCompat root with an
 * image and two text views, one for the step name and one for its description. Both inflate
 * overloads end in bind, which finds the three children by ID in order and returns a binding, or
 * throws a NullPointerException naming the first ID it could not find.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderStepsBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageStep;

  @NonNull
  public final AppCompatTextView textDescriptionStep;

  @NonNull
  public final AppCompatTextView textNameStep;

  private HolderStepsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageStep, @NonNull AppCompatTextView textDescriptionStep,
      @NonNull AppCompatTextView textNameStep) {
    this.rootView = rootView;
    this.imageStep = imageStep;
    this.textDescriptionStep = textDescriptionStep;
    this.textNameStep = textNameStep;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attaching, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the LinearLayoutCompat root; attaching is
    // done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStepsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order is image, description, name; e.g. if the image is found but the description
    // is not, id stays R.id.textDescriptionStep and the name is never searched.
    missingId: {
      id = R.id.imageStep;
      // Only descendants of the root are searched, so none of these views can be the root itself.
      AppCompatImageView imageStep = ViewBindings.findChildViewById(rootView, id);
      if (imageStep == null) {
        break missingId;
      }

      id = R.id.textDescriptionStep;
      AppCompatTextView textDescriptionStep = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionStep == null) {
        break missingId;
      }

      id = R.id.textNameStep;
      AppCompatTextView textNameStep = ViewBindings.findChildViewById(rootView, id);
      if (textNameStep == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast needs the root to be a
      // LinearLayoutCompat.
      return new HolderStepsBinding((LinearLayoutCompat) rootView, imageStep, textDescriptionStep,
          textNameStep);
    }
    // Names the missing view in the exception message by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
