/*
 * Binds the promo-code layout's action icon, hint text and code text, using the caller's container
 * as root. inflate places the layout's contents into that container and binds the container. bind
 * finds the three children by id and builds the instance only when all of them exist.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

/**
 * A view binding class for the view_promocode_action.xml layout file.
 *
 */
public final class ViewPromocodeActionBinding implements ViewBinding {
  /**
   * Whatever container inflate or bind received, kept as a plain View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivActionIcon;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvPromocode;

  private ViewPromocodeActionBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivActionIcon, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvPromocode) {
    this.rootView = rootView;
    this.ivActionIcon = ivActionIcon;
    this.tvHint = tvHint;
    this.tvPromocode = tvPromocode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromocodeActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" on a null container before inflation starts.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, so the next line binds parent
    // rather than a separate root.
    inflater.inflate(R.layout.view_promocode_action, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPromocodeActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_action_icon, tv_hint and tv_promocode are checked in that order; the first one that is
    // not found is the one reported.
    missingId: {
      id = R.id.iv_action_icon;
      AppCompatImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_promocode;
      AppCompatTextView tvPromocode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromocode == null) {
        break missingId;
      }

      // Only reached after all three lookups return non-null views.
      return new ViewPromocodeActionBinding(rootView, ivActionIcon, tvHint, tvPromocode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
