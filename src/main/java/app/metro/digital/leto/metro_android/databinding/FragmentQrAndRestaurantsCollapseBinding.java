/*
 * Gives typed access to the fragment_qr_and_restaurants_collapse layout, whose root is a
 * CoordinatorLayout: nineteen child views, one of which is an included toolbar held as its own
 * ToolbarBinding. inflate creates the tree detached, optionally adds it to a parent, and then
 * hands the root to bind. bind resolves each child by id in a fixed order, stops at the first one
 * not found and throws with its resource name. Only when all are found does it call the private
 * constructor, so each final field of an instance is non-null.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentQrAndRestaurantsCollapseBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView cityName;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final AppCompatImageView icArrowRight;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final AppCompatTextView qrCodesCountText;

  @NonNull
  public final FrameLayout qrCodesListLayout;

  @NonNull
  public final RecyclerView qrCodesRV;

  @NonNull
  public final AppCompatTextView qrEmptyListWarningText;

  @NonNull
  public final AppCompatTextView qrListTitleText;

  @NonNull
  public final ProgressBar qrPreLoaderProgressBar;

  @NonNull
  public final RecyclerView recycleViewRestaurants;

  @NonNull
  public final AppCompatTextView restaurantsListTitleText;

  @NonNull
  public final AppCompatTextView rulesBtn;

  @NonNull
  public final LinearLayout selectCityBtn;

  @NonNull
  public final LinearLayout selectTypeBtn;

  @NonNull
  public final LinearLayout showMapBtn;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final AppCompatTextView sortTypesCount;

  /**
   * Holds a nested binding rather than a view. bind finds the include's root by its id and passes
   * it to ToolbarBinding.bind, so the toolbar's own children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to build an instance. The arguments arrive in the order bind
   * passes them, which must line up with the parameter list since many share a type.
   */
  private FragmentQrAndRestaurantsCollapseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView cityName, @NonNull FloatingActionButton floatingActionButton,
      @NonNull AppCompatImageView icArrowRight, @NonNull LinearLayout instructionsLayout,
      @NonNull AppCompatTextView qrCodesCountText, @NonNull FrameLayout qrCodesListLayout,
      @NonNull RecyclerView qrCodesRV, @NonNull AppCompatTextView qrEmptyListWarningText,
      @NonNull AppCompatTextView qrListTitleText, @NonNull ProgressBar qrPreLoaderProgressBar,
      @NonNull RecyclerView recycleViewRestaurants,
      @NonNull AppCompatTextView restaurantsListTitleText, @NonNull AppCompatTextView rulesBtn,
      @NonNull LinearLayout selectCityBtn, @NonNull LinearLayout selectTypeBtn,
      @NonNull LinearLayout showMapBtn, @NonNull LinearLayout sortLayout,
      @NonNull AppCompatTextView sortTypesCount, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.floatingActionButton = floatingActionButton;
    this.icArrowRight = icArrowRight;
    this.instructionsLayout = instructionsLayout;
    this.qrCodesCountText = qrCodesCountText;
    this.qrCodesListLayout = qrCodesListLayout;
    this.qrCodesRV = qrCodesRV;
    this.qrEmptyListWarningText = qrEmptyListWarningText;
    this.qrListTitleText = qrListTitleText;
    this.qrPreLoaderProgressBar = qrPreLoaderProgressBar;
    this.recycleViewRestaurants = recycleViewRestaurants;
    this.restaurantsListTitleText = restaurantsListTitleText;
    this.rulesBtn = rulesBtn;
    this.selectCityBtn = selectCityBtn;
    this.selectTypeBtn = selectTypeBtn;
    this.showMapBtn = showMapBtn;
    this.sortLayout = sortLayout;
    this.sortTypesCount = sortTypesCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrAndRestaurantsCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrAndRestaurantsCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because an attaching inflate returns the
    // parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_qr_and_restaurants_collapse, parent, false);
    // This branch needs a non-null parent; with true and null, addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and the first null ends the block. For example, if qrCodesRV is
   * missing, the six ids before it pass, and the message carries qrCodesRV's resource name instead
   * of reporting any later missing view.
   */
  @NonNull
  public static FragmentQrAndRestaurantsCollapseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cityName;
      AppCompatTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.icArrowRight;
      AppCompatImageView icArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (icArrowRight == null) {
        break missingId;
      }

      id = R.id.instructionsLayout;
      LinearLayout instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.qrCodesCountText;
      AppCompatTextView qrCodesCountText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodesCountText == null) {
        break missingId;
      }

      id = R.id.qrCodesListLayout;
      FrameLayout qrCodesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodesListLayout == null) {
        break missingId;
      }

      id = R.id.qrCodesRV;
      RecyclerView qrCodesRV = ViewBindings.findChildViewById(rootView, id);
      if (qrCodesRV == null) {
        break missingId;
      }

      id = R.id.qrEmptyListWarningText;
      AppCompatTextView qrEmptyListWarningText = ViewBindings.findChildViewById(rootView, id);
      if (qrEmptyListWarningText == null) {
        break missingId;
      }

      id = R.id.qrListTitleText;
      AppCompatTextView qrListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (qrListTitleText == null) {
        break missingId;
      }

      id = R.id.qrPreLoaderProgressBar;
      ProgressBar qrPreLoaderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (qrPreLoaderProgressBar == null) {
        break missingId;
      }

      id = R.id.recycleViewRestaurants;
      RecyclerView recycleViewRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRestaurants == null) {
        break missingId;
      }

      id = R.id.restaurantsListTitleText;
      AppCompatTextView restaurantsListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsListTitleText == null) {
        break missingId;
      }

      id = R.id.rulesBtn;
      AppCompatTextView rulesBtn = ViewBindings.findChildViewById(rootView, id);
      if (rulesBtn == null) {
        break missingId;
      }

      id = R.id.selectCityBtn;
      LinearLayout selectCityBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectCityBtn == null) {
        break missingId;
      }

      id = R.id.selectTypeBtn;
      LinearLayout selectTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeBtn == null) {
        break missingId;
      }

      id = R.id.showMapBtn;
      LinearLayout showMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMapBtn == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.sortTypesCount;
      AppCompatTextView sortTypesCount = ViewBindings.findChildViewById(rootView, id);
      if (sortTypesCount == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its id is known at this level; its
      // typed children come from the nested binding below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind is always given a view that
      // exists in this tree.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast only here, after all lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new FragmentQrAndRestaurantsCollapseBinding((CoordinatorLayout) rootView, cityName,
          floatingActionButton, icArrowRight, instructionsLayout, qrCodesCountText, qrCodesListLayout,
          qrCodesRV, qrEmptyListWarningText, qrListTitleText, qrPreLoaderProgressBar,
          recycleViewRestaurants, restaurantsListTitleText, rulesBtn, selectCityBtn, selectTypeBtn,
          showMapBtn, sortLayout, sortTypesCount, binding_toolbar);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
