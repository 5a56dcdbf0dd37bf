/*
 * Reads and writes the locally kept values the feedback flow needs. The feedback phone, shop id
 * and shop details come from shared preferences, while the card and user come from the user table.
 * Preference access is wrapped in fromCallable, so it runs only when subscribed.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.source

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.user.data.db.UserDao
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import io.reactivex.Completable
import io.reactivex.Single

class FeedbackLocalDataSource(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val userDao: UserDao,
) : FeedbackLocalDataSourceApi {

    /**
     * A missing stored phone is returned as an empty string, not null.
     */
    override fun getPhoneFeedback(): Single<String> =
        Single.fromCallable { sharedPreferencesManager.getPhoneFeedback() ?: "" }

    override fun setPhoneFeedback(feedback: String): Completable =
        Completable.fromCallable { sharedPreferencesManager.setPhoneFeedback(feedback) }

    override fun getShopId(): Single<Int> =
        Single.fromCallable { sharedPreferencesManager.getFamilyShopId() }

    /**
     * Assembles the shop from three separate preference reads when subscribed.
     */
    override fun getShopModel(): Single<ShopModel> =
        Single.fromCallable {
            ShopModel(
                storeId = sharedPreferencesManager.getFamilyShopId(),
                name = sharedPreferencesManager.getShopName(),
                coordinates = sharedPreferencesManager.getShopCoordinates()
            ).apply {
                // Writes the stored Instamart shop id back to preferences; the model is not changed
                sharedPreferencesManager.setInstamartShopId(sharedPreferencesManager.getInstamartShopId())
            }
        }

    /**
     * A user without a card gives an empty string; if the DAO source completes without a user,
     * toSingle turns that into an error.
     */
    override fun getUserCard(): Single<String> = userDao.getUser()
        .map { it.card ?: "" }
        .toSingle()

    /**
     * The non-null assertion throws on a null user, which fails the Single.
     */
    override fun getUser(): Single<UserEntity> = userDao.getUser().map { it!! }.toSingle()

    override fun getIsGeoShowAllowed(): Single<Boolean> =
        Single.fromCallable { sharedPreferencesManager.getQuestionAllowGeoIsShow() }
}
