/*
 * Binds the cashback layout's info image, card image and action text, using the supplied parent
 * itself as the root. The only inflate overload adds the layout's contents straight into the
 * parent and then binds the parent. As a result, getRoot returns the caller's container rather
 * than a newly created view.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

/**
 * A view binding class for the view_mastercard_cashback.xml layout file.
 *
 */
public final class ViewMastercardCashbackBinding implements ViewBinding {
  /**
   * Held as a plain View because it is whatever container was passed in, so no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imageMastercard;

  @NonNull
  public final TextView textAction;

  private ViewMastercardCashbackBinding(@NonNull View rootView, @NonNull ImageView imageInfo,
      @NonNull ImageView imageMastercard, @NonNull TextView textAction) {
    this.rootView = rootView;
    this.imageInfo = imageInfo;
    this.imageMastercard = imageMastercard;
    this.textAction = textAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMastercardCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why the next line
    // binds parent and not a returned view.
    inflater.inflate(R.layout.view_mastercard_cashback, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMastercardCashbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing image_info, image_mastercard or text_action, checked in that order, ends the block
    // with id set to that entry.
    missingId: {
      id = R.id.image_info;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.image_mastercard;
      ImageView imageMastercard = ViewBindings.findChildViewById(rootView, id);
      if (imageMastercard == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      return new ViewMastercardCashbackBinding(rootView, imageInfo, imageMastercard, textAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
