/*
 * Starts repository calls on AppSchedulers.io and adds each subscription to the shared
 * DisposableBag. Profile requests go to persistEntry, and setUserId pairs the AppMetrica profile
 * id with an enabled flag.
 */
package unnamed;

import io.appmetrica.analytics.AppMetrica;
import io.reactivex.rxkotlin.SubscribersKt;

public final class UserProfileUseCase {
    public final FlagRepository profileRepository;
    public final DisposableBag disposables;

    public UserProfileUseCase(FlagRepository profileRepository, DisposableBag disposables) {
        this.profileRepository = profileRepository;
        this.disposables = disposables;
    }

    public final void loadProfile(ProfileRequest request) {
        // Added to the bag so the subscription's lifetime follows the bag's.
        DisposableExtensions.addTo(
                SubscribersKt.e(profileRepository.persistEntry(request).o(AppSchedulers.io), new TransformFunctionI(6), 2),
                disposables);
    }

    public final void setUserId(String id) {
        // The AppMetrica id is set before the repository call, even for a null or empty id.
        AppMetrica.setUserProfileID(id);
        // Example: "" or null gives false, so setEnabled(false) is sent; "42" gives true.
        boolean isUserIdSet = StringUtilsKt.isNotNullOrEmpty(id);
        DisposableExtensions.addTo(
                SubscribersKt.e(profileRepository.setEnabled(isUserIdSet).o(AppSchedulers.io), new DispatchFunction7(4), 2),
                disposables);
    }
}
