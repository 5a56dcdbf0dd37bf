/*
 * Turns typed address text into geocoder suggestions, and turns geocoder or company-registry
 * address data into AddressForSignUp records. A caller passes text to sentRequest. The shared
 * suggest session searches inside a fixed bounding box and calls back onResponse, which rebuilds
 * listSuggests and pushes it through showAddressesListCallback. getDetailLocation fetches full
 * geocoder details for a chosen name through the repository. The companion helpers then check
 * those details for a house component or pick the province, locality, street and house names out
 * of the component list.
 */
package app.metro.digital.leto.metro_android.flow.home.map.interactor

import app.metro.digital.leto.metro_android.address.presentation.model.AddressSuggestion
import app.metro.digital.leto.metro_android.domain.yandex.YandexRepository
import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.YandexLocationDetail
import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.metadataproperty.geocodermetadata.GeocoderMetaData
import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.metadataproperty.geocodermetadata.address.component.Component
import app.metro.digital.leto.metro_android.kt.core.utils.schedulersIoToMain
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.AddressForSignUp

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchType
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestSession
import com.yandex.runtime.Error

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import kotlin.math.min

class AddressNameInteractor(
    private val yandexRepository: YandexRepository,
    private val searchManager: SearchManager
) : SuggestSession.SuggestListener {
    /**
     * One session is created with the interactor and reused by every sentRequest call, so the
     * results of each query come back to this object's onResponse.
     */
    private var suggestSession = searchManager.createSuggestSession()
    private val listSuggests: ArrayList<AddressSuggestion> = arrayListOf()
    /**
     * Emits the suggestion list after each response. The same listSuggests instance is sent every
     * time, and the next response clears and refills it.
     */
    val showAddressesListCallback = PublishSubject.create<ArrayList<AddressSuggestion>>()!!

    companion object {
        private const val RESULT_LIMIT = 20
        private const val BOX_SIZE = 0.8
        private val CENTER = Point(55.750000, 37.620000)
        /**
         * Spans BOX_SIZE degrees on each side of CENTER, so latitude runs from 54.95 to 56.55 and
         * longitude from 36.82 to 38.42.
         */
        private val BOUNDING_BOX = BoundingBox(
            Point(CENTER.latitude - BOX_SIZE, CENTER.longitude - BOX_SIZE),
            Point(CENTER.latitude + BOX_SIZE, CENTER.longitude + BOX_SIZE)
        )
        private val SEARCH_OPTIONS = SuggestOptions().setSuggestTypes(SearchType.GEO.value)
        private const val STATE_TAG = "province"
        private const val CITY_TAG = "locality"
        private const val STREET_TAG = "street"
        private const val HOUSE_TAG = "house"

        /**
         * Fills each field from the first component whose kind matches the tag, and leaves a field
         * null when no component of that kind exists. The postal code is copied directly.
         */
        fun convertToCompanyInnAddressData(tempSelectedAddress: GeocoderMetaData): AddressForSignUp {
            return AddressForSignUp().apply {
                zipCd = tempSelectedAddress.address.postal_code
                town = findInAddressComponents(tempSelectedAddress.address.listAddressComponents, CITY_TAG)
                street = findInAddressComponents(tempSelectedAddress.address.listAddressComponents, STREET_TAG)
                houseNo = findInAddressComponents(tempSelectedAddress.address.listAddressComponents, HOUSE_TAG)
                state = findInAddressComponents(tempSelectedAddress.address.listAddressComponents, STATE_TAG)
            }
        }

        fun convertToCompanyInnAddressData(companyInnInfoData: CompanyInnInfoData): AddressForSignUp =
            AddressForSignUp().apply {
                zipCd = companyInnInfoData.addressDataPostalCode
                town = companyInnInfoData.addressDataCityWithType
                street = companyInnInfoData.addressDataStreetWithType
                houseNo = companyInnInfoData.addressDataHouse
                state = companyInnInfoData.addressDataRegionWithType
            }

        /**
         * Joins the four parts with single spaces and leaves out the zip code. The string template
         * writes a null part as the text null.
         */
        fun convertCompanyAddressToString(addressData: AddressForSignUp) =
            "${addressData.state} ${addressData.town} ${addressData.street} ${addressData.houseNo}"

        /**
         * A null record gives false, because the safe call makes the first comparison false and
         * ends the chain. Otherwise all five fields must be non-null.
         */
        fun addressDataIsFull(companyInnInfoData: AddressForSignUp?): Boolean = with(companyInnInfoData) {
            this?.zipCd != null &&
                    town != null &&
                    street != null &&
                    houseNo != null &&
                    state != null
        }

        /**
         * Only the first feature member is inspected, and an empty result list gives false.
         */
        fun isAddressHaveHouse(locationDetail: YandexLocationDetail): Boolean {
            val locationList = locationDetail.response.geoObjectCollection.featureMember
            if (locationList.isEmpty()) {
                return false
            }
            locationList[0].geoObject.metaDataProperty.geocoderMetaData.address.listAddressComponents.any {
                it.kind == HOUSE_TAG
            }.also {
                return it
            }
        }

        private fun findInAddressComponents(
            listAddressComponents: List<Component>,
            tag: String
        ): String? {
            return listAddressComponents.firstOrNull { it.kind == tag }?.name
        }
    }

    fun sentRequest(address: String) {
        suggestSession.suggest(address, BOUNDING_BOX, SEARCH_OPTIONS, this)
    }

    fun getDetailLocation(nameLocation: String): Single<YandexLocationDetail> =
        yandexRepository.getLocationDetail("YOUR_YANDEX_API_KEY", nameLocation).schedulersIoToMain()

    /**
     * Clearing first keeps results from an earlier query out of the emitted list.
     */
    override fun onResponse(addresses: MutableList<SuggestItem>) {
        listSuggests.clear()
        initListSuggests(addresses)
        showAddressesListCallback.onNext(listSuggests)
    }

    override fun onError(p0: Error) {
    }

    private fun initListSuggests(list: List<SuggestItem>) {
        // The lambda argument is an index, not an item. At most RESULT_LIMIT entries are kept, so
        // 35 suggestions give 20 entries and 5 give 5. A missing display text or subtitle becomes
        // an empty string.
        repeat(min(RESULT_LIMIT, list.size)) { suggestItem ->
            listSuggests.add(
                AddressSuggestion(
                    list[suggestItem].displayText.orEmpty(),
                    list[suggestItem].subtitle?.text.orEmpty()
                )
            )
        }
    }
}
