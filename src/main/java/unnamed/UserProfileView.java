/*
 * The Moxy view contract for a user profile screen. The interface-level strategy is
 * AddToEndSingle, which replays the latest call to a reattached view. Seven of the eight commands
 * override it with OneExecution, so they run once and are not replayed. Only setRefreshing2 keeps
 * AddToEndSingle.
 */
package unnamed;

import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface UserProfileView extends LoadingView {
    @OneExecution void showLoading();

    @OneExecution void hideLoading();

    @OneExecution void showUserInfo(String title, String message);

    @OneExecution void showEmptyState3();

    @AddToEndSingle void setRefreshing2(boolean isRefreshing);

    @OneExecution void showLoginScreen();

    @OneExecution void showMessage(String title);

    @OneExecution void showUser(UserEntity card);
}
