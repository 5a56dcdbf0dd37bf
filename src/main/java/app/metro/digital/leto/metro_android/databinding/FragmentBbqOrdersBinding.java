/*
 * Binds the barbecue-orders layout to typed fields: an orders list, an empty-purchases message, a
 * swipe-to-refresh container, a center container and a toolbar whose back button and title are
 * bound directly. inflate builds the tree and passes its root to bind. bind checks nine IDs in
 * order, throws on the first one absent, and builds the binding only when all are found. Every
 * field is final and set once, so one binding describes one inflated tree.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentBbqOrdersBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot returns it, and it is not the same
   * object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bbqOrdersRecycler;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final ConstraintLayout leftButton;

  /**
   * Looked up among the root's children rather than taken from the root, so it refers to a layout
   * nested inside it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView noPurchasesMsg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A plain layout rather than a nested binding; its back button and title are bound as separate
   * fields here.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView toolbarBackButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so only bind constructs instances, after every lookup has returned a view.
   */
  private FragmentBbqOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bbqOrdersRecycler, @NonNull FrameLayout centerContainer,
      @NonNull ConstraintLayout leftButton, @NonNull ConstraintLayout main,
      @NonNull TextView noPurchasesMsg, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView toolbarBackButton,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.bbqOrdersRecycler = bbqOrdersRecycler;
    this.centerContainer = centerContainer;
    this.leftButton = leftButton;
    this.main = main;
    this.noPurchasesMsg = noPurchasesMsg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbqOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbqOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to choose layout parameters for the root; the root is attached below
    // only if requested. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bbq_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbqOrdersBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block; since id is set just before each lookup, it
    // then holds the ID that failed.
    missingId: {
      id = R.id.bbqOrdersRecycler;
      RecyclerView bbqOrdersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bbqOrdersRecycler == null) {
        break missingId;
      }

      id = R.id.centerContainer;
      FrameLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ConstraintLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.noPurchasesMsg;
      TextView noPurchasesMsg = ViewBindings.findChildViewById(rootView, id);
      if (noPurchasesMsg == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      AppCompatImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentBbqOrdersBinding((ConstraintLayout) rootView, bbqOrdersRecycler,
          centerContainer, leftButton, main, noPurchasesMsg, swipeRefreshLayout, toolbar,
          toolbarBackButton, toolbarTitle);
    }
    // The message carries the resource name in the form package:id/entry, so a missing list yields
    // one ending in ":id/bbqOrdersRecycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
