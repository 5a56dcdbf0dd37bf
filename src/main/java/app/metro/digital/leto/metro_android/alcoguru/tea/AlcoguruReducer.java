/*
 * Decides where the alcoguru router sends the user, returning StateUpdates whose second slot
 * carries destinations and whose third carries commands. Each event either requests the next
 * command, emits a destination, or, while a resource is still Loading, changes nothing. Any event
 * or resource type outside the handled ones throws NoWhenBranchMatchedException.
 */
package app.metro.digital.leto.metro_android.alcoguru.tea;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import unnamed.InAppStoryConfig;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.AuthorizationStatusLoaded;
import unnamed.InAppStoryConfigLoaded;
import unnamed.AlcoguruRouterEvent;
import unnamed.AlcoguruRouterState;
import unnamed.NumberUtils;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;

/**
 * Routing flow: ScreenOpened, then the authorisation check, then optionally the story config,
 * ending in OpenStory or OpenWebView. Every update passes null as its state.
 */
public final class AlcoguruReducer implements Reducer {
    /**
     * The fallback result: a single OpenWebView destination and no command, reused whenever the
     * story cannot be shown.
     */
    public static StateUpdate initialUpdate() {
        List M = Collections.singletonList(new RouterDestination.OpenWebView());
        return new StateUpdate<>(null, M, null);
    }

    @Override
    public final StateUpdate reduce(Object o, Object o1) {
        AlcoguruRouterState state = (AlcoguruRouterState) o;
        AlcoguruRouterEvent event = (AlcoguruRouterEvent) o1;
        // Opening the screen only requests the authorisation status; no destination is chosen yet.
        if (event instanceof AlcoguruRouterEvent.ScreenOpened) {
            List commands = Collections.singletonList(AlcoguruRouterCommand.GetAuthorizationStatus.INSTANCE);
            return new StateUpdate<>(null, null, commands);
        }
        if (event instanceof AuthorizationStatusLoaded) {
            Resource2<Boolean> authorizationStatus = ((AuthorizationStatusLoaded) event).getStatus();
            // Loading yields an empty update and waits for a later event; Error and Data both go
            // on to the check below.
            if (!(authorizationStatus instanceof Resource2.Error) && !(authorizationStatus instanceof Resource2.Data)) {
                if (authorizationStatus instanceof Resource2.Loading) {
                    return new StateUpdate<>(null, null, null);
                }
                throw new NoWhenBranchMatchedException();
            }

            // The flag needs both a true status and the openOnboarding parameter. For Data(true)
            // with openOnboarding true, the story config is requested. For Data(false), or with
            // openOnboarding false, the web view opens. state is read only when the status
            // converts to true, so it must be non-null then.
            boolean isAuthorised = NumberUtils.toBoolean(authorizationStatus.dataOrNull()) && state.getParams().getOpenOnboarding();
            if (isAuthorised) {
                List commands = Collections.singletonList(AlcoguruRouterCommand.GetInAppStoryConfig.INSTANCE);
                return new StateUpdate<>(null, null, commands);
            }
            return initialUpdate();
        }
        if (event instanceof InAppStoryConfigLoaded) {
            Resource2<InAppStoryConfig> config = ((InAppStoryConfigLoaded) event).getConfig();
            if (config instanceof Resource2.Data) {
                InAppStoryConfig alcoguruConfig = (InAppStoryConfig) ((Resource2.Data) config).getData();
                boolean enabled = alcoguruConfig.enabled;
                String storyId = alcoguruConfig.storyId;
                // storyId must be non-null and not blank: a config with enabled true and storyId "
                // " still falls back to OpenWebView.
                if (enabled && storyId != null && !StringsKt.isBlank(storyId)) {
                    List destinations = Collections.singletonList(new RouterDestination.OpenStory(storyId));
                    return new StateUpdate<>(null, destinations, null);
                }
                return initialUpdate();
            }
            // A failed config load falls back to the web view; no retry command is issued.
            if (config instanceof Resource2.Error) {
                return initialUpdate();
            }
            // Still loading, so nothing changes until the next config event.
            if (config instanceof Resource2.Loading) {
                return new StateUpdate<>(null, null, null);
            }
            throw new NoWhenBranchMatchedException();
        }
        throw new NoWhenBranchMatchedException();
    }
}
