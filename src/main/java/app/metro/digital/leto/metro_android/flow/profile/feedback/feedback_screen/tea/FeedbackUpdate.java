/*
 * Reducer of the feedback screen. reduce takes the current FeedbackState and an action, builds a
 * new state with FeedbackState.copy and returns it in a StateUpdate. It adds a one-element effect
 * list when the screen must react: an empty or failed topic load, a finished send, or a send
 * error. Three action kinds are handled. ShopLoaded and TopicsLoaded carry a Resource2 that is
 * Data, Error or Loading, and DeterminateChanged carries the progress of sending feedback. Any
 * other action or resource subtype is handed to MultiAdapter2.throwNoWhenBranch.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea;

import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import com.metro.tea.core.reducer.StateUpdate;
import unnamed.FeedbackState;
import unnamed.MultiAdapter2;
import com.metro.tea.core.reducer.Reducer;
import unnamed.ListFactory2;
import unnamed.Resource2;
import unnamed.Determinate;
import unnamed.ResultMappers;

import www.metro.com.R;

/**
 * The Feedback screen Update
 *
 */
public final class FeedbackUpdate implements Reducer {

    @Override
    public final StateUpdate reduce(Object p0, Object p1) {

        StateUpdate localStateUpdate1, localStateUpdate2, localStateUpdate3, localStateUpdate4;
        FeedbackState state = (FeedbackState) p0;

        // Both arguments are null-checked and the action is cast before any branch, so a null
        // state, a null message or a non-Action message fails here.
        state.getClass();
        ((FeedbackMessage.Action) p1).getClass();

        FeedbackMessage.Action action = (FeedbackMessage.Action) p1;

        if (action instanceof FeedbackMessage.Action.ShopLoaded) {

            FeedbackMessage.Action.ShopLoaded action2 = (FeedbackMessage.Action.ShopLoaded) action;

            Resource2 resource = action2.resource;
            if (resource instanceof Resource2.Data) {

                // A shop value already in the state wins over the new one; success.data is used
                // only when getSuccessValue returns null. Example: a state holding shop A and
                // Data(shop B) still yields Data(A).
                ShopModel value = ResultMappers.getSuccessValue(state.shopModel);

                Resource2.Data success = (Resource2.Data) resource;

                if (value == null) {
                    value = (ShopModel) success.data;
                }

                // The fourth argument carries the shop resource; the last boolean is false here
                // and is passed as true only by the Loading branch below.
                state = FeedbackState.copy(state, false, null, false, new Resource2.Data(value), null, null, null, null, null, null, false, false, 2039);
                localStateUpdate1 = new StateUpdate(state, null, null);

                return localStateUpdate1;
            }

            // The Error itself goes into the shop slot in place of data, and unlike a failed topic
            // load no effect is emitted.
            if (resource instanceof Resource2.Error) {

                state =
                        FeedbackState.copy(
                                state,
                                false,
                                null,
                                false,
                                resource,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                2039);
                localStateUpdate2 = new StateUpdate(state, null, null);

                return localStateUpdate2;
            }

            // Loading is the only branch in this reducer that passes true as the last boolean
            // argument.
            if (resource instanceof Resource2.Loading) {

                state =
                        FeedbackState.copy(
                                state,
                                false,
                                null,
                                false,
                                resource,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                true,
                                2039);
                localStateUpdate3 = new StateUpdate(state, null, null);

                return localStateUpdate3;
            }

            // A Resource2 subtype other than Data, Error or Loading ends up here; reduce returns
            // null only if throwNoWhenBranch returns.
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
        if (action instanceof FeedbackMessage.Action.TopicsLoaded) {
            FeedbackMessage.Action.TopicsLoaded action2 =
                    (FeedbackMessage.Action.TopicsLoaded) action;

            Resource2 resource = action2.resource;
            if (resource instanceof Resource2.Data) {

                // The payload is cast to List, so a Data holding anything else throws
                // ClassCastException.
                List list = (List) ((Resource2.Data) resource).data;

                // An empty list is passed on as the received resource in the sixth slot and also
                // emits ShowEmptyTopics. Example: Data([]) gives a state carrying Data([]) plus
                // the effect list [ShowEmptyTopics].
                if (list.isEmpty()) {

                    state =
                            FeedbackState.copy(
                                    state,
                                    false,
                                    null,
                                    false,
                                    null,
                                    null,
                                    resource,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    false,
                                    2015);
                    list = ListFactory2.listOf((Object) new FeedbackEffect.ShowEmptyTopics());
                    localStateUpdate4 = new StateUpdate(state, list, null);

                    return localStateUpdate4;
                }

                // A non-empty list is rewrapped in a new Resource2.Data in the same sixth slot,
                // and no effect is emitted.
                state =
                        FeedbackState.copy(
                                state,
                                false,
                                null,
                                false,
                                null,
                                null,
                                new Resource2.Data(list),
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                2015);
                localStateUpdate1 = new StateUpdate(state, null, null);

                return localStateUpdate1;
            }

            // A failed topic load passes the Error in the topics slot and emits the same
            // ShowEmptyTopics effect as an empty list, so the effect handler cannot tell the two
            // apart.
            if (resource instanceof Resource2.Error) {

                state =
                        FeedbackState.copy(
                                state,
                                false,
                                null,
                                false,
                                null,
                                null,
                                resource,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                2015);
                List list = ListFactory2.listOf((Object) new FeedbackEffect.ShowEmptyTopics());
                localStateUpdate2 = new StateUpdate(state, list, null);

                return localStateUpdate2;
            }
            // Loading passes the resource in the topics slot with 4063 as the last argument
            // instead of 2015; it is the only topic branch that differs there.
            if (resource instanceof Resource2.Loading) {

                state =
                        FeedbackState.copy(
                                state,
                                false,
                                null,
                                false,
                                null,
                                null,
                                resource,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                4063);
                localStateUpdate3 = new StateUpdate(state, null, null);

                return localStateUpdate3;
            }

            // A Resource2 subtype other than Data, Error or Loading ends up here; reduce returns
            // null only if throwNoWhenBranch returns.
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
        if (action instanceof FeedbackMessage.Action.DeterminateChanged) {

            FeedbackMessage.Action.DeterminateChanged action2 =
                    (FeedbackMessage.Action.DeterminateChanged) action;
            // RefreshEvent, ErrorEvent and ClearEvent are the three Determinate values the command
            // handler builds for a successful, a failed or any other send result.
            Determinate determinate = action2.determinate;
            Object effect;

            if (determinate instanceof Determinate.RefreshEvent) {

                // A finished send passes an empty string and EmptyList in the ninth and tenth
                // slots, then emits RestartWithGuest.
                state =
                        FeedbackState.copy(
                                state,
                                false,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                "",
                                EmptyList.INSTANCE,
                                false,
                                false,
                                2303);
                // state already refers to the copy here, so isGuestMode is read from the new
                // state, not the incoming one.
                List list =
                        ListFactory2.listOf(
                                (Object)
                                        new FeedbackEffect.RestartWithGuest(
                                                Boolean.valueOf(state.isGuestMode)));
                localStateUpdate4 = new StateUpdate(state, list, null);

                return localStateUpdate4;
            }
            if (determinate instanceof Determinate.ErrorEvent) {

                Determinate.ErrorEvent event = (Determinate.ErrorEvent) determinate;

                // A message that is neither null nor blank is shown as text; otherwise the
                // unknown_error string resource is used. Example: a message of three spaces is
                // blank, so ShowMessageResource is emitted.
                String message = event.error.getMessage();

                if (message != null && !StringsKt.isBlank(message)) {
                    effect = new FeedbackEffect.ShowMessage(message);
                } else {
                    effect =
                            new app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackEffect.ShowMessageResource(
                                    R.string.unknown_error);
                }

                // This copy passes null in every slot with 3071 last, the same as ClearEvent
                // except for the eleventh argument.
                state =
                        FeedbackState.copy(
                                state,
                                false,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                3071);
                List list = ListFactory2.listOf(effect);
                localStateUpdate4 = new StateUpdate(state, list, null);

                return localStateUpdate4;
            }
            if (determinate instanceof Determinate.ClearEvent) {

                // ClearEvent is the only branch that passes true as the eleventh argument, and it
                // emits no effect.
                state =
                        FeedbackState.copy(
                                state,
                                false,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                true,
                                false,
                                3071);
                localStateUpdate3 = new StateUpdate(state, null, null);

                return localStateUpdate3;
            }

            // A Determinate other than the three handled values ends up here; reduce returns null
            // only if throwNoWhenBranch returns.
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }

        // An action that is not ShopLoaded, TopicsLoaded or DeterminateChanged ends up here, so a
        // new action type needs its own branch above.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
