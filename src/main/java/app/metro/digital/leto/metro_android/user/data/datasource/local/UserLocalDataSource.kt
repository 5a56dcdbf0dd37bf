/*
 * Serves the current user's locally stored data as RxJava streams, drawing on three sources:
 * preference values, the user row from the DAO, and the email confirmation store. Preference reads
 * and writes are wrapped in fromCallable or fromAction, so nothing touches preferences until
 * subscription, each subscription reads again, and the work runs on the subscriber's thread. DAO
 * calls are subscribed on the io scheduler. Card, card holder and branch are taken from, or fall
 * back to, the user row through userModel, which emits None rather than failing when no row
 * exists.
 */
package app.metro.digital.leto.metro_android.user.data.datasource.local

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.emptyToNone
import app.metro.digital.leto.metro_android.core.optional.flatMap
import app.metro.digital.leto.metro_android.core.optional.map
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.email_confirmation.data.store.EmailConfirmationStore
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.user.data.db.UserDao
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The stored user row lives in the database (UserDao, queried on the io scheduler); profile
 * flags, ids and the shop live in SharedPreferencesManager; the e-mail confirmation state comes
 * from EmailConfirmationStore.
 */
class UserLocalDataSource(
    private val preferencesManager: SharedPreferencesManager,
    private val emailConfirmationStore: EmailConfirmationStore,
    private val schedulers: Schedulers,
    private val userDao: UserDao
) : UserLocalDataSourceApi {

    /**
     * Read once, when the data source is built.
     */
    private val shopId: Int = preferencesManager.getFamilyShopId()

    override val hashId: Single<Optional<String>>
        get() = Single.fromCallable { preferencesManager.getHashId().toOptional() }

    /**
     * 0 is what the preference reads when no list id is stored, so it comes out as None.
     */
    override val favoritesListId: Single<Optional<Int>>
        get() = Single.fromCallable {
            // For example, a stored id of 42 gives a present Optional holding 42, while a stored 0
            // gives None.
            preferencesManager.getFavoritesListId().let { if (it == 0) None else it.toOptional() }
        }

    /**
     * Counts the shop as saved for any id other than 0, reading the preference afresh on each
     * subscription instead of using the cached shopId.
     */
    override val hasSavedFamilyShop: Single<Boolean>
        get() = Single.fromCallable { preferencesManager.getFamilyShopId() != 0 }

    override val familyUserHash: Single<Optional<String>>
        get() = Single.fromCallable { preferencesManager.familyUserHash.toOptional() }

    /**
     * Plain preference reads; setEmailSubscribeStatus and setMobileSubscribeStatus write the
     * values these return.
     */
    override val isNotifyByEmailStatus: Single<Boolean>
        get() = Single.fromCallable { preferencesManager.isNotifyByEmailStatus() }

    override val isNotifyByMobileStatus: Single<Boolean>
        get() = Single.fromCallable { preferencesManager.isNotifyByMobileStatus() }

    /**
     * False on the first read in the process, true afterwards.
     */
    override val isShowQuestionAllowGeo: Single<Boolean>
        get() = Single.fromCallable { preferencesManager.getQuestionAllowGeoIsShow() }

    override val instamartShopId: Single<Int>
        get() = Single.fromCallable { preferencesManager.getInstamartShopId() }

    override val isB2bAvailable: Single<Boolean>
        get() = Single.fromCallable { preferencesManager.isB2bAvailable() }

    /**
     * Both this and familyShopId read the preference at call time, so they see writes from
     * setFamilyShopId, unlike getShopId.
     */
    override val familyShopIdSingle: Single<Int>
        get() = Single.fromCallable { preferencesManager.getFamilyShopId() }

    /**
     * Synchronous read on the caller's thread, with no Rx wrapping.
     */
    override val familyShopId: Int
        get() = preferencesManager.getFamilyShopId()

    /**
     * Unlike shopName, a missing name comes out here as an empty string instead of None.
     */
    override val favoriteShopAddress: Single<String>
        get() = Single.fromCallable { preferencesManager.getShopName().orEmpty() }

    /**
     * No stored user gives None, so the Single succeeds either way.
     */
    override val userModel: Single<Optional<UserEntity>>
        get() = userDao.getUser()
            .map { it.toOptional() }
            .toSingle(None)
            .subscribeOn(schedulers.io)

    /**
     * Each value the DAO emits is wrapped as an Optional; subscribing to the DAO happens on the io
     * scheduler.
     */
    override val userModelFlowable: Flowable<Optional<UserEntity>>
        get() = userDao.getUserFlowable()
            .map { it.toOptional() }
            .subscribeOn(schedulers.io)

    /**
     * The user id reported to AppMetrica.
     */
    override val userId: Single<Optional<String>>
        get() = Single.fromCallable { preferencesManager.getYandexMetricaUserId().toOptional() }

    /**
     * Passed through from the DAO unchanged apart from subscribing on the io scheduler.
     */
    override val isUserExists: Flowable<Boolean>
        get() = userDao.isUserExists().subscribeOn(schedulers.io)

    /**
     * Both insertUser and deleteUser subscribe to the DAO on the io scheduler instead of the
     * caller's thread.
     */
    override fun insertUser(user: UserEntity): Completable =
        userDao.insertUser(user).subscribeOn(schedulers.io)

    override fun setEmailSubscribeStatus(isSubscribe: Boolean): Completable =
        Completable.fromAction { preferencesManager.setNotifyByEmailStatus(isSubscribe) }

    override fun setMobileSubscribeStatus(isSubscribe: Boolean): Completable =
        Completable.fromAction { preferencesManager.setNotifyByMobileStatus(isSubscribe) }

    /**
     * Writes the same flag as saveEmailConfirmed but does not call requestUpdate on the store, so
     * this write alone sends no update request to emailConfirmationInfo.
     */
    override fun setEmailIsConfirmed(isConfirmed: Boolean): Completable =
        Completable.fromAction { preferencesManager.setEmailIsConfirmed(isConfirmed) }

    /**
     * Each access returns whatever Flowable the store's updates holds at that moment.
     */
    override val emailConfirmationInfo: Flowable<Boolean>
        get() = emailConfirmationStore.updates.value

    /**
     * Runs immediately on the caller's thread, not on subscription.
     */
    override fun requestEmailConfirmationUpdate() {
        emailConfirmationStore.requestUpdate()
    }

    override fun deleteUser(): Completable =
        userDao.deleteUser().subscribeOn(schedulers.io)

    /**
     * An empty stored name comes out as None.
     */
    override val shopName: Single<Optional<String>>
        get() = Single.fromCallable { preferencesManager.getShopName().emptyToNone() }

    override fun saveShopName(name: String?): Completable =
        Completable.fromAction { preferencesManager.setShopName(name) }

    /**
     * Stores the flag, then asks the store to read it again, so emailConfirmationInfo follows.
     */
    override fun saveEmailConfirmed(emailConfirmed: Boolean): Completable =
        Completable.fromAction {
            // The flag is written first so that it is already stored when the update is requested.
            preferencesManager.setEmailIsConfirmed(emailConfirmed)
            emailConfirmationStore.requestUpdate()
        }

    /**
     * A missing id comes out as an empty string rather than null.
     */
    override fun getInstamartUserId(): String = preferencesManager.getInstamartUserId().orEmpty()

    /**
     * Returns the shop id cached at construction, so a later setFamilyShopId is not seen here;
     * familyShopId reads the current value.
     */
    override fun getShopId(): Int = shopId

    override val languageStateSingle: Single<String>
        get() = Single.fromCallable { preferencesManager.getLanguageState() }

    /**
     * Synchronous, nullable counterpart of languageStateSingle.
     */
    override fun getLanguageState(): String? = preferencesManager.getLanguageState()

    /**
     * The card number that the sign-in by card stores in the preferences; a customer signed in
     * otherwise has it on the stored user (the sign-ins in the build store it there only).
     */
    override val cardNumberSingle: Single<Optional<String>>
        get() = Single.fromCallable { preferencesManager.getCard().emptyToNone() }
            .flatMap { card ->
                if (card is None) userModel.map { user -> user.flatMap { it.card.emptyToNone() } } else Single.just(card)
            }

    /**
     * This and branchIdSingle give None when no user row is stored, because userModel emits None
     * in that case rather than failing.
     */
    override val cardHolderSingle: Single<Optional<String>>
        get() = userModel.map { user -> user.map { it.cardHolderId } }

    override val branchIdSingle: Single<Optional<Int>>
        get() = userModel.map { user -> user.map { it.branchId } }

    override fun isAgeLimitConfirmed(): Single<Boolean> =
        Single.fromCallable { preferencesManager.getAgeLimitIsConfirmed() }

    override val getSubscribedBlackFridayUsers: Single<Set<String>>
        get() = Single.fromCallable { preferencesManager.getSubscribedBlackFridayUsers() }

    override fun setFamilyShopId(id: Int): Completable =
        Completable.fromAction { preferencesManager.setFamilyShopId(id) }

    /**
     * Lazy forms of the token transfers: nothing runs until subscription, and an exception
     * surfaces as onError.
     */
    override fun transferB2bTokens(): Completable =
        Completable.fromAction { preferencesManager.transferB2bTokens() }

    override fun transferTokens(): Completable =
        Completable.fromAction { preferencesManager.transferTokens() }

    /**
     * Calls the same preference transfer as transferTokens, but right away on the caller's thread,
     * so any exception is thrown directly.
     */
    override fun transferTokensSimple() {
        preferencesManager.transferTokens()
    }

    /**
     * The stored set is copied before the user is added, since the one that preferences return
     * must not be changed.
     */
    override fun saveSubscribedBlackFridayUser(user: String): Completable =
        Completable.fromAction {
            // Adding a user already in the set leaves it unchanged, for example {a} plus a stays
            // {a}, while {a} plus b becomes {a, b}.
            preferencesManager.setSubscribedBlackFridayUsers(
                preferencesManager.getSubscribedBlackFridayUsers().toMutableSet().apply { add(user) }
            )
        }

    override fun clearUserAddress(): Completable =
        Completable.fromAction { preferencesManager.clearUserAddress() }

    /**
     * Stores the flag that isB2bAvailable reads back.
     */
    override fun saveB2bAvailibility(isB2bAvailable: Boolean): Completable =
        Completable.fromAction { preferencesManager.setB2bAvailable(isB2bAvailable) }

    /**
     * An empty stored type comes out as None.
     */
    override val userType: Single<Optional<String>>
        get() = Single.fromCallable { preferencesManager.getUserType().emptyToNone() }

    /**
     * Saving an empty string makes userType emit None afterwards.
     */
    override fun saveUserType(userType: String): Completable =
        Completable.fromAction { preferencesManager.setUserType(userType) }

    /**
     * An empty stored phone comes out as None.
     */
    override val phoneNumber: Single<Optional<String>>
        get() = Single.fromCallable { preferencesManager.getPhone().emptyToNone() }

    override fun saveAgeLimitIsConfirmed(isConfirmed: Boolean): Completable =
        Completable.fromAction { preferencesManager.setAgeLimitIsConfirmed(isConfirmed) }

    /**
     * Stores the id that userId reads back.
     */
    override fun saveYandexMetricaUserId(id: String): Completable =
        Completable.fromAction { preferencesManager.setYandexMetricaUserId(id) }
}
