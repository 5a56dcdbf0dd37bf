/*
 * Navigation action that wraps the stored product and quantity in AddToShoppingListParams, puts
 * them in a Bundle under "params" and navigates to the add-to-shopping-list graph.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction;

import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.AddToShoppingListParams;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;

import java.io.Serializable;

import www.metro.com.R;

/**
 * Opens the add-to-list sheet for a product. The fields are untyped: navigate() casts them, and
 * callers must supply matching values.
 */
public final class ShoppingListNavAction implements NavigationAction {
 public final Object product;
 public final Object quantity;

 public ShoppingListNavAction(Object product, Object quantity) {
  this.product = product;
  this.quantity = quantity;
 }

 @Override
 public void navigate(NavController navController) {
  ShoppingListProductInfo productInfo = (ShoppingListProductInfo) product;
  // A null quantity passes the cast and reaches the params as null.
  Integer count = (Integer) this.quantity;
  navController.getClass();
  AddToShoppingListParams params = new AddToShoppingListParams(productInfo, count);
  Bundle bundle = new Bundle();
  // Parcelable is checked before Serializable, so a class implementing both is stored as
  // Parcelable; one implementing neither throws UnsupportedOperationException before any
  // navigation.
  if (Parcelable.class.isAssignableFrom(AddToShoppingListParams.class)) {
   bundle.putParcelable("params", params);
  } else {
   if (!Serializable.class.isAssignableFrom(AddToShoppingListParams.class)) {
    throw new UnsupportedOperationException(AddToShoppingListParams.class.getName()
      .concat(" must implement Parcelable or Serializable or must be an Enum."));
   }
   bundle.putSerializable("params", (Serializable) (Object) params);
  }
  // No NavOptions are passed, so the navigation uses the graph's defaults.
  navController.navigate(R.id.add_to_shopping_list_graph, bundle, null);
 }
}
