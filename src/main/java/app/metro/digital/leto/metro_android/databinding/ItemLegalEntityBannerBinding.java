/*
 * Binds the item_legal_entity_banner layout, a ConstraintLayout root holding two
 * AppCompatImageView and two AppCompatTextView children. Either inflate overload builds the layout
 * and passes the root to bind. bind looks up the four children in a fixed order and casts the root
 * last. A missing child aborts the binding with a NullPointerException that names the first id it
 * failed to find. The structure matches the legal consignee banner binding, but it uses its own
 * layout and ids.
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

public final class ItemLegalEntityBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView imageLegalEntity;

  @NonNull
  public final AppCompatTextView textLegalEntity;

  @NonNull
  public final AppCompatTextView textNameLegalEntity;

  private ItemLegalEntityBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageArrow, @NonNull AppCompatImageView imageLegalEntity,
      @NonNull AppCompatTextView textLegalEntity,
      @NonNull AppCompatTextView textNameLegalEntity) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageLegalEntity = imageLegalEntity;
    this.textLegalEntity = textLegalEntity;
    this.textNameLegalEntity = textNameLegalEntity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalEntityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalEntityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns it directly. Attaching is done
    // afterwards only when asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_legal_entity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalEntityBannerBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the child that was
    // missing. A successful pass returns from inside the block, so the throw below runs only after
    // a break.
    missingId: {
      id = R.id.imageArrow;
      // A null result means the layout has no view with this id under rootView. A view of a
      // mismatched type fails the implicit cast with a ClassCastException.
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageLegalEntity;
      AppCompatImageView imageLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (imageLegalEntity == null) {
        break missingId;
      }

      id = R.id.textLegalEntity;
      AppCompatTextView textLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (textLegalEntity == null) {
        break missingId;
      }

      id = R.id.textNameLegalEntity;
      AppCompatTextView textNameLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (textNameLegalEntity == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here. This happens only
      // after all four children have been found.
      return new ItemLegalEntityBannerBinding((ConstraintLayout) rootView, imageArrow,
          imageLegalEntity, textLegalEntity, textNameLegalEntity);
    }
    // Converts the failed id to its package:type/entry resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
