/*
 * Holds typed references to the twenty named parts of the inflated Mastercard main layout.
 * Nineteen of them are plain views, and one, mastercardEmptyCheck, is a nested binding for an
 * included sub-layout. Callers obtain an instance from either inflate overload or from bind. bind
 * looks up each id in a fixed order, wraps the included view in its own binding and builds the
 * object only when nothing is missing. The first absent id aborts the process with a
 * NullPointerException that names that id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import app.metro.digital.leto.metro_android.kt.presentation.views.ActionUniversalTimer;

public final class FragmentMastercardMainBinding implements ViewBinding {
  /**
   * Root of the whole layout, returned by getRoot. It is distinct from the main field below, which
   * is a descendant with its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionProductsButton;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final ConstraintLayout containerTime;

  @NonNull
  public final ProgressBar couponProgressBar;

  @NonNull
  public final RecyclerView couponsRecycler;

  @NonNull
  public final TextView dateOfLottery;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ConstraintLayout leftButton;

  /**
   * A descendant whose id is main. Unlike the root, it is found by lookup in bind and can
   * therefore be reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Held as the app's own timer view class. bind only requires that a view with this id exists and
   * can be assigned to that type.
   */
  @NonNull
  public final ActionUniversalTimer marathonTimer;

  /**
   * Holds a binding object rather than a View, so the included layout's children are reached
   * through it, for example mastercardEmptyCheck.getRoot().
   */
  @NonNull
  public final MastercardEmptyCheckBinding mastercardEmptyCheck;

  @NonNull
  public final TextView myPurchase;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textAfterBbqPromoFinished;

  @NonNull
  public final TextView textInfoResult;

  @NonNull
  public final TextView textReceiptData;

  @NonNull
  public final TextView textRefreshReceiptData;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView toolbarBackButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private FragmentMastercardMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionProductsButton, @NonNull FrameLayout centerContainer,
      @NonNull ConstraintLayout containerTime, @NonNull ProgressBar couponProgressBar,
      @NonNull RecyclerView couponsRecycler, @NonNull TextView dateOfLottery,
      @NonNull ImageView imgClock, @NonNull ConstraintLayout leftButton,
      @NonNull ConstraintLayout main, @NonNull ActionUniversalTimer marathonTimer,
      @NonNull MastercardEmptyCheckBinding mastercardEmptyCheck, @NonNull TextView myPurchase,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textAfterBbqPromoFinished, @NonNull TextView textInfoResult,
      @NonNull TextView textReceiptData, @NonNull TextView textRefreshReceiptData,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView toolbarBackButton,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.actionProductsButton = actionProductsButton;
    this.centerContainer = centerContainer;
    this.containerTime = containerTime;
    this.couponProgressBar = couponProgressBar;
    this.couponsRecycler = couponsRecycler;
    this.dateOfLottery = dateOfLottery;
    this.imgClock = imgClock;
    this.leftButton = leftButton;
    this.main = main;
    this.marathonTimer = marathonTimer;
    this.mastercardEmptyCheck = mastercardEmptyCheck;
    this.myPurchase = myPurchase;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textAfterBbqPromoFinished = textAfterBbqPromoFinished;
    this.textInfoResult = textInfoResult;
    this.textReceiptData = textReceiptData;
    this.textRefreshReceiptData = textRefreshReceiptData;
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
  public static FragmentMastercardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root's XML layout params are ignored and the view stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMastercardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while attachToRoot is
    // false so that the returned view is the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.fragment_mastercard_main, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true, since addView is
    // invoked on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMastercardMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error message.
    int id;
    // The order of these lookups decides which id the error reports when more than one view is
    // absent. Inserting a new view anywhere in the sequence shifts that priority.
    missingId: {
      id = R.id.actionProductsButton;
      // findChildViewById is generic, so this assignment casts. A view of an incompatible class
      // under this id fails with ClassCastException, not with the missing-view message.
      Button actionProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (actionProductsButton == null) {
        break missingId;
      }

      id = R.id.centerContainer;
      FrameLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.containerTime;
      ConstraintLayout containerTime = ViewBindings.findChildViewById(rootView, id);
      if (containerTime == null) {
        break missingId;
      }

      // Layout ids in snake case map to camelCase fields, so coupon_progress_bar becomes
      // couponProgressBar. Renaming the id in the layout changes this R.id constant, not the field
      // name.
      id = R.id.coupon_progress_bar;
      ProgressBar couponProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (couponProgressBar == null) {
        break missingId;
      }

      id = R.id.coupons_recycler;
      RecyclerView couponsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponsRecycler == null) {
        break missingId;
      }

      id = R.id.dateOfLottery;
      TextView dateOfLottery = ViewBindings.findChildViewById(rootView, id);
      if (dateOfLottery == null) {
        break missingId;
      }

      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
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

      id = R.id.marathonTimer;
      ActionUniversalTimer marathonTimer = ViewBindings.findChildViewById(rootView, id);
      if (marathonTimer == null) {
        break missingId;
      }

      id = R.id.mastercard_empty_check;
      // Kept as a plain View first, because the null check must happen before it is handed to the
      // nested binding.
      View mastercardEmptyCheck = ViewBindings.findChildViewById(rootView, id);
      if (mastercardEmptyCheck == null) {
        break missingId;
      }
      // The included view is passed to its own binding's bind, and the resulting binding, not the
      // raw view, is what this class stores. The included layout's children are resolved there.
      MastercardEmptyCheckBinding binding_mastercardEmptyCheck = MastercardEmptyCheckBinding.bind(mastercardEmptyCheck);

      // After the nested binding is built, id is reassigned again, so a later missing view reports
      // its own id rather than the included layout's id.
      id = R.id.my_purchase;
      TextView myPurchase = ViewBindings.findChildViewById(rootView, id);
      if (myPurchase == null) {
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

      id = R.id.textInfoResult;
      TextView textInfoResult = ViewBindings.findChildViewById(rootView, id);
      if (textInfoResult == null) {
        break missingId;
      }

      id = R.id.textReceiptData;
      TextView textReceiptData = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptData == null) {
        break missingId;
      }

      id = R.id.textRefreshReceiptData;
      TextView textRefreshReceiptData = ViewBindings.findChildViewById(rootView, id);
      if (textRefreshReceiptData == null) {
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

      // Reached only if all twenty lookups succeeded. The root itself must be a ConstraintLayout,
      // or this cast throws.
      return new FragmentMastercardMainBinding((ConstraintLayout) rootView, actionProductsButton,
          centerContainer, containerTime, couponProgressBar, couponsRecycler, dateOfLottery,
          imgClock, leftButton, main, marathonTimer, binding_mastercardEmptyCheck, myPurchase,
          swipeRefreshLayout, textAfterBbqPromoFinished, textInfoResult, textReceiptData,
          textRefreshReceiptData, toolbar, toolbarBackButton, toolbarTitle);
    }
    // Converts the last id that was assigned, which is the one that failed, into a readable
    // resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
