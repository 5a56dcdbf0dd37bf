/*
 * Declares the local store for the signed-in user: the cached user record, notification and
 * confirmation flags, shop and branch ids, card details, language and token transfers. Most reads
 * are RxJava Single values for one lookup or Flowable streams for ongoing observation, and most
 * writes return Completable, so they fit reactive chains; a few members are plain synchronous
 * calls.
 */
package app.metro.digital.leto.metro_android.user.data.datasource.local

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface UserLocalDataSourceApi {
    val hashId: Single<Optional<String>>
    val favoritesListId: Single<Optional<Int>>
    val hasSavedFamilyShop: Single<Boolean>
    val familyUserHash: Single<Optional<String>>
    val isNotifyByEmailStatus: Single<Boolean>
    val isNotifyByMobileStatus: Single<Boolean>
    val isShowQuestionAllowGeo: Single<Boolean>
    val instamartShopId: Single<Int>
    val isB2bAvailable: Single<Boolean>
    /**
     * Declared twice: as a Single for reactive chains and as a plain Int read on the caller's
     * thread.
     */
    val familyShopIdSingle: Single<Int>
    val familyShopId: Int
    val favoriteShopAddress: Single<String>
    val userModel: Single<Optional<UserEntity>>
    /**
     * Flowable form of userModel, for callers that observe the record over time rather than read
     * it once.
     */
    val userModelFlowable: Flowable<Optional<UserEntity>>
    val userId: Single<Optional<String>>
    val isUserExists: Flowable<Boolean>
    fun insertUser(user: UserEntity): Completable
    fun setEmailSubscribeStatus(isSubscribe: Boolean): Completable
    fun setMobileSubscribeStatus(isSubscribe: Boolean): Completable
    fun setEmailIsConfirmed(isConfirmed: Boolean): Completable
    val emailConfirmationInfo: Flowable<Boolean>
    /**
     * Returns nothing, so callers get no completion or error signal from this call.
     */
    fun requestEmailConfirmationUpdate()
    fun deleteUser(): Completable
    val shopName: Single<Optional<String>>
    /**
     * Accepts null as the name.
     */
    fun saveShopName(name: String?): Completable
    fun saveEmailConfirmed(emailConfirmed: Boolean): Completable
    fun getInstamartUserId(): String
    fun getShopId(): Int
    val languageStateSingle: Single<String>
    /**
     * Unlike languageStateSingle, this synchronous read is nullable.
     */
    fun getLanguageState(): String?
    val cardNumberSingle: Single<Optional<String>>
    val cardHolderSingle: Single<Optional<String>>
    val branchIdSingle: Single<Optional<Int>>
    fun isAgeLimitConfirmed(): Single<Boolean>
    val getSubscribedBlackFridayUsers: Single<Set<String>>
    fun setFamilyShopId(id: Int): Completable
    fun transferB2bTokens(): Completable
    fun transferTokens(): Completable
    /**
     * Synchronous counterpart of the transfers above; it reports no completion or error.
     */
    fun transferTokensSimple()
    fun saveSubscribedBlackFridayUser(user: String): Completable
    fun clearUserAddress(): Completable
    fun saveB2bAvailibility(isB2bAvailable: Boolean): Completable
    val userType: Single<Optional<String>>
    fun saveUserType(userType: String): Completable
    val phoneNumber: Single<Optional<String>>
    fun saveAgeLimitIsConfirmed(isConfirmed: Boolean): Completable
    fun saveYandexMetricaUserId(id: String): Completable
}
