/*
 * Serves as a two-argument callback whose behaviour is fixed by the constructor used. Kind 0
 * navigates to the shopping list graph with the stored argument; kind 1 renders that argument in a
 * Compose composition.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.shopping_list.router.ShoppingListNavigation;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import www.metro.com.R;

public final class ShoppingListNavigationAction implements Function2 {
    public final String argument;
    /**
     * Set to 0 by the one-argument constructor and to 1 by the two-argument one. invoke switches
     * on it and expects different argument types for each value.
     */
    public final int kind;

    // The int parameter only selects this constructor.
    public ShoppingListNavigationAction(String str, int i) {
        this.kind = 1;
        this.argument = str;
    }

    public ShoppingListNavigationAction(String str) {
        this.kind = 0;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                NavController p = (NavController) p1;
                NavDestination navDestinationForAuth = (NavDestination) p2;
                PropertyReference<Object>[] delegatedProperties = MainActivity.delegatedProperties;
                ShoppingListNavigation.ShoppingListItems shoppingListItems = new ShoppingListNavigation.ShoppingListItems(this.argument);
                Bundle bundle = new Bundle();
                // The navigation object is stored under "navigation" as a Parcelable if its type
                // is one, otherwise as a Serializable. If it is neither, the bundle is sent empty.
                if (Parcelable.class.isAssignableFrom(ShoppingListNavigation.class)) {
                    bundle.putParcelable("navigation", shoppingListItems);
                } else if (Serializable.class.isAssignableFrom(ShoppingListNavigation.class)) {
                    bundle.putSerializable("navigation", (Serializable) (Object) shoppingListItems);
                }
                p.navigate(R.id.shopping_list_graph, bundle, null);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here. p1 must be a Composer, and p2 is not used.
                Composer composer = (Composer) p1;
                Composables.render(this.argument, composer, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
