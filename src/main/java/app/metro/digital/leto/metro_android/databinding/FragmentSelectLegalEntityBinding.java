/*
 * Wraps the legal-entity selection layout: bind finds five required views by ID beneath the root
 * and hands them, with the root cast to ConstraintLayout, to the private constructor. The inflate
 * overloads only create the view tree and delegate to bind. Any missing ID surfaces as an
 * exception naming the first one absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentSelectLegalEntityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatButton buttonFurther;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textSelect;

  @NonNull
  public final TextView textTitle;

  private FragmentSelectLegalEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatButton buttonFurther,
      @NonNull RecyclerView recyclerView, @NonNull TextView textSelect, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonFurther = buttonFurther;
    this.recyclerView = recyclerView;
    this.textSelect = textSelect;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLegalEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLegalEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view for bind, and the parent, when
    // present, only shapes its layout parameters. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_select_legal_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLegalEntityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message below.
    int id;
    // Lookups go buttonBack, buttonFurther, recyclerView, textSelect, textTitle, so if both
    // recyclerView and textTitle are missing the error names recyclerView.
    missingId: {
      id = R.id.buttonBack;
      // A view with this ID but a class other than AppCompatImageView fails with
      // ClassCastException at this assignment rather than being reported as missing.
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonFurther;
      AppCompatButton buttonFurther = ViewBindings.findChildViewById(rootView, id);
      if (buttonFurther == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textSelect;
      TextView textSelect = ViewBindings.findChildViewById(rootView, id);
      if (textSelect == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new FragmentSelectLegalEntityBinding((ConstraintLayout) rootView, buttonBack,
          buttonFurther, recyclerView, textSelect, textTitle);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
