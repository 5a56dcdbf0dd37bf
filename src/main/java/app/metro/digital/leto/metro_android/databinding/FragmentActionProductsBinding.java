/*
 * Binds the action-products layout to typed fields for its toolbar, back controls, category list,
 * center container and progress bar. inflate creates the view tree under an optional parent and
 * forwards it to bind. bind resolves every child by id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find. An instance only holds the
 * view references and keeps no other state.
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

public final class FragmentActionProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backBtn;

  @NonNull
  public final RecyclerView categoriesListRV;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView toolbarBackButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private so every instance comes through bind, which ensures each argument was actually found
   * in the layout.
   */
  private FragmentActionProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backBtn, @NonNull RecyclerView categoriesListRV,
      @NonNull FrameLayout centerContainer, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView toolbarBackButton,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.categoriesListRV = categoriesListRV;
    this.centerContainer = centerContainer;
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
  public static FragmentActionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the attachToParent branch below does the adding; passing true
    // with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_action_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still holds
    // the one that failed; for example, if categoriesListRV is absent, backBtn has already passed
    // and id is R.id.categoriesListRV.
    missingId: {
      id = R.id.backBtn;
      ConstraintLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.categoriesListRV;
      RecyclerView categoriesListRV = ViewBindings.findChildViewById(rootView, id);
      if (categoriesListRV == null) {
        break missingId;
      }

      id = R.id.centerContainer;
      FrameLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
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

      // The resource id uses snake case while the field is camel case, so renaming either the
      // layout id or this reference must keep the two matched.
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

      // The root cast needs the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown instead of the missing-id error.
      return new FragmentActionProductsBinding((ConstraintLayout) rootView, backBtn,
          categoriesListRV, centerContainer, progressBar, toolbar, toolbarBackButton, toolbarTitle);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
