/*
 * Binds a banner layout whose ConstraintLayout root holds two image views and two text views, and
 * keeps each as a final field. The inflate overloads inflate item_legal_no_consignee_banner and
 * hand the root to bind. bind checks the children in the order imageArrow, imageLegalConsignee,
 * textLegalConsignee, textNameLegalConsignee. It constructs the binding only when all four are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemLegalNoConsigneeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView imageLegalConsignee;

  @NonNull
  public final AppCompatTextView textLegalConsignee;

  @NonNull
  public final AppCompatTextView textNameLegalConsignee;

  /**
   * Private, so bind is the only way to build an instance. Every field is therefore non-null once
   * construction succeeds.
   */
  private ItemLegalNoConsigneeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageArrow, @NonNull AppCompatImageView imageLegalConsignee,
      @NonNull AppCompatTextView textLegalConsignee,
      @NonNull AppCompatTextView textNameLegalConsignee) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageLegalConsignee = imageLegalConsignee;
    this.textLegalConsignee = textLegalConsignee;
    this.textNameLegalConsignee = textNameLegalConsignee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalNoConsigneeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root's layout params are then
    // left for whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalNoConsigneeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the banner root itself, which bind needs.
    // Attaching is done by the explicit addView call, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_legal_no_consignee_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalNoConsigneeBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A labeled block: any failed lookup breaks out to the throw below, while a complete set
    // returns from inside. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.imageArrow;
      // findChildViewById searches the views under rootView, not rootView itself. A matching id on
      // the root alone would count as missing.
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageLegalConsignee;
      AppCompatImageView imageLegalConsignee = ViewBindings.findChildViewById(rootView, id);
      if (imageLegalConsignee == null) {
        break missingId;
      }

      id = R.id.textLegalConsignee;
      AppCompatTextView textLegalConsignee = ViewBindings.findChildViewById(rootView, id);
      if (textLegalConsignee == null) {
        break missingId;
      }

      id = R.id.textNameLegalConsignee;
      AppCompatTextView textNameLegalConsignee = ViewBindings.findChildViewById(rootView, id);
      if (textNameLegalConsignee == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have already succeeded.
      return new ItemLegalNoConsigneeBannerBinding((ConstraintLayout) rootView, imageArrow,
          imageLegalConsignee, textLegalConsignee, textNameLegalConsignee);
    }
    // id still holds the last id assigned before the break. For example, if imageLegalConsignee is
    // absent, the message names that id, and the later text views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
