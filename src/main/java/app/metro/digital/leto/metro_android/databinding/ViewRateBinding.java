/*
 * Holds only the root for the rate layout, which inflate places inside the caller's container and
 * then binds as that container.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

/**
 * A view binding class for the view_rate.xml layout file.
 *
 */
public final class ViewRateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewRateBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the inflated content is attached directly to
    // it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_rate, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRateBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; any non-null view is accepted as-is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRateBinding(rootView);
  }
}
