/*
 * Moxy view contract for the sign-up screen. Methods marked OneExecution run once and are not
 * replayed when a view reattaches, while showMailingGift keeps only its latest call in the view
 * state for replay.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType;
import app.metro.digital.leto.metro_android.models.other.MailingGiftText;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface SignUpView extends LoadingView {

	@OneExecution
	void showUserData(Optional<UserEntity> model);

	@AddToEndSingle
	void showMailingGift(MailingGiftText mailingGiftText);

	@OneExecution
	void setButtonEnabled(boolean enabled);

	@OneExecution
	void showSignUpError(SignUpErrorFragmentType errorFragmentType, String errorMessage);

	@OneExecution
	void showSignUpSuccess();

	@OneExecution
	void hideLoading();

	@OneExecution
	void showError(String errorMessage);
}
