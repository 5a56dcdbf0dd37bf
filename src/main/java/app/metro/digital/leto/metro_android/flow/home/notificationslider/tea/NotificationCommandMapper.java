/*
 * Turns one NotificationAction into an Observable, using the store, user repository and deep link
 * navigator of the feature it was built with. NotificationSliderFeature applies it inside flatMap,
 * so every dispatched action starts its own stream. Storage and repository calls are converted to
 * Observables by the ObservableSchedulers helpers, and their items are then mapped by the handler
 * function that matches the action. Deep link actions are the exception: they go to the navigator
 * and skip that mapping.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.tea;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.AuthorizationInfoMapper;
import unnamed.EntityDao;
import unnamed.IndexedMapper;
import unnamed.MappingFunction;
import unnamed.ObservableSchedulers;
import unnamed.SelectorMapFunction;
import unnamed.TypedMapper2;
import unnamed.WhenBranches;

public final class NotificationCommandMapper implements Function1 {
    public final NotificationSliderFeature feature;

    public NotificationCommandMapper(NotificationSliderFeature feature) {
        this.feature = feature;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NotificationSliderFeature notificationSliderFeature = this.feature;
        EntityDao entityDao = notificationSliderFeature.store;
        NotificationAction notificationAction = (NotificationAction) obj;
        if (notificationAction instanceof NotificationAction.LoadNotifications) {
            // The whole stored list is read once and the result is passed to the load handler.
            Observable map = ObservableSchedulers.singleToRetryableIoNoDelay(entityDao.getAll()).map(new IndexedMapper(13, NotificationCommandHandler$loadNotifications$1.INSTANCE));
            return map;
        } else if (notificationAction instanceof NotificationAction.LoadUserInfo) {
            // Unlike the one-shot load, this follows the local user-info Flowable, so the stream
            // can keep emitting for as long as it is subscribed.
            Observable map2 = ObservableSchedulers.flowableToRetryableIoNoDelay(notificationSliderFeature.userRepository.localDataSource.observeUserInfo()).map(new MappingFunction(14, NotificationCommandHandler$loadUserInfo$1.INSTANCE));
            return map2;
        } else if (notificationAction instanceof NotificationAction.RemoveAllNotifications) {
            // Clearing the store is a Completable, so it goes through the Completable converter
            // before the remove-all handler maps it.
            Observable map3 = ObservableSchedulers.completableToRetryableIo(entityDao.deleteAll()).map(new TypedMapper2(11, NotificationCommandHandler$removeAllNotifications$1.INSTANCE));
            return map3;
        } else if (notificationAction instanceof NotificationAction.RemoveNotification) {
            NotificationAction.RemoveNotification removeNotification = (NotificationAction.RemoveNotification) notificationAction;
            String str = removeNotification.notificationId;
            // andThen emits the id only after the delete completes, so the handler receives the
            // removed id; if the delete fails, the error propagates and no id is emitted.
            Observable flowableToRetryableIoNoDelay = ObservableSchedulers.flowableToRetryableIoNoDelay(entityDao.delete(str).andThen(Flowable.just(str)));
            Observable map4 = flowableToRetryableIoNoDelay.map(new AuthorizationInfoMapper(9, NotificationCommandHandler$removeNotification$1.INSTANCE));
            return map4;
        } else if (notificationAction instanceof NotificationAction.MarkNotificationsRead) {
            NotificationAction.MarkNotificationsRead markNotificationsRead = (NotificationAction.MarkNotificationsRead) notificationAction;
            List<String> list = markNotificationsRead.notificationIds;
            // The same id list is echoed once saveAll completes, which lets the handler report
            // exactly which ids were stored.
            Observable flowableToRetryableIoNoDelay2 = ObservableSchedulers.flowableToRetryableIoNoDelay(entityDao.saveAll(list).andThen(Flowable.just(list)));
            Observable map5 = flowableToRetryableIoNoDelay2.map(new SelectorMapFunction(12, NotificationCommandHandler$markNotificationsRead$1.INSTANCE));
            return map5;
        } else if (notificationAction instanceof NotificationAction.HandleDeepLink) {
            NotificationAction.HandleDeepLink openDeeplink = (NotificationAction.HandleDeepLink) notificationAction;
            String str2 = openDeeplink.deepLink;
            // The deep link is opened through the navigator and the result is converted to an
            // Observable directly, with no handler mapping.
            return ObservableSchedulers.toObservable(DeeplinkIntentHandler.openDeeplink(notificationSliderFeature.deepLinkNavigator, str2, null, false, 6));
        } else {
            // Every known action type has a branch above, so an action of any other type ends up
            // here.
            WhenBranches.noMatch();
            return null;
        }
    }
}
