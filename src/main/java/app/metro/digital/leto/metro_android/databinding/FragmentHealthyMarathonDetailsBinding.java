/*
 * Holds typed references to the views of the fragment_healthy_marathon_details layout. inflate
 * loads the layout and passes its root to bind, which looks up each required descendant by
 * resource id, in field order, and passes them to the private constructor; the first id that
 * cannot be found is turned into its resource name and thrown as NullPointerException. One entry,
 * empty_coupon, is not stored as a view: bind wraps it in BbqEmptyCouponBinding, so this binding
 * contains a nested one. Unlike the feedback binding, main here is a child found by id, not the
 * root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.flow.stocks.main.view.SnappyRecyclerView;
import app.metro.digital.leto.metro_android.kt.presentation.views.BbqImageWithAssigning;
import app.metro.digital.leto.metro_android.kt.presentation.views.PromoTimer;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class FragmentHealthyMarathonDetailsBinding implements ViewBinding {
  /**
   * The tree root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionProductsBtn;

  @NonNull
  public final ProgressBar amateurProgressBar;

  @NonNull
  public final ConstraintLayout backBtn;

  @NonNull
  public final ConstraintLayout cardView2;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final BbqImageWithAssigning cmsImg;

  @NonNull
  public final ProgressBar couponProgressBar;

  @NonNull
  public final SnappyRecyclerView couponsRecycler;

  @NonNull
  public final TextView couponsTitle;

  @NonNull
  public final TextView dateOfLottery;

  /**
   * A nested binding for the empty_coupon subtree; its own views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final BbqEmptyCouponBinding emptyCoupon;

  @NonNull
  public final BbqImageWithAssigning firstGradeImg;

  @NonNull
  public final BbqImageWithAssigning gtoImg;

  @NonNull
  public final ProgressBar guruProgressBar;

  @NonNull
  public final AppCompatImageView imageProgressBar;

  @NonNull
  public final TextView linkOfLottery;

  /**
   * Looked up by id as a descendant of the root, so it is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout marathonProgressLayout;

  @NonNull
  public final PromoTimer marathonTimer;

  @NonNull
  public final BbqImageWithAssigning masterImg;

  @NonNull
  public final Button myOrdersBtn;

  @NonNull
  public final ProgressBar noviceProgressBar;

  @NonNull
  public final ProgressBar semiProProgressBar;

  @NonNull
  public final TextView textAfterPromoFinished;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView toolbarBackButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private and called only from bind, which has already checked every argument for null;
   * emptyCoupon arrives already bound.
   */
  private FragmentHealthyMarathonDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionProductsBtn, @NonNull ProgressBar amateurProgressBar,
      @NonNull ConstraintLayout backBtn, @NonNull ConstraintLayout cardView2,
      @NonNull FrameLayout centerContainer, @NonNull BbqImageWithAssigning cmsImg,
      @NonNull ProgressBar couponProgressBar, @NonNull SnappyRecyclerView couponsRecycler,
      @NonNull TextView couponsTitle, @NonNull TextView dateOfLottery,
      @NonNull BbqEmptyCouponBinding emptyCoupon, @NonNull BbqImageWithAssigning firstGradeImg,
      @NonNull BbqImageWithAssigning gtoImg, @NonNull ProgressBar guruProgressBar,
      @NonNull AppCompatImageView imageProgressBar, @NonNull TextView linkOfLottery,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout marathonProgressLayout,
      @NonNull PromoTimer marathonTimer, @NonNull BbqImageWithAssigning masterImg,
      @NonNull Button myOrdersBtn, @NonNull ProgressBar noviceProgressBar,
      @NonNull ProgressBar semiProProgressBar, @NonNull TextView textAfterPromoFinished,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView toolbarBackButton,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.actionProductsBtn = actionProductsBtn;
    this.amateurProgressBar = amateurProgressBar;
    this.backBtn = backBtn;
    this.cardView2 = cardView2;
    this.centerContainer = centerContainer;
    this.cmsImg = cmsImg;
    this.couponProgressBar = couponProgressBar;
    this.couponsRecycler = couponsRecycler;
    this.couponsTitle = couponsTitle;
    this.dateOfLottery = dateOfLottery;
    this.emptyCoupon = emptyCoupon;
    this.firstGradeImg = firstGradeImg;
    this.gtoImg = gtoImg;
    this.guruProgressBar = guruProgressBar;
    this.imageProgressBar = imageProgressBar;
    this.linkOfLottery = linkOfLottery;
    this.main = main;
    this.marathonProgressLayout = marathonProgressLayout;
    this.marathonTimer = marathonTimer;
    this.masterImg = masterImg;
    this.myOrdersBtn = myOrdersBtn;
    this.noviceProgressBar = noviceProgressBar;
    this.semiProProgressBar = semiProProgressBar;
    this.textAfterPromoFinished = textAfterPromoFinished;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root view given to bind, which inflate obtained with attachment deferred.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and is
   * left unattached.
   */
  @NonNull
  public static FragmentHealthyMarathonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation even when attachToParent is false; when it
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentHealthyMarathonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root instead of parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_healthy_marathon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root containing every required id; a missing id ends in
   * NullPointerException naming it, and a root of another type ends in ClassCastException at the
   * final cast.
   */
  @NonNull
  public static FragmentHealthyMarathonDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block to the error path below, leaving id set
    // to the view just searched for.
    missingId: {
      id = R.id.actionProductsBtn;
      Button actionProductsBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionProductsBtn == null) {
        break missingId;
      }

      id = R.id.amateurProgressBar;
      ProgressBar amateurProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (amateurProgressBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ConstraintLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cardView2;
      ConstraintLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.centerContainer;
      FrameLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.cmsImg;
      BbqImageWithAssigning cmsImg = ViewBindings.findChildViewById(rootView, id);
      if (cmsImg == null) {
        break missingId;
      }

      // Several ids, such as this one and coupons_recycler, are snake_case while their fields are
      // camelCase, so searching the code for the field name will not find the layout id.
      id = R.id.coupon_progress_bar;
      ProgressBar couponProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (couponProgressBar == null) {
        break missingId;
      }

      id = R.id.coupons_recycler;
      SnappyRecyclerView couponsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponsRecycler == null) {
        break missingId;
      }

      id = R.id.couponsTitle;
      TextView couponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponsTitle == null) {
        break missingId;
      }

      id = R.id.dateOfLottery;
      TextView dateOfLottery = ViewBindings.findChildViewById(rootView, id);
      if (dateOfLottery == null) {
        break missingId;
      }

      // Fetched as a plain View: it is the root of the subtree that BbqEmptyCouponBinding
      // describes, so its concrete type is left to that class.
      id = R.id.empty_coupon;
      View emptyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (emptyCoupon == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so the nested binding is built even if a later id
      // turns out to be missing and this method then throws.
      BbqEmptyCouponBinding binding_emptyCoupon = BbqEmptyCouponBinding.bind(emptyCoupon);

      id = R.id.firstGradeImg;
      BbqImageWithAssigning firstGradeImg = ViewBindings.findChildViewById(rootView, id);
      if (firstGradeImg == null) {
        break missingId;
      }

      id = R.id.gtoImg;
      BbqImageWithAssigning gtoImg = ViewBindings.findChildViewById(rootView, id);
      if (gtoImg == null) {
        break missingId;
      }

      id = R.id.guruProgressBar;
      ProgressBar guruProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (guruProgressBar == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
      AppCompatImageView imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.linkOfLottery;
      TextView linkOfLottery = ViewBindings.findChildViewById(rootView, id);
      if (linkOfLottery == null) {
        break missingId;
      }

      // Unlike the root cast in the feedback binding, main is searched for among the descendants
      // and can therefore be missing.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.marathonProgressLayout;
      ConstraintLayout marathonProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (marathonProgressLayout == null) {
        break missingId;
      }

      id = R.id.marathonTimer;
      // The typed assignment casts the found view, so the layout must declare this id on a
      // PromoTimer or a subclass, otherwise a ClassCastException follows.
      PromoTimer marathonTimer = ViewBindings.findChildViewById(rootView, id);
      if (marathonTimer == null) {
        break missingId;
      }

      id = R.id.masterImg;
      BbqImageWithAssigning masterImg = ViewBindings.findChildViewById(rootView, id);
      if (masterImg == null) {
        break missingId;
      }

      id = R.id.myOrdersBtn;
      Button myOrdersBtn = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersBtn == null) {
        break missingId;
      }

      id = R.id.noviceProgressBar;
      ProgressBar noviceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (noviceProgressBar == null) {
        break missingId;
      }

      id = R.id.semiProProgressBar;
      ProgressBar semiProProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (semiProProgressBar == null) {
        break missingId;
      }

      id = R.id.textAfterPromoFinished;
      TextView textAfterPromoFinished = ViewBindings.findChildViewById(rootView, id);
      if (textAfterPromoFinished == null) {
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

      // Reached only when every lookup has succeeded; binding_emptyCoupon, not the raw view, goes
      // into the emptyCoupon slot.
      return new FragmentHealthyMarathonDetailsBinding((ConstraintLayout) rootView,
          actionProductsBtn, amateurProgressBar, backBtn, cardView2, centerContainer, cmsImg,
          couponProgressBar, couponsRecycler, couponsTitle, dateOfLottery, binding_emptyCoupon,
          firstGradeImg, gtoImg, guruProgressBar, imageProgressBar, linkOfLottery, main,
          marathonProgressLayout, marathonTimer, masterImg, myOrdersBtn, noviceProgressBar,
          semiProProgressBar, textAfterPromoFinished, toolbar, toolbarBackButton, toolbarTitle);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/marathonTimer if that view were missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null; it either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
