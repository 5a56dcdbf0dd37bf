/*
 * Builds a SignUpSuccessPresenter by pulling its four collaborators from the given dependency
 * scope each time create is called.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.presenter.SignUpSuccessPresenter;

public final class SignUpSuccessPresenterFactory implements SignUpSuccessPresenter.Factory {

	public final Scope3 scope;

	public SignUpSuccessPresenterFactory(Scope3 scope) {
		this.scope = scope;
	}

	@Override
	public SignUpSuccessPresenter create(Boolean registration, boolean initialRegistration) {
		// AppsFlyerTracker is resolved through a helper, while the other three come straight from
		// scope.get with a class qualifier and no parameters.
		AppsFlyerTracker appsFlyerTracker = (AppsFlyerTracker) CharSeparatedJoiner.resolve(Reflection.INSTANCE, AppsFlyerTracker.class, scope, null, null);
		UserProfileUseCase userProfileUseCase = (UserProfileUseCase) scope.get(Reflection.INSTANCE.qualifierOf(UserProfileUseCase.class), null, null);
		ShopStateRepository shopStateRepository = (ShopStateRepository) scope.get(Reflection.INSTANCE.qualifierOf(ShopStateRepository.class), null, null);
		CardHolderTracker cardHolderTracker = (CardHolderTracker) scope.get(Reflection.INSTANCE.qualifierOf(CardHolderTracker.class), null, null);
		// The arguments must follow the presenter constructor's order: AppsFlyer tracker,
		// registration flag, card holder tracker, shop state, user profile.
		return new SignUpSuccessPresenter(
				appsFlyerTracker,
				registration,
				cardHolderTracker,
				shopStateRepository,
				userProfileUseCase
		);
	}
}
