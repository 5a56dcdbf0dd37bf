/*
 * Function that, given a database connection, sets the quantity of one shopping-list entry matched
 * by list id and product article, and returns Unit. The statement is always closed, and any
 * failure is rethrown unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShoppingListQuantityUpdate implements Function1 {
    public final int quantity;
    public final int shoppingListId;
    public final int productArticle;

    /**
     * Parameter order is quantity, list id, article, which matches the bind order below.
     */
    public ShoppingListQuantityUpdate(int i, int i2, int i3) {
        this.quantity = i;
        this.shoppingListId = i2;
        this.productArticle = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            DatabaseConnection databaseConnection = (DatabaseConnection) obj;
            DbCursor prepareStatement = databaseConnection.prepareStatement("UPDATE ShoppingListEntries SET quantity = ? WHERE shoppingListId = ? AND productArticle = ?");
            try {
                // Bind indices are 1-based and follow the order of the ? placeholders.
                prepareStatement.bindLong(1, (long) this.quantity);
                prepareStatement.bindLong(2, this.shoppingListId);
                prepareStatement.bindLong(3, this.productArticle);
                prepareStatement.executeUpdate();
            } finally {
                // Runs even when binding or executeUpdate throws, so the statement is closed
                // before the error propagates.
                prepareStatement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
