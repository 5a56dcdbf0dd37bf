/*
 * Binds the rkn_title_container layout, whose views are inflated directly into a caller-supplied
 * parent. inflate requires that parent and then calls bind with the parent itself. As a result,
 * getRoot returns the parent and tokenContainer is found among the parent's descendants.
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

public final class RknTitleContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tokenContainer;

  private RknTitleContainerBinding(@NonNull View rootView, @NonNull LinearLayout tokenContainer) {
    this.rootView = rootView;
    this.tokenContainer = tokenContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RknTitleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws with message parent, because the views can only be added to an
    // existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns parent. That is why bind
    // is given parent rather than an inflated root.
    inflater.inflate(R.layout.rkn_title_container, parent);
    return bind(parent);
  }

  @NonNull
  public static RknTitleContainerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.token_container;
      LinearLayout tokenContainer = ViewBindings.findChildViewById(rootView, id);
      if (tokenContainer == null) {
        break missingId;
      }

      // Inflating twice into one parent leaves two token_container views, and the lookup returns
      // whichever the search reaches first.
      return new RknTitleContainerBinding(rootView, tokenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
