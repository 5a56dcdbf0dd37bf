/*
 * Holds one UserProfileUseCase, set once in the constructor and exposed as the final field
 * environment.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea;

import unnamed.UserProfileUseCase;

public final class AddToShoppingListEnvironment {
    public final UserProfileUseCase environment;

    public AddToShoppingListEnvironment(UserProfileUseCase environment2) {
        this.environment = environment2;
    }
}
