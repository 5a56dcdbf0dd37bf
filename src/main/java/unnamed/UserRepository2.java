/*
 * Declares user and session operations as RxJava sources. Many return concrete operator types, so
 * implementations must end with the matching operator. The SubscribeOn types need subscribeOn as
 * the last step, and findAccountAction must be a Single flatMapped to a Completable.
 */
package unnamed;

import app.metro.digital.leto.metro_android.analytics.domain.UserType;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

public interface UserRepository2 {
    io.reactivex.internal.operators.single.a checkSession();

    SingleSubscribeOn clearSession();

    CompletableSubscribeOn deleteByToken(String str);

    io.reactivex.internal.operators.single.a fetchAccount();

    SingleFlatMapCompletable findAccountAction(String str);

    JustSingle getSettings();

    io.reactivex.internal.operators.single.a loadCurrentUser();

    io.reactivex.internal.operators.single.a loadProfile();

    io.reactivex.internal.operators.single.a loadSessions();

    FlowableSubscribeOn logout();

    Completable observeSession();

    /**
     * Emits Boolean values rather than the UserType that setUserType takes.
     */
    Flowable<Boolean> observeUserTypes();

    SingleSubscribeOn refreshTokens();

    io.reactivex.internal.operators.single.a removeUserByName(String str);

    /**
     * The only member returning no source, so its work happens on the call itself rather than on
     * subscription.
     */
    void reset();

    CompletableSubscribeOn saveUser(UserEntity user);

    CompletableSubscribeOn saveUserPlaceholder();

    Completable setActive(boolean z);

    Completable setRemembered(boolean z);

    Completable setUserType(UserType userType);

    /**
     * Emits single UserEntity items, not lists.
     */
    Flowable<UserEntity> subscribeAll();

    FlowableSubscribeOn syncUsers();
}
