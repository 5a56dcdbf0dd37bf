/*
 * Binds the token_container_small layout, whose views are merged straight into a caller-supplied
 * parent instead of having a root of their own. inflate puts the layout's views into that parent
 * and binds the parent itself. getRoot therefore returns the parent, and the only other field is
 * the LinearLayout found under the token_container ID.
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

public final class TokenContainerSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tokenContainer;

  private TokenContainerSmallBinding(@NonNull View rootView,
      @NonNull LinearLayout tokenContainer) {
    this.rootView = rootView;
    this.tokenContainer = tokenContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenContainerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it receives the inflated views and then becomes rootView; a null
    // parent stops here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    // This inflate overload attaches the views to parent because parent is non-null, so nothing
    // has to be added by hand.
    inflater.inflate(R.layout.token_container_small, parent);
    // Binding the parent rather than the returned view makes the search for token_container start
    // at the parent.
    return bind(parent);
  }

  @NonNull
  public static TokenContainerSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.token_container;
      LinearLayout tokenContainer = ViewBindings.findChildViewById(rootView, id);
      if (tokenContainer == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the parent's own type does not matter.
      return new TokenContainerSmallBinding(rootView, tokenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
