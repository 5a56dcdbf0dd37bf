/*
 * Holds typed references to a key text and a value text that are inflated directly into a caller's
 * container, which then serves as the root. inflate adds the layout's views to parent and binds
 * against parent. bind needs both texts and throws, naming the first one missing.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class ViewDetailAddressBinding implements ViewBinding {
  /**
   * This is the container given to inflate, or the view given to bind, kept without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textKey;

  @NonNull
  public final AppCompatTextView textValue;

  private ViewDetailAddressBinding(@NonNull View rootView, @NonNull AppCompatTextView textKey,
      @NonNull AppCompatTextView textValue) {
    this.rootView = rootView;
    this.textKey = textKey;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since the layout has no root of its own
    // to return.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_detail_address, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDetailAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // textKey is looked up before textValue, so when both are missing the message names textKey.
    missingId: {
      id = R.id.textKey;
      AppCompatTextView textKey = ViewBindings.findChildViewById(rootView, id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.textValue;
      AppCompatTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new ViewDetailAddressBinding(rootView, textKey, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
