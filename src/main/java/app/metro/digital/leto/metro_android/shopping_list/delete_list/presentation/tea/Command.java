/*
 * Commands the delete-list screen passes to DeleteShoppingListCommandHandler. The handler picks
 * its work by the concrete class: read the list's products, delete the list, or remove all its
 * products. Each command carries only the integer shopping list id. Equality and hashing use that
 * id alone, so two commands of one kind for the same list are equal.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea;

public interface Command {

    final class ClearListCommand implements Command {
        public final int shoppingListId;

        public ClearListCommand(int i) {
            this.shoppingListId = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClearListCommand)) {
                return false;
            }
            // Equal only for the same subclass with the same id, so a DeleteListCommand with id 5
            // never equals a ClearListCommand with id 5.
            return this.shoppingListId == ((ClearListCommand) obj).shoppingListId;
        }

        @Override
        public int hashCode() {
            // Hashes the single int field, which keeps it consistent with equals.
            return Integer.hashCode(this.shoppingListId);
        }

        @Override
        public String toString() {
            return "ClearListCommand(shoppingListId=" + this.shoppingListId + ")";
        }
    }

    final class DeleteListCommand implements Command {
        public final int shoppingListId;

        public DeleteListCommand(int i) {
            this.shoppingListId = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteListCommand)) {
                return false;
            }
            return this.shoppingListId == ((DeleteListCommand) obj).shoppingListId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.shoppingListId);
        }

        @Override
        public String toString() {
            return "DeleteListCommand(shoppingListId=" + this.shoppingListId + ")";
        }
    }

    final class GetListProductsCommand implements Command {
        public final int shoppingListId;

        public GetListProductsCommand(int i) {
            this.shoppingListId = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetListProductsCommand)) {
                return false;
            }
            return this.shoppingListId == ((GetListProductsCommand) obj).shoppingListId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.shoppingListId);
        }

        @Override
        public String toString() {
            // For id 7 this prints GetListProducts(shoppingListId=7).
            return "GetListProducts(shoppingListId=" + this.shoppingListId + ")";
        }
    }
}
