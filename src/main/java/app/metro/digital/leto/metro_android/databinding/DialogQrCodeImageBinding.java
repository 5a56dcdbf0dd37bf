/*
 * Gives typed access to the single image view of the dialog_qr_code_image layout, whose root is a
 * FrameLayout. inflate builds the tree and passes it to bind, which looks up qrCodeImageView by ID
 * and throws if it is absent. A returned object therefore has both fields set.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogQrCodeImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView qrCodeImageView;

  private DialogQrCodeImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView qrCodeImageView) {
    this.rootView = rootView;
    this.qrCodeImageView = qrCodeImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrCodeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of parent; when attachToParent is true,
    // addView attaches it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qr_code_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.qrCodeImageView;
      AppCompatImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogQrCodeImageBinding((FrameLayout) rootView, qrCodeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of qrCodeImageView, the only ID checked here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
