/*
 * Requests a device token from the marketplace API for the given version info, turns the
 * declared-nullable item into a non-null VersionToken and runs the request on the io scheduler.
 */
package app.metro.digital.leto.metro_android.main.data.datasource.remote

import app.metro.digital.leto.metro_android.basket.data.api.MarketplaceApi
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.VersionInfoRo
import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.VersionToken

import io.reactivex.Maybe

class VersionRemoteDataSource(
    private val schedulers: Schedulers,
    private val marketplaceApi: MarketplaceApi
) : VersionRemoteDataSourceApi {
    override fun getDeviceToken(versionInfo: VersionInfoRo): Maybe<VersionToken> = marketplaceApi
        .getDeviceToken(versionInfo = versionInfo)
        .map { it!! } // Rx emits no null; the Api declares the item nullable
        .subscribeOn(schedulers.io)
}
