/*
 * Binds the token_container layout, whose views are merged straight into a caller-supplied parent
 * instead of having a root of their own. inflate puts the layout's views into that parent and then
 * binds the parent itself. getRoot therefore returns the parent, and only the LinearLayout with
 * the token_container ID is kept as a field.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class TokenContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tokenContainer;

  private TokenContainerBinding(@NonNull View rootView, @NonNull LinearLayout tokenContainer) {
    this.rootView = rootView;
    this.tokenContainer = tokenContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be optional, because the layout is inflated into it and the parent then
    // becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // views land inside parent straight away.
    inflater.inflate(R.layout.token_container, parent);
    // The parent is bound rather than the inflated result, so the token_container lookup searches
    // the parent and rootView ends up as the parent.
    return bind(parent);
  }

  @NonNull
  public static TokenContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.token_container;
      LinearLayout tokenContainer = ViewBindings.findChildViewById(rootView, id);
      if (tokenContainer == null) {
        break missingId;
      }

      // rootView is stored without a cast, which lets any View that contains the child serve as
      // the root.
      return new TokenContainerBinding(rootView, tokenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
