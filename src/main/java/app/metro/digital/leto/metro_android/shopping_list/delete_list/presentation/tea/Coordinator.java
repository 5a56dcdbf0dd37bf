/*
 * Keeps the user profile use case given at construction in a public final field; the class has no
 * other behavior.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea;

import unnamed.UserProfileUseCase;

public final class Coordinator {
    public final UserProfileUseCase userProfileUseCase;

    public Coordinator(UserProfileUseCase userProfileUseCase) {
        this.userProfileUseCase = userProfileUseCase;
    }
}
