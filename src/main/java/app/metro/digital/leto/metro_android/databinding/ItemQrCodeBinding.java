/*
 * Gives typed access to the four views of the item_qr_code layout: a title, a QR image, discount
 * terms text and expiry date text. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id and constructs the holder only when all four are found;
 * otherwise it throws, naming the missing view. getRoot then hands back the ConstraintLayout root
 * that the child views live in.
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

public final class ItemQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView discountTermsText;

  @NonNull
  public final AppCompatTextView expireDateText;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final AppCompatTextView title;

  private ItemQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView discountTermsText, @NonNull AppCompatTextView expireDateText,
      @NonNull AppCompatImageView qrCodeImage, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.discountTermsText = discountTermsText;
    this.expireDateText = expireDateText;
    this.qrCodeImage = qrCodeImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params, and
    // attaching is done by hand below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id; only
    // a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.discountTermsText;
      AppCompatTextView discountTermsText = ViewBindings.findChildViewById(rootView, id);
      if (discountTermsText == null) {
        break missingId;
      }

      id = R.id.expireDateText;
      AppCompatTextView expireDateText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateText == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      AppCompatImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemQrCodeBinding((ConstraintLayout) rootView, discountTermsText, expireDateText,
          qrCodeImage, title);
    }
    // For example, if expireDateText is absent, id still holds R.id.expireDateText, so the message
    // names that entry and qrCodeImage and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
