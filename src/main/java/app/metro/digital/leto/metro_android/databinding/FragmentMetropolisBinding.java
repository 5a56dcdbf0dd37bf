/*
 * Binds the inflated Metropolis layout to two typed members: a nested binding for an included
 * toolbar and a WebView. The inflate overloads inflate the layout and then delegate to bind. bind
 * throws with the id's resource name when either part is absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentMetropolisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included toolbar rather than the view itself, so the toolbar's children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarSettings;

  @NonNull
  public final WebView webView;

  private FragmentMetropolisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbarSettings, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarSettings = toolbarSettings;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetropolisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetropolisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_metropolis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetropolisBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.toolbarSettings;
      View toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }
      // Built only after the null check above. Any views the included toolbar needs are resolved
      // inside ToolbarBinding.bind, not here.
      ToolbarBinding binding_toolbarSettings = ToolbarBinding.bind(toolbarSettings);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; both children were confirmed
      // non-null before this point.
      return new FragmentMetropolisBinding((ConstraintLayout) rootView, binding_toolbarSettings,
          webView);
    }
    // Converts the id that failed into a name such as package:id/webView for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
