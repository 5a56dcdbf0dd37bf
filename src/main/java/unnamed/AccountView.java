/*
 * Declares the commands a Moxy presenter sends to the account screen: progress, state, content,
 * empty, validation errors, error, the user and suggestion items. Every command is AddToEndSingle,
 * so a reattached view replays only the latest call of each.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.fasol.util.ValidationErrors;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import java.util.List;

import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface AccountView extends MvpView {

    @AddToEndSingle
    void showProgress();

    @AddToEndSingle
    void showState(FasolState fasolState);

    @AddToEndSingle
    void showContent();

    @AddToEndSingle
    void showEmpty();

    @AddToEndSingle
    void showValidationErrors(ValidationErrors validationErrors);

    @AddToEndSingle
    void showError();

    /**
     * The user comes wrapped in Optional, so an absent user is still a call and not a null.
     */
    @AddToEndSingle
    void showUser(Optional<UserEntity> optional);

    @AddToEndSingle
    void showItems(List<SuggestResult> list);


}
