/*
 * Supplies the main screen's start-up command list as a Function0. Each call builds a fresh list
 * of thirteen MainCommand values in a fixed order, with InitInAppStories twelfth.
 */
package app.metro.digital.leto.metro_android.main_activity;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.metro.digital.leto.metro_android.main_activity.tea.MainCommand;

import unnamed.DefaultStoryActionHandler;
import unnamed.InAppStoryActionHandler;
import unnamed.JoinAlcoguruClickListener;
import unnamed.ListUtils;

public final class InAppStoryActionsProvider implements Function0 {

    public final MainActivityPresenter presenter;

    public InAppStoryActionsProvider(MainActivityPresenter mainActivityPresenter) {
        this.presenter = mainActivityPresenter;
    }

    @Override
    public final Object invoke() {
        MainActivityPresenter presenter = this.presenter;
        // A function reference to the presenter's onActivateAlcoguruStoryAction, handed to
        // JoinAlcoguruClickListener.
        MainActivityPresenter$getInAppStoryActionHandlers$1 activateAlcoguruAction = new MainActivityPresenter$getInAppStoryActionHandlers$1(0, presenter, MainActivityPresenter.class, "onActivateAlcoguruStoryAction", "onActivateAlcoguruStoryAction()V", 0);
        // In the handler list given to InitInAppStories, JoinAlcoguruClickListener comes first and
        // DefaultStoryActionHandler second.
        List handlers = ListUtils.listOf(new InAppStoryActionHandler[]{new JoinAlcoguruClickListener(activateAlcoguruAction), new DefaultStoryActionHandler()});
        MainCommand.InitInAppStories commandGroup = new MainCommand.InitInAppStories(handlers);

        // Every command except InitInAppStories is a singleton INSTANCE value; InitInAppStories
        // alone carries data, the handler list built above.
        return ListUtils.listOf(new MainCommand[]{MainCommand.LoadFeatureToggles.INSTANCE,
                MainCommand.ObserveAuthState.INSTANCE,
                MainCommand.ObserveCart.INSTANCE,
                MainCommand.ObserveNotifications.INSTANCE,
                MainCommand.CheckAppUpdate.INSTANCE,
                MainCommand.CheckDeeplink.INSTANCE,
                MainCommand.SyncPushToken.INSTANCE,
                MainCommand.ObserveStore.INSTANCE,
                MainCommand.InitAnalytics.INSTANCE,
                MainCommand.LoadProfile.INSTANCE,
                MainCommand.CheckGameBubble.INSTANCE, commandGroup,
                MainCommand.ObserveNetwork.INSTANCE});
    }
}
