/*
 * Acts as a Function1 whose behaviour is chosen by the mode fixed at construction, with key as its
 * only data. Mode 0 takes a DatabaseConnection, runs an update that flags the CreditCard rows
 * whose cardholder_id equals key, and returns Unit. Any other mode takes a
 * ShoppingListWithProducts and returns a new one whose info is a copy carrying key, with the
 * products passed through.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardFocusOrShoppingListMapper implements Function1
{

    public final String key;
    public final int mode;

    public CardFocusOrShoppingListMapper(final String key, final int mode)
    {
        this.mode = (mode);
        this.key = (key);
    }


    @Override
    public final Object invoke(final Object obj)
    {
        switch (this.mode)
        {
            case 0:
                DatabaseConnection connection = (DatabaseConnection) obj;
                final String id = this.key;

                Objects.requireNonNull(connection);
                // Every row that matches gets isFocused '1'; this statement does not touch the
                // flags of other rows.
                final String sql = "update CreditCard set isFocused = '1' where cardholder_id = ?";
                DbCursor statement = connection.prepareStatement(sql);
                // The finally closes the statement even when binding or stepping throws.
                try {
                    statement.bindString(1, id);
                    statement.step();
                } finally {
                    statement.close();
                }

                return Unit.INSTANCE;

            default:
                Objects.requireNonNull((ShoppingListWithProducts)obj);
                final ShoppingListInfoEntity updatedInfo = ShoppingListInfoEntity.copy(
                        ((ShoppingListWithProducts)obj).shoppingListInfo,
                        this.key,
                        false,
                        false,
                        251);
                final List<ShoppingListEntryEntity> products = ((ShoppingListWithProducts)obj).products;
                Objects.requireNonNull(products);

                // The input's products list is handed unchanged to the new
                // ShoppingListWithProducts.
                return new ShoppingListWithProducts(updatedInfo, products);
        }
    }
}
