/*
 * Binds the barbecue-promotion main layout to typed fields: action buttons, a coupon list with its
 * progress bar, lottery texts, a promotion timer, a swipe-to-refresh container and a toolbar whose
 * back button and title are bound directly. Either inflate method builds the tree and passes its
 * root to bind. bind looks up eighteen IDs in a fixed order and wraps the empty-coupon view in its
 * own binding as soon as it is found. It throws on the first ID that is absent, and only a
 * complete set reaches the private constructor.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.flow.stocks.main.view.SnappyRecyclerView;
import app.metro.digital.leto.metro_android.kt.presentation.views.BbqProgressBar;
import app.metro.digital.leto.metro_android.kt.presentation.views.PromoTimer;

public final class FragmentBbqMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and it is a different
   * object from main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionProductsButton;

  @NonNull
  public final BbqProgressBar bbqProgress;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final ProgressBar couponProgressBar;

  @NonNull
  public final SnappyRecyclerView couponsRecycler;

  @NonNull
  public final TextView dateOfLottery;

  /**
   * Stored as a BbqEmptyCouponBinding, so that placeholder's contents are reached through the
   * nested binding rather than through this class.
   */
  @NonNull
  public final BbqEmptyCouponBinding emptyCoupon;

  @NonNull
  public final ConstraintLayout leftButton;

  @NonNull
  public final TextView linkOfLottery;

  /**
   * Found by ID among the root's children, unlike a binding that casts its root into main, so this
   * is a separate layout nested inside the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PromoTimer marathonTimer;

  @NonNull
  public final Button myOrdersButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textAfterBbqPromoFinished;

  @NonNull
  public final TextView textView6;

  /**
   * A plain ConstraintLayout, not a nested binding; its back button and title are bound as
   * separate fields of this class.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView toolbarBackButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so instances exist only after bind has confirmed every required child.
   */
  private FragmentBbqMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionProductsButton, @NonNull BbqProgressBar bbqProgress,
      @NonNull FrameLayout centerContainer, @NonNull ProgressBar couponProgressBar,
      @NonNull SnappyRecyclerView couponsRecycler, @NonNull TextView dateOfLottery,
      @NonNull BbqEmptyCouponBinding emptyCoupon, @NonNull ConstraintLayout leftButton,
      @NonNull TextView linkOfLottery, @NonNull ConstraintLayout main,
      @NonNull PromoTimer marathonTimer, @NonNull Button myOrdersButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textAfterBbqPromoFinished,
      @NonNull TextView textView6, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatImageView toolbarBackButton, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.actionProductsButton = actionProductsButton;
    this.bbqProgress = bbqProgress;
    this.centerContainer = centerContainer;
    this.couponProgressBar = couponProgressBar;
    this.couponsRecycler = couponsRecycler;
    this.dateOfLottery = dateOfLottery;
    this.emptyCoupon = emptyCoupon;
    this.leftButton = leftButton;
    this.linkOfLottery = linkOfLottery;
    this.main = main;
    this.marathonTimer = marathonTimer;
    this.myOrdersButton = myOrdersButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textAfterBbqPromoFinished = textAfterBbqPromoFinished;
    this.textView6 = textView6;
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
  public static FragmentBbqMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbqMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is done below by
    // addView. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bbq_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbqMainBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id is set before each
    // lookup so that it then names the view that was not found.
    missingId: {
      id = R.id.actionProductsButton;
      Button actionProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (actionProductsButton == null) {
        break missingId;
      }

      id = R.id.bbqProgress;
      BbqProgressBar bbqProgress = ViewBindings.findChildViewById(rootView, id);
      if (bbqProgress == null) {
        break missingId;
      }

      id = R.id.centerContainer;
      FrameLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.coupon_progress_bar;
      ProgressBar couponProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (couponProgressBar == null) {
        break missingId;
      }

      id = R.id.coupons_recycler;
      // The generic lookup casts to SnappyRecyclerView; a view with this ID of another class
      // throws ClassCastException here instead of being treated as missing.
      SnappyRecyclerView couponsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponsRecycler == null) {
        break missingId;
      }

      id = R.id.dateOfLottery;
      TextView dateOfLottery = ViewBindings.findChildViewById(rootView, id);
      if (dateOfLottery == null) {
        break missingId;
      }

      id = R.id.empty_coupon;
      View emptyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (emptyCoupon == null) {
        break missingId;
      }
      // Wrapping happens immediately after the lookup, before the remaining lookups, so this
      // nested bind has already run even if a later ID turns out to be absent.
      BbqEmptyCouponBinding binding_emptyCoupon = BbqEmptyCouponBinding.bind(emptyCoupon);

      id = R.id.leftButton;
      ConstraintLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.linkOfLottery;
      TextView linkOfLottery = ViewBindings.findChildViewById(rootView, id);
      if (linkOfLottery == null) {
        break missingId;
      }

      id = R.id.main;
      // Searched among the root's children; if the only view with this ID were the root itself,
      // findChildViewById would not find it and bind would throw.
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.marathonTimer;
      PromoTimer marathonTimer = ViewBindings.findChildViewById(rootView, id);
      if (marathonTimer == null) {
        break missingId;
      }

      id = R.id.myOrdersButton;
      Button myOrdersButton = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textAfterBbqPromoFinished;
      TextView textAfterBbqPromoFinished = ViewBindings.findChildViewById(rootView, id);
      if (textAfterBbqPromoFinished == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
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

      // Reached only when all eighteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentBbqMainBinding((ConstraintLayout) rootView, actionProductsButton,
          bbqProgress, centerContainer, couponProgressBar, couponsRecycler, dateOfLottery,
          binding_emptyCoupon, leftButton, linkOfLottery, main, marathonTimer, myOrdersButton,
          swipeRefreshLayout, textAfterBbqPromoFinished, textView6, toolbar, toolbarBackButton,
          toolbarTitle);
    }
    // Converts the failing ID to a resource name of the form package:id/entry; a missing timer,
    // for example, gives a message ending in ":id/marathonTimer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
