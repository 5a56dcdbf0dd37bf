/*
 * Effects the delete-list reducers emit: CloseScreen and ShowDeleteInfo, each a stateless
 * singleton used through its INSTANCE field.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea;

public interface DeleteShoppingListEffect {

    final class CloseScreen implements DeleteShoppingListEffect {
        public static final CloseScreen INSTANCE = new CloseScreen();
    }

    final class ShowDeleteInfo implements DeleteShoppingListEffect {
        public static final ShowDeleteInfo INSTANCE = new ShowDeleteInfo();
    }
}
