/*
 * Inflates or binds the fragment_cashback_detail layout, giving typed access to the balance and
 * empty-state containers, face frame, filter and history lists, balance text and an included
 * toolbar. bind resolves the children in field order; the toolbar is found as a plain view and
 * wrapped in its own ToolbarBinding. Any absent child ends binding with a NullPointerException
 * naming its ID.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentCashbackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBalance;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final FrameLayout layoutFace;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final AppCompatTextView textBalance;

  /**
   * A nested binding for the included toolbar layout, not a view; the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentCashbackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBalance, @NonNull ConstraintLayout layoutEmpty,
      @NonNull FrameLayout layoutFace, @NonNull RecyclerView recyclerFilter,
      @NonNull RecyclerView recyclerHistory, @NonNull AppCompatTextView textBalance,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutBalance = layoutBalance;
    this.layoutEmpty = layoutEmpty;
    this.layoutFace = layoutFace;
    this.recyclerFilter = recyclerFilter;
    this.recyclerHistory = recyclerHistory;
    this.textBalance = textBalance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root; the parent, if any, only provides
    // layout params unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.fragment_cashback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Children are checked in field order, so with layoutBalance and textBalance both absent the
      // error reports layoutBalance.
      id = R.id.layoutBalance;
      ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutFace;
      FrameLayout layoutFace = ViewBindings.findChildViewById(rootView, id);
      if (layoutFace == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.recyclerHistory;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.textBalance;
      AppCompatTextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed only as View because the include's root is passed to ToolbarBinding.bind rather than
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported under R.id.toolbar before
      // the nested binding is attempted.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView is cast here, not looked up; a root of another type throws ClassCastException.
      return new FragmentCashbackDetailBinding((ConstraintLayout) rootView, layoutBalance,
          layoutEmpty, layoutFace, recyclerFilter, recyclerHistory, textBalance, binding_toolbar);
    }
    // Reached only after a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
