/*
 * Reduces the current NotificationState and one event to a StateUpdate, whose three slots hold a
 * replacement state, a list of NotificationEffect and a list of NotificationAction commands. User
 * events such as remove all, click, remove one and mark read produce the commands that
 * NotificationCommandMapper carries out. Result events fold the loaded, removed, fetched or
 * marked-read data back into the notifications resource, or raise ShowErrorEffect. The state also
 * holds a user-info resource and a pending deep link, so a click made before user info arrives is
 * opened later, when ResultUserInfoLoaded comes in. copy$default follows Kotlin's default-argument
 * mask: bit 1 is notifications, 2 is user info and 4 is the deep link, and a set bit keeps the
 * current value.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.tea;

import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import unnamed.DefaultSliderTea;
import unnamed.Determinate;
import unnamed.DispatchFunction2;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.NotificationClickAction;
import unnamed.NotificationState;
import unnamed.NotificationTracker;
import unnamed.OnMarkNotificationsRead;
import unnamed.OnNoAction;
import unnamed.OnRemoveAllClicked;
import unnamed.OnReportEvent;
import unnamed.Optional;
import com.metro.tea.core.reducer.Reducer;
import unnamed.RemoveNotificationAction;
import unnamed.Resource;
import unnamed.ResultFactory;
import unnamed.ResultMappers;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.WhenBranches;

public final class NotificationReducer implements Reducer {
    @Override // unnamed.Reducer
    public final StateUpdate reduce(Object obj, Object obj2) {
        NotificationState notificationState = (NotificationState) obj;
        NotificationEvent notificationEvent = (NotificationEvent) obj2;
        String str = notificationState.deepLink;
        Resource<List<NotificationTracker>> resource = notificationState.notifications;
        // The remove-all command is issued only when getSuccessValue gives a non-empty collection.
        // A null or empty value leaves every slot of the update null.
        if (notificationEvent instanceof OnRemoveAllClicked) {
            Collection successValue = ResultMappers.getSuccessValue(resource);
            if (successValue != null && !successValue.isEmpty()) {
                return new StateUpdate<>(null, null, ListFactory.listOf((Object[]) new NotificationAction[]{NotificationAction.RemoveAllNotifications.INSTANCE}));
            }
            return new StateUpdate<>(null, null, null);
        } else if (notificationEvent instanceof NotificationClickAction) {
            NotificationClickAction notificationClickAction = (NotificationClickAction) notificationEvent;
            // A click while the user info is still loading is kept as the pending deep link
            if (notificationState.userInfo instanceof Resource.Loading) {
                return new StateUpdate<>(new NotificationState(resource, notificationState.userInfo, notificationClickAction.deepLink), null, null);
            }
            // When user info is not loading, the link is opened at once through a single
            // HandleDeepLink command, and it is not stored in the state.
            List singletonList = ListFactory2.singletonList(new NotificationAction.HandleDeepLink(notificationClickAction.deepLink));
            return ResultFactory.create(singletonList, null, null, singletonList);
        } else if (notificationEvent instanceof RemoveNotificationAction) {
            // Only the command is issued here. The list in the state changes when
            // ResultItemsRemoved arrives.
            return new StateUpdate<>(null, null, ListFactory.listOf((Object[]) new NotificationAction[]{new NotificationAction.RemoveNotification(((RemoveNotificationAction) notificationEvent).notificationId)}));
        } else {
            if (notificationEvent instanceof OnNoAction) {
                return new StateUpdate<>(null, null, null);
            }
            // Collects the ids of unread trackers and asks for them to be marked read. For
            // example, a (read), b and c (unread) give MarkNotificationsRead([b, c]). When every
            // tracker is already read, the command is still issued, with an empty list.
            if (notificationEvent instanceof DefaultSliderTea) {
                // Nothing has been loaded as Data, so there are no ids to collect.
                if (!(resource instanceof Resource.Data)) {
                    return new StateUpdate<>(null, null, null);
                }
                Iterable iterable = (Iterable) ((Resource.Data) resource).data;
                ArrayList arrayList = new ArrayList<>();
                for (Object next : iterable) {
                    if (!((NotificationTracker) next).read) {
                        arrayList.add(next);
                    }
                }
                ArrayList<String> arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((NotificationTracker) it.next()).id);
                }
                return new StateUpdate<>(null, null, ListFactory.listOf((Object[]) new NotificationAction[]{new NotificationAction.MarkNotificationsRead(arrayList2)}));
            } else if (notificationEvent instanceof OnMarkNotificationsRead) {
                // The ids from the event are passed on as they are, without checking them against
                // the loaded list.
                return new StateUpdate<>(null, null, ListFactory.listOf((Object[]) new NotificationAction[]{new NotificationAction.MarkNotificationsRead(((OnMarkNotificationsRead) notificationEvent).notificationIds)}));
            } else {
                if (notificationEvent instanceof OnReportEvent) {
                    return new StateUpdate<>(null, null, null);
                }
                // Data or Loading replaces the notifications. Mask 6 = 2 + 4 keeps the user info
                // and the deep link. An Error leaves the list unchanged and only raises
                // ShowErrorEffect.
                if (notificationEvent instanceof NotificationEvent.NotificationResult.ResultNotificationsLoaded) {
                    Resource<List<NotificationTracker>> resource2 = ((NotificationEvent.NotificationResult.ResultNotificationsLoaded) notificationEvent).result;
                    if (resource2 instanceof Resource.Data) {
                        return new StateUpdate<>(NotificationState.copy$default(notificationState, resource2, null, 6), null, null);
                    }
                    if (resource2 instanceof Resource.Error) {
                        return new StateUpdate<>(null, ListFactory.listOf((Object[]) new NotificationEffect[]{new NotificationEffect.ShowErrorEffect(((Resource.Error) resource2).error)}), null);
                    }
                    if (resource2 instanceof Resource.Loading) {
                        return new StateUpdate<>(NotificationState.copy$default(notificationState, resource2, null, 6), null, null);
                    }
                    WhenBranches.noMatch();
                    return null;
                } else if (notificationEvent instanceof NotificationEvent.NotificationResult.ResultUserInfoLoaded) {
                    Resource<Optional<UserEntity>> resource3 = ((NotificationEvent.NotificationResult.ResultUserInfoLoaded) notificationEvent).result;
                    // With no pending link, mask 5 = 1 + 4 keeps the notifications and the deep
                    // link and stores only the new user info.
                    if (str == null) {
                        return new StateUpdate<>(NotificationState.copy$default(notificationState, null, resource3, 5), null, null);
                    }
                    // A pending deep link is opened once the user info is known and then cleared
                    NotificationState updatedState = NotificationState.copy$default(notificationState, null, resource3, 1);
                    return new StateUpdate<>(updatedState, null, ListFactory2.singletonList(new NotificationAction.HandleDeepLink(str)));
                } else if (notificationEvent instanceof NotificationEvent.NotificationResult.ResultItemsRemoved) {
                    NotificationEvent.NotificationResult.ResultItemsRemoved resultItemsRemoved = (NotificationEvent.NotificationResult.ResultItemsRemoved) notificationEvent;
                    // Both the current list and the removal result have to be Data. Otherwise the
                    // event changes nothing.
                    if (!(resource instanceof Resource.Data)) {
                        return new StateUpdate<>(null, null, null);
                    }
                    if (!(resultItemsRemoved.result instanceof Resource.Data)) {
                        return new StateUpdate<>(null, null, null);
                    }
                    // Works on a mutable copy: trackers matched by the predicate built from the
                    // removal event are dropped, and the copy becomes the new Data. Mask 6 keeps
                    // the other fields.
                    List mutableList = CollectionsKt.toMutableList((Collection) ((Resource.Data) resource).data);
                    mutableList.removeIf((new DispatchFunction2(18, resultItemsRemoved))::invoke);
                    return new StateUpdate<>(NotificationState.copy$default(notificationState, new Resource.Data<>(mutableList), null, 6), null, null);
                } else if (notificationEvent instanceof NotificationEvent.NotificationResult.ResultFetched) {
                    Determinate determinate = ((NotificationEvent.NotificationResult.ResultFetched) notificationEvent).result;
                    // A refresh empties the list to Data of an empty list, an error raises
                    // ShowErrorEffect without touching state, and a clear event changes nothing.
                    if (determinate instanceof Determinate.RefreshEvent) {
                        return new StateUpdate<>(NotificationState.copy$default(notificationState, new Resource.Data<>(EmptyList.INSTANCE), null, 6), null, null);
                    }
                    if (determinate instanceof Determinate.ErrorEvent) {
                        return new StateUpdate<>(null, ListFactory.listOf((Object[]) new NotificationEffect[]{new NotificationEffect.ShowErrorEffect(((Determinate.ErrorEvent) determinate).error)}), null);
                    }
                    if (determinate instanceof Determinate.ClearEvent) {
                        return new StateUpdate<>(null, null, null);
                    }
                    WhenBranches.noMatch();
                    return null;
                } else if (notificationEvent instanceof NotificationEvent.NotificationResult.ResultMarkedRead) {
                    NotificationEvent.NotificationResult.ResultMarkedRead resultMarkedRead = (NotificationEvent.NotificationResult.ResultMarkedRead) notificationEvent;
                    // Marking read changes state only when the current list is already Data.
                    if (!(resource instanceof Resource.Data)) {
                        return new StateUpdate<>(null, null, null);
                    }
                    Resource<List<String>> resource4 = resultMarkedRead.result;
                    if (resource4 instanceof Resource.Data) {
                        // The returned ids go into a set, and the list is rebuilt in its original
                        // order, with each matching tracker replaced by a copy whose read flag is
                        // true. For example, [a unread, b unread] with result [b] becomes [a
                        // unread, b read]. Ids that are not in the list are ignored.
                        Set set = CollectionsKt.toSet((Iterable) ((Resource.Data) resource4).data);
                        List list = CollectionsKt.toMutableList((Collection) ((Resource.Data) resource).data);
                        ArrayList arrayList3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
                        for (NotificationTracker tracker : (List<NotificationTracker>) list) {
                            if (set.contains(tracker.id)) {
                                tracker = new NotificationTracker(tracker.id, tracker.title, tracker.details, true);
                            }
                            arrayList3.add(tracker);
                        }
                        return new StateUpdate<>(NotificationState.copy$default(notificationState, new Resource.Data<>(arrayList3), null, 6), null, null);
                    } else if (resource4 instanceof Resource.Error) {
                        // On failure the list stays as it is, and only a ShowErrorEffect list is
                        // passed to ResultFactory.
                        List singletonList2 = ListFactory2.singletonList(new NotificationEffect.ShowErrorEffect(((Resource.Error) resource4).error));
                        return ResultFactory.create(singletonList2, null, singletonList2, null);
                    } else if (resource4 instanceof Resource.Loading) {
                        return new StateUpdate<>(null, null, null);
                    } else {
                        WhenBranches.noMatch();
                        return null;
                    }
                } else {
                    // Every known event type is handled above, so an event of any other type ends
                    // up here.
                    WhenBranches.noMatch();
                    return null;
                }
            }
        }
    }
}
