/*
 * Binds the rkn_title_container_small layout by inflating it straight into a required parent
 * ViewGroup, then binding against that parent. getRoot therefore returns the caller's parent, and
 * tokenContainer is the first token_container view found beneath it. bind throws a
 * NullPointerException naming the id when no such view exists.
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

public final class RknTitleContainerSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tokenContainer;

  private RknTitleContainerSmallBinding(@NonNull View rootView,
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
  public static RknTitleContainerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with message parent, since there is no container to add
    // the views to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the inflated views and returns parent.
    // The return value is ignored and parent is bound directly.
    inflater.inflate(R.layout.rkn_title_container_small, parent);
    return bind(parent);
  }

  @NonNull
  public static RknTitleContainerSmallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.token_container;
      LinearLayout tokenContainer = ViewBindings.findChildViewById(rootView, id);
      if (tokenContainer == null) {
        break missingId;
      }

      // rootView is stored as given, not cast, so any View holding a token_container LinearLayout
      // can be bound.
      return new RknTitleContainerSmallBinding(rootView, tokenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
