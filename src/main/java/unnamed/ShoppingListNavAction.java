package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.AddToShoppingListParams;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;

import java.io.Serializable;

import www.metro.com.R;

/**
 * One class with two roles. Both fields are untyped, so navigate() and execute() cast them
 * differently, and callers must supply matching values.
 */
public final class ShoppingListNavAction implements NavigationAction, TaskRunner.Task2 {
 public final Object product;
 public final Object quantity;

 public ShoppingListNavAction(Object product, Object quantity) {
  this.product = product;
  this.quantity = quantity;
 }

 @Override
 public void navigate(NavController navController) {
  ShoppingListProductInfo productInfo = (ShoppingListProductInfo) product;
  Integer count = (Integer) this.quantity;
  navController.getClass();
  AddToShoppingListParams params = new AddToShoppingListParams(productInfo, count);
  Bundle bundle = new Bundle();
  // Parcelable is preferred and Serializable is the fallback. A type that is neither is reported,
  // and no navigation happens.
  if (Parcelable.class.isAssignableFrom(AddToShoppingListParams.class)) {
   bundle.putParcelable("params", params);
  } else {
   if (!Serializable.class.isAssignableFrom(AddToShoppingListParams.class)) {
    ResultFactory.raise(AddToShoppingListParams.class.getName()
      .concat(" must implement Parcelable or Serializable or must be an Enum."));
    return;
   }
   bundle.putSerializable("params", (Serializable) (Object) params);
  }
  navController.navigate(R.id.add_to_shopping_list_graph, bundle, null);
 }

 @Override
 public Object execute() {
  // Here the same fields hold a repository and the items to insert.
  ProductRepository repository = (ProductRepository) product;
  Iterable items = (Iterable) this.quantity;
  repository.dao.insertAll(items);
  return null;
 }
}
