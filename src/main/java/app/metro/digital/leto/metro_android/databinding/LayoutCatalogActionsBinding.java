/*
 * Binds the catalog actions layout, a LinearLayout root with favorites and my-orders entries, to
 * eight typed child references. inflate builds the tree from the layout resource and passes the
 * root to bind. bind looks up each child ID in a fixed order and, before any instance exists,
 * throws with the name of the first missing ID; otherwise the private constructor stores every
 * reference once.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class LayoutCatalogActionsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the given root to this type, so binding
   * any other kind of root throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView actionFavorites;

  @NonNull
  public final CardView actionMyOrders;

  @NonNull
  public final ImageView ivFavoritesIcon;

  @NonNull
  public final ImageView ivOrdersIcon;

  /**
   * Typed as the androidx.legacy Space widget; a platform android.widget.Space under R.id.space
   * would fail the cast made when bind assigns it.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvMyOrders;

  @NonNull
  public final TextView tvOrdersCount;

  private LayoutCatalogActionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView actionFavorites, @NonNull CardView actionMyOrders,
      @NonNull ImageView ivFavoritesIcon, @NonNull ImageView ivOrdersIcon, @NonNull Space space,
      @NonNull TextView tvFavorites, @NonNull TextView tvMyOrders,
      @NonNull TextView tvOrdersCount) {
    this.rootView = rootView;
    this.actionFavorites = actionFavorites;
    this.actionMyOrders = actionMyOrders;
    this.ivFavoritesIcon = ivFavoritesIcon;
    this.ivOrdersIcon = ivOrdersIcon;
    this.space = space;
    this.tvFavorites = tvFavorites;
    this.tvMyOrders = tvMyOrders;
    this.tvOrdersCount = tvOrdersCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no layout parameters from a
   * container.
   */
  @NonNull
  public static LayoutCatalogActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root; when attachToParent is
   * true, the root is added through addView, which needs a non-null parent.
   */
  @NonNull
  public static LayoutCatalogActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_catalog_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID before its lookup, so a break leaves id pointing at exactly the first
   * absent view. Example: if action_favorites and action_my_orders exist but iv_favorites_icon
   * does not, the third check breaks and the message names iv_favorites_icon.
   */
  @NonNull
  public static LayoutCatalogActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.action_favorites;
      CardView actionFavorites = ViewBindings.findChildViewById(rootView, id);
      if (actionFavorites == null) {
        break missingId;
      }

      id = R.id.action_my_orders;
      CardView actionMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (actionMyOrders == null) {
        break missingId;
      }

      id = R.id.iv_favorites_icon;
      ImageView ivFavoritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoritesIcon == null) {
        break missingId;
      }

      id = R.id.iv_orders_icon;
      ImageView ivOrdersIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrdersIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_my_orders;
      TextView tvMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrders == null) {
        break missingId;
      }

      // The orders-count text is required like the other views; if it is absent, this final break
      // reports its ID after all seven earlier lookups have passed.
      id = R.id.tv_orders_count;
      TextView tvOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersCount == null) {
        break missingId;
      }

      return new LayoutCatalogActionsBinding((LinearLayout) rootView, actionFavorites,
          actionMyOrders, ivFavoritesIcon, ivOrdersIcon, space, tvFavorites, tvMyOrders,
          tvOrdersCount);
    }
    // Turns the stored numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
