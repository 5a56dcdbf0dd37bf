/*
 * Defines user storage as reactive calls for clearing, deleting and observing users, plus a
 * blocking read and write of the current user. Its one default method builds a conditional update
 * on top of those two.
 */
package unnamed;

import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.maybe.MaybeCreate;

import java.util.List;

public interface UserRepository3 {
   CompletableCreate clearUsers();

   CompletableCreate deleteUser(String userId);

   UserEntity getCurrentUser();

   MaybeCreate getCurrentUserMaybe();

   Flowable<Boolean> observeLoggedIn();

   Flowable<List<UserEntity>> observeUsers();

   void storeUser(UserEntity user);

   /**
    * Writes only when there is no current user or the stored one differs by equals, so repeating
    * the same user does not trigger storeUser again.
    */
   default void updateCurrentUser(UserEntity user) {
      UserEntity currentUser = this.getCurrentUser();
      if (currentUser == null || !currentUser.equals(user)) {
         this.storeUser(user);
      }

   }
}
