package app.metro.digital.leto.metro_android.user.data.datasource.local

import app.metro.digital.leto.metro_android.analytics.domain.UserType
import app.metro.digital.leto.metro_android.email_confirmation.data.store.EmailConfirmationStore
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import unnamed.ActionDispatcher5
import unnamed.NoneOption
import unnamed.PreferencesKey.AgeLimitConfirmedKey
import unnamed.PreferencesKey.B2bAvailableKey
import unnamed.PreferencesKey.ConfirmedAgePhonesKey
import unnamed.PreferencesKey.EmailConfirmedKey
import unnamed.PreferencesKey.EmailNotificationsEnabledKey
import unnamed.PreferencesKey.MobileNotificationsEnabledKey
import unnamed.PreferencesKey.NeedHideInviteFriendButtonKey
import unnamed.PreferencesKey.UserTypeKey
import unnamed.SchedulerProvider
import unnamed.UserRepository2
import unnamed.UserRepository3
import unnamed.startWithValue
import unnamed.toOptional
import unnamed.valueOrDefault
import unnamed.xo1

internal class UserLocalDataSource(
    private val emailConfirmationStore: EmailConfirmationStore,
    private val schedulers: SchedulerProvider,
    private val userDao: UserRepository3,
    private val preferences: ActionDispatcher5,
) : UserRepository2 {

    /**
     * Backed by a PublishSubject, so subscribers get only users saved after they subscribe, and
     * BUFFER keeps every emission for slow consumers.
     */
    override fun observeUsers(): Flowable<UserEntity> {
        return userSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * The cache is updated as soon as this is called, before the insert runs and even if the
     * returned Completable is never subscribed.
     */
    override fun saveUser(cart: UserEntity): Completable {
        // Subscribers are only told about a user whose phone differs from the cached one.
        if (user != null && user?.phone != cart.phone) {
            userSubject.onNext(cart)
        }
        // The user is cached after the comparison, so the check sees the previous user, and a
        // first save with nothing cached emits nothing.
        user = cart
        return xo1 { userDao.insertUser(cart) }
            .subscribeOn(schedulers.io())
    }

    override fun observeCurrentUser(): Flowable<UserEntity> =
        userDao.observeCurrentUser().subscribeOn(schedulers.io())

    /**
     * An empty Maybe becomes NoneOption, so the Single succeeds whether or not a user is stored.
     */
    override fun loadProfile() = userDao.getCurrentUserMaybe()
        .map(UserEntity::toOptional)
        .toSingle(NoneOption)
        .subscribeOn(schedulers.io())

    override fun loadCurrentUser() = userDao.getCurrentUserMaybe()
        .map { entity -> entity.toOptional() }
        .toSingle(NoneOption)
        .subscribeOn(schedulers.io())

    override fun observeSession() =
        userDao.observeUserChanges()
            .map { entity ->
                user = entity
                entity
            }
            .subscribeOn(schedulers.io())

    override fun clearSession(): Completable {
        return userDao.clearUsers().subscribeOn(schedulers.io())
    }

    /**
     * Clears every stored user when the stored confirmed phones value equals name exactly.
     */
    override fun removeUserByName(name: String) =
        preferences.singleFor(ConfirmedAgePhonesKey)
            .flatMapCompletable {
                if (it == name) {
                    userDao.clearUsers()
                } else {
                    Completable.complete()
                }
            }

    override fun deleteByToken(cartId: String): Completable =
        userDao.deleteUser(cartId).subscribeOn(schedulers.io())

    override fun logout(): Completable {
        return preferences.dispatchValue(AgeLimitConfirmedKey, true)
    }

    override fun refreshTokens(): Single<Boolean> =
        preferences.singleFor(EmailNotificationsEnabledKey).valueOrDefault(false)

    override fun findAccountAction(tokenField: String) = preferences
        .singleFor(ConfirmedAgePhonesKey)
        .map { confirmed -> confirmed == tokenField }

    override fun setActive(active: Boolean): Completable {
        return preferences.dispatchValue(EmailConfirmedKey, active)
    }

    override fun setAuthType(authType: UserType): Completable {
        return preferences.dispatchValue(UserTypeKey, authType.value)
    }

    override fun fetchAccount(): Single<Boolean> =
        preferences.singleFor(NeedHideInviteFriendButtonKey).valueOrDefault(false)

    override fun setRemembered(remember: Boolean): Completable {
        return preferences.dispatchValue(NeedHideInviteFriendButtonKey, remember)
    }

    override fun observeAuthTypes(): Flowable<Boolean> =
        preferences.flowableFor(AgeLimitConfirmedKey).l().startWithValue(false)

    override fun syncUsers(): Single<Boolean> =
        preferences.singleFor(MobileNotificationsEnabledKey).valueOrDefault(false)

    /**
     * A missing user type is read as an empty string before the lookup.
     */
    override fun loadSessions() = preferences.singleFor(UserTypeKey).valueOrDefault("")
        .map(UserType.Companion::getByValue)

    // Emits false on the first call only, true afterwards.
    override fun getSettings(): Single<Boolean> = if (firstCheckDone) {
        Single.just(true)
    } else {
        // The flag is kept per instance, so a new data source starts with false again.
        firstCheckDone = true
        Single.just(false)
    }

    override fun checkSession(): Single<Boolean> =
        preferences.singleFor(B2bAvailableKey).valueOrDefault(false)

    override fun reset() {
        emailConfirmationStore.requestUpdate()
    }

    private var user: UserEntity? = null
    private var firstCheckDone = false

    private val userSubject: PublishSubject<UserEntity> = PublishSubject.create()
}
