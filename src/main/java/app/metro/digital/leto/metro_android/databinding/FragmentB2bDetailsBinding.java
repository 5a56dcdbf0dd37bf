/*
 * Binds the B2b details layout: an included toolbar wrapped in a ToolbarBinding and a WebView
 * inside a ConstraintLayout root. bind resolves the toolbar before the web view and throws naming
 * the first id it cannot find, so a returned binding always has both.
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

public final class FragmentB2bDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar; callers reach its views through this rather than
   * through a raw View.
   */
  @NonNull
  public final ToolbarBinding toolbarSettings;

  @NonNull
  public final WebView webView;

  private FragmentB2bDetailsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentB2bDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentB2bDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_b2b_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentB2bDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbarSettings;
      // Found as a plain View because only the included layout's root is needed; it is handed to
      // ToolbarBinding.bind at once.
      View toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarSettings = ToolbarBinding.bind(toolbarSettings);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new FragmentB2bDetailsBinding((ConstraintLayout) rootView, binding_toolbarSettings,
          webView);
    }
    // Reached only by a break, when id holds whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
