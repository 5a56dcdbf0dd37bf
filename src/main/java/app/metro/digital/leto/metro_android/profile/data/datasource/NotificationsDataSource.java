/*
 * Fetches all notifications from the authenticated API and maps the response in one of two ways:
 * into a list, or into a count-and-unread value. Each public method builds a reference to one
 * method of the held NotificationsMapper, wraps it in an RxJava Function adapter, and moves
 * subscription onto the provider's background scheduler.
 */
package app.metro.digital.leto.metro_android.profile.data.datasource;

import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import unnamed.NotificationsMapper;
import unnamed.SchedulerProvider;

public final class NotificationsDataSource {
   public final AuthRequestInterface api;
   public final NotificationsMapper mapper;
   public final SchedulerProvider scheduler;

   public NotificationsDataSource(AuthRequestInterface api, NotificationsMapper mapper, SchedulerProvider scheduler) {
      // getClass throws NullPointerException on a null argument, so a missing dependency fails
      // here before any field is assigned.
      api.getClass();
      mapper.getClass();
      scheduler.getClass();
      this.api = api;
      this.mapper = mapper;
      this.scheduler = scheduler;
   }

   public final SingleSubscribeOn getAll() {
      final Single allNotifications = api.getAllNotifications();
      // Function reference to the mapper's mapNotifications, whose descriptor string shows it
      // takes a NotificationsDto and returns a List.
      final NotificationsRemoteDataSource$getAll$1 mapNotifications = new NotificationsRemoteDataSource$getAll$1(1, this.mapper, NotificationsMapper.class, "mapNotifications", "mapNotifications(Lapp/metro/digital/leto/metro_android/retrofit/response/NotificationsDto;)Ljava/util/List;", 0);
      // subscribeOn moves the subscription, and with it the API request, onto the background
      // scheduler.
      return (SingleSubscribeOn) allNotifications.map(new NotificationsListMapper(mapNotifications)).subscribeOn(this.scheduler.backgroundScheduler());
   }

   public final SingleSubscribeOn getNotificationsUnreadAndCount() {
      final Single allNotifications = api.getAllNotifications();
      // Same API call as getAll; only the mapping differs, here through
      // mapNotificationsCountAndUnread, which returns a NotificationsCount.
      final NotificationsRemoteDataSource$getNotificationsUnreadAndCount$1 mapCountAndUnread = new NotificationsRemoteDataSource$getNotificationsUnreadAndCount$1(1, this.mapper, NotificationsMapper.class, "mapNotificationsCountAndUnread", "mapNotificationsCountAndUnread(Lapp/metro/digital/leto/metro_android/retrofit/response/NotificationsDto;)Lapp/metro/digital/leto/metro_android/flow/home/notificationslider/domain/model/NotificationsCount;", 0);
      return (SingleSubscribeOn) allNotifications.map(new NotificationsCountMapper(mapCountAndUnread)).subscribeOn(this.scheduler.backgroundScheduler());
   }
}
