package app.metro.digital.leto.metro_android.flow.profile.feedback.message.data

import app.metro.digital.leto.metro_android.models.shop.ShopModel

import io.reactivex.Single
import io.reactivex.functions.Function3

import unnamed.FeedbackConverter
import unnamed.FeedbackLocalSource
import unnamed.FeedbackMapper
import unnamed.FeedbackRemoteSource
import unnamed.ShopService

class FeedbackRepository(
    val remoteDataSource: FeedbackRemoteSource,
    val localDataSource: FeedbackLocalSource,
    val shopService: ShopService,
    val mapper: FeedbackMapper
) {

    /**
     * Emits one model only after all three shop lookups succeed; if any of them fails, the
     * combined Single fails.
     */
    fun getShopModel(): Single<ShopModel> =
        Single.zip(
            shopService.getShopId(),
            shopService.getShopAddress(),
            shopService.getShopCoordinates(),
            Function3(FeedbackConverter::createStoreModel)
        )
}
