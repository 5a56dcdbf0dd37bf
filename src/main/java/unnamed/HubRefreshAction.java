package unnamed;

import io.reactivex.functions.Action;

import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubAction;
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubCommandHandler2;

public final class HubRefreshAction implements Action {
    public final HubCommandHandler2 presenter;
    public final HubAction.ClearStoriesCache refreshTrigger;

    public HubRefreshAction(HubCommandHandler2 hubCommandHandler2, HubAction.ClearStoriesCache refreshTrigger) {
        this.presenter = hubCommandHandler2;
        this.refreshTrigger = refreshTrigger;
    }

    @Override
    public final void run() {
        // The router is read from the presenter on each run, not captured at construction.
        StoryHost router = this.presenter.router;
        // refreshTrigger is only null-checked; nothing in it shapes the command that is sent.
        this.refreshTrigger.getClass();
        router.getClass();
        router.commands.send(router.createCommand(new TaggedInvoker(4, router)));
    }
}
