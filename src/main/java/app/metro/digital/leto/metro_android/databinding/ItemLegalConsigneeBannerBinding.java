/*
 * Binds the item_legal_consignee_banner layout: a ConstraintLayout root holding two
 * AppCompatImageView and two AppCompatTextView children. inflate creates the layout and forwards
 * the root to bind. bind can also take a view inflated by other means. bind resolves the four
 * children in declaration order, then casts the root. The first child that cannot be found stops
 * the process with a NullPointerException naming that id. Unlike the icon bindings, the root is
 * not exposed as a field of its own, only through getRoot.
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

public final class ItemLegalConsigneeBannerBinding implements ViewBinding {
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

  private ItemLegalConsigneeBannerBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLegalConsigneeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalConsigneeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the call returns the banner root instead of parent. It is
    // added to parent only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_legal_consignee_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalConsigneeBannerBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing child. For
    // example, if imageArrow exists but imageLegalConsignee does not, the message names
    // imageLegalConsignee, and the two text views are never searched.
    missingId: {
      id = R.id.imageArrow;
      // findChildViewById returns null when no view with this id exists below rootView. A view of
      // the wrong class triggers a ClassCastException at this assignment, not a break.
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

      // The root cast happens only after every child is found, so a root that is not a
      // ConstraintLayout throws a ClassCastException at this point.
      return new ItemLegalConsigneeBannerBinding((ConstraintLayout) rootView, imageArrow,
          imageLegalConsignee, textLegalConsignee, textNameLegalConsignee);
    }
    // getResourceName gives the package:type/entry form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
