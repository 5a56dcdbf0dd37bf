/*
 * Declares the local reads and writes the feedback flow depends on, each returned as an Rx Single
 * or Completable; FeedbackLocalDataSource implements it over shared preferences and the user
 * table.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.source

import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import io.reactivex.Completable
import io.reactivex.Single

interface FeedbackLocalDataSourceApi {

    fun getPhoneFeedback(): Single<String>

    fun setPhoneFeedback(feedback: String): Completable

    fun getShopId(): Single<Int>

    fun getShopModel(): Single<ShopModel>

    fun getUserCard(): Single<String>

    fun getIsGeoShowAllowed(): Single<Boolean>

    fun getUser(): Single<UserEntity>

}
