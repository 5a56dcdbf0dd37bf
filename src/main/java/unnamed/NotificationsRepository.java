/*
 * Implements the entity DAO interface over a notifications data source. The two reads delegate to
 * the data source's own methods. Marking notifications as read and the deletes call its API
 * directly, passing the data source's IO scheduler to o.
 */
package unnamed;

import app.metro.digital.leto.metro_android.profile.data.datasource.NotificationsDatasource;

import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.util.List;

public final class NotificationsRepository implements EntityDao {
   public final NotificationsDatasource dataSource;

   public NotificationsRepository(NotificationsDatasource dataSource) {
      dataSource.getClass();
      this.dataSource = dataSource;
   }

   @Override
   public final SingleSubscribeOn findSingle() {
      return this.dataSource.getNotificationsUnreadAndCount();
   }

   @Override
   public final CompletableSubscribeOn saveAll(List offerNotificationData) {
      // A null list fails at getClass before any request is built.
      offerNotificationData.getClass();
      NotificationsDatasource dataSource = this.dataSource;
      // Although this is saveAll, it sends the given notification data as one read-notifications
      // request.
      return dataSource.api.makeReadNotifications(new ReadNotificationsRequest(offerNotificationData)).o(dataSource.schedulers.io());
   }

   @Override
   public final CompletableSubscribeOn delete(String id) {
      // A null id fails here before the API is called.
      id.getClass();
      NotificationsDatasource dataSource = this.dataSource;
      return dataSource.api.deleteNotification(id).o(dataSource.schedulers.io());
   }

   @Override
   public final CompletableSubscribeOn deleteAll() {
      NotificationsDatasource dataSource = this.dataSource;
      return dataSource.api.deleteAll().o(dataSource.schedulers.io());
   }

   @Override
   public final SingleSubscribeOn getAll() {
      return this.dataSource.getAll();
   }
}
