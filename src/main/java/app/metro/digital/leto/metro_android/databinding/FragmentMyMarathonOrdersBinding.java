/*
 * Binds the inflated marathon-orders layout to eight typed child views: a toolbar with a back
 * control and title, a back container, an order list, an empty-list message, a progress bar and a
 * center container. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves each id in order and fails on the first missing one with a NullPointerException
 * carrying that id's resource name. Every member is final and is set once by the private
 * constructor.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentMyMarathonOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout rather than a button widget; as a container, it gives the back area a
   * bounds larger than the icon alone.
   */
  @NonNull
  public final ConstraintLayout backBtn;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final AppCompatTextView emptyListWarning;

  /**
   * The order list. The binding only exposes it; its adapter and layout manager must be set
   * elsewhere.
   */
  @NonNull
  public final RecyclerView ordersListRV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView toolbarBackButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private; bind is the only caller and passes only views it has already confirmed as non-null.
   */
  private FragmentMyMarathonOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backBtn, @NonNull FrameLayout centerContainer,
      @NonNull AppCompatTextView emptyListWarning, @NonNull RecyclerView ordersListRV,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatImageView toolbarBackButton, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.centerContainer = centerContainer;
    this.emptyListWarning = emptyListWarning;
    this.ordersListRV = ordersListRV;
    this.progressBar = progressBar;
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
  public static FragmentMyMarathonOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMarathonOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, not the parent. The
    // parent still supplies the layout params when it is present.
    View root = inflater.inflate(R.layout.fragment_my_marathon_orders, parent, false);
    // When this is true, parent must be non-null, since addView runs on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMarathonOrdersBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error message.
    int id;
    // The lookup order fixes which id is named when several are missing. For example, with both
    // progressBar and toolbarTitle absent, the error names progressBar.
    missingId: {
      id = R.id.backBtn;
      ConstraintLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.centerContainer;
      FrameLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.emptyListWarning;
      AppCompatTextView emptyListWarning = ViewBindings.findChildViewById(rootView, id);
      if (emptyListWarning == null) {
        break missingId;
      }

      id = R.id.ordersListRV;
      RecyclerView ordersListRV = ViewBindings.findChildViewById(rootView, id);
      if (ordersListRV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The snake-case id toolbar_back_button maps to the field toolbarBackButton, so the R.id
      // constant follows the layout name.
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

      // Built only after all eight lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new FragmentMyMarathonOrdersBinding((ConstraintLayout) rootView, backBtn,
          centerContainer, emptyListWarning, ordersListRV, progressBar, toolbar, toolbarBackButton,
          toolbarTitle);
    }
    // Turns the id of the failed lookup into a readable name, of the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
