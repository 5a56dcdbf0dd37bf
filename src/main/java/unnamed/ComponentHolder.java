/*
 * Holds one UserProfileUseCase; a null argument fails construction with NullPointerException.
 */
package unnamed;

public final class ComponentHolder {

    public final UserProfileUseCase userProfileUseCase;

    public ComponentHolder(UserProfileUseCase userProfileUseCase) {
        userProfileUseCase.getClass();
        this.userProfileUseCase = userProfileUseCase;
    }
}
