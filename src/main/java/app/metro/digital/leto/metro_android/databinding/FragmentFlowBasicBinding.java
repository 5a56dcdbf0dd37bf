/*
 * Holds typed references for the fragment_flow_basic layout, whose root and its one required
 * child, flowContent, are both WindowInsetsFrameLayout. inflate loads the layout and hands the
 * root to bind, which finds flowContent by id, casts the root and stores both; if flowContent is
 * absent it throws with the id's resource name.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.general.WindowInsetsFrameLayout;

public final class FragmentFlowBasicBinding implements ViewBinding {
  @NonNull
  private final WindowInsetsFrameLayout rootView;

  @NonNull
  public final WindowInsetsFrameLayout flowContent;

  private FragmentFlowBasicBinding(@NonNull WindowInsetsFrameLayout rootView,
      @NonNull WindowInsetsFrameLayout flowContent) {
    this.rootView = rootView;
    this.flowContent = flowContent;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached here rather than by the inflater, so layout parameters still come from
   * parent; parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentFlowBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flow_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowBasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flowContent;
      WindowInsetsFrameLayout flowContent = ViewBindings.findChildViewById(rootView, id);
      if (flowContent == null) {
        break missingId;
      }

      // The cast requires the root to be a WindowInsetsFrameLayout; any other type throws
      // ClassCastException even though flowContent was found.
      return new FragmentFlowBasicBinding((WindowInsetsFrameLayout) rootView, flowContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
