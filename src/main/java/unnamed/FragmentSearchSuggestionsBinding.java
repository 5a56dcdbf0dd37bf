/*
 * Gives typed access to the search suggestions screen's views. inflate builds the view tree and
 * hands it to bind, which finds each view under the root, wraps the two included layouts in their
 * own bindings and stores the rest as they are. Every view is required, so bind either returns a
 * full binding or throws, naming the first missing id. The order of the lookups decides which id
 * is named when several are missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.databinding.ToolbarSearchBinding;
import app.metro.digital.leto.metro_android.databinding.ViewHubTopUpInformerBinding;

/**
 * Binds fragment_search_suggestions: the search bar, the order top-up informer (shown with its
 * group), the rows and the manual quantity input.
 */
public final class FragmentSearchSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarSearchBinding searchView;

  @NonNull
  public final ViewHubTopUpInformerBinding topUpInformerContainer;

  @NonNull
  public final Group orderTopUpGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView manualInputComposeView;

  private FragmentSearchSuggestionsBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarSearchBinding searchView,
      @NonNull ViewHubTopUpInformerBinding topUpInformerContainer, @NonNull Group orderTopUpGroup,
      @NonNull RecyclerView recyclerView, @NonNull ComposeView manualInputComposeView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.topUpInformerContainer = topUpInformerContainer;
    this.orderTopUpGroup = orderTopUpGroup;
    this.recyclerView = recyclerView;
    this.manualInputComposeView = manualInputComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching so that the call returns the layout's own root,
    // which bind needs. Adding it to the parent is done by hand below.
    View root = inflater.inflate(R.layout.fragment_search_suggestions, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSuggestionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each break leaves the block for the error below. Reaching the return means all five views
    // were found.
    missingId: {
      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.topUpInformerContainer;
      View topUpInformerContainer = ViewBindings.findChildViewById(rootView, id);
      if (topUpInformerContainer == null) {
        break missingId;
      }
      id = R.id.orderTopUpGroup;
      Group orderTopUpGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderTopUpGroup == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.manualInputComposeView;
      ComposeView manualInputComposeView = ViewBindings.findChildViewById(rootView, id);
      if (manualInputComposeView == null) {
        break missingId;
      }
      // The two included layouts are bound from their found roots. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new FragmentSearchSuggestionsBinding((ConstraintLayout) rootView, ToolbarSearchBinding.bind(searchView),
          ViewHubTopUpInformerBinding.bind(topUpInformerContainer), orderTopUpGroup, recyclerView, manualInputComposeView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
