/*
 * Translates between the price guarantee network DTOs and the domain models in both directions.
 * Inbound, each nullable DTO field is passed through orFalse, orZero or orEmpty, and each paged
 * list maps its items through a private per-item builder. Outbound, orders become OkHttp multipart
 * pieces: plain fields as text/plain bodies and the two photo files as image parts named by the
 * companion constants. The class holds no state between calls, so one instance can serve any
 * number of mappings.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data

import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.priceguarantee.data.model.AcceptRulesStatusQuery
import app.metro.digital.leto.metro_android.priceguarantee.data.model.BannersDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.CitiesDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.CityDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.MetroStoreDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.MetroStoresDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.OrderQuery
import app.metro.digital.leto.metro_android.priceguarantee.data.model.OrderResponseDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.OtherStoreDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.OtherStoresDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.PriceGuaranteePromotionStatusDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.PriceGuaranteeStatusDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.StaffOrderQuery
import app.metro.digital.leto.metro_android.priceguarantee.data.model.StaffOrderResponseDto
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.AcceptRulesStatus
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Banner
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Cities
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.City
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.MetroStore
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.MetroStores
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Order
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.OrderTicketNumber
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.OtherStore
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.OtherStores
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.PriceGuaranteeStatus
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.StaffOrder
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.StaffOrderTicketNumber

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PriceGuaranteeMapper {

    /**
     * Reduces the whole promotion status DTO to its isActive flag, so callers get a plain Boolean
     * rather than a nullable one.
     */
    fun createPriceGuaranteePromotionState(
        priceGuaranteePromotionStatusDto: PriceGuaranteePromotionStatusDto
    ): Boolean = priceGuaranteePromotionStatusDto.isActive.orFalse()

    /**
     * Each of the four flags is defaulted on its own, so a response that fills only some of them
     * still yields a complete PriceGuaranteeStatus.
     */
    fun createPriceGuaranteeStatusModel(
        priceGuaranteeStatusDto: PriceGuaranteeStatusDto
    ) = PriceGuaranteeStatus(
        canOrder = priceGuaranteeStatusDto.canOrder.orFalse(),
        customerTradecenterEligible = priceGuaranteeStatusDto.customerTradecenterEligible.orFalse(),
        rulesAccepted = priceGuaranteeStatusDto.rulesAccepted.orFalse(),
        notifyByEmailAccepted = priceGuaranteeStatusDto.notifyByEmailAccepted.orFalse()
    )

    /**
     * Only notifyByEmail is carried into the outgoing query.
     */
    fun createAcceptRulesStatusQueryModel(
        acceptRulesStatus: AcceptRulesStatus
    ): AcceptRulesStatusQuery {
        return AcceptRulesStatusQuery(
            notifyByEmail = acceptRulesStatus.notifyByEmail
        )
    }

    /**
     * The next and previous paging links become empty strings when absent, so callers should test
     * for "" rather than null. The results list itself is not defaulted, and each entry goes
     * through createCityModel. An empty list stays empty.
     */
    fun createCitiesModel(citiesDto: CitiesDto) =
        Cities(
            count = citiesDto.count.orZero(),
            next = citiesDto.next.orEmpty(),
            previous = citiesDto.previous.orEmpty(),
            results = citiesDto.results.map { createCityModel(it) }
        )

    private fun createCityModel(
        cityDto: CityDto
    ) = City(
        id = cityDto.id.orZero(),
        name = cityDto.name.orEmpty()
    )

    /**
     * Has the same paging shape as createCitiesModel. Each store keeps its storeType as text,
     * which becomes "" when absent.
     */
    fun createOtherStoresModel(otherStores: OtherStoresDto) =
        OtherStores(
            count = otherStores.count.orZero(),
            next = otherStores.next.orEmpty(),
            previous = otherStores.previous.orEmpty(),
            results = otherStores.results.map { createOtherStoreModel(it) }
        )

    private fun createOtherStoreModel(
        otherStoreDto: OtherStoreDto
    ) = OtherStore(
        id = otherStoreDto.id.orZero(),
        name = otherStoreDto.name.orEmpty(),
        storeType = otherStoreDto.storeType.orEmpty()
    )

    /**
     * Has the same paging shape again. Both id and externalId are numeric and go through orZero,
     * while city here is free text and not a City id.
     */
    fun createMetroStoresModel(metroStoresDto: MetroStoresDto) =
        MetroStores(
            count = metroStoresDto.count.orZero(),
            next = metroStoresDto.next.orEmpty(),
            previous = metroStoresDto.previous.orEmpty(),
            results = metroStoresDto.results.map { createMetroStoreModel(it) }
        )

    private fun createMetroStoreModel(
        metroStoreDto: MetroStoreDto
    ) = MetroStore(
        id = metroStoreDto.id.orZero(),
        externalId = metroStoreDto.externalId.orZero(),
        city = metroStoreDto.city.orEmpty(),
        address = metroStoreDto.address.orEmpty()
    )

    /**
     * Returns a bare list without the count and paging fields that the other lists carry. An entry
     * with no imageUrl still produces a Banner, with an empty URL, rather than being dropped.
     */
    fun createListBanners(bannersDto: BannersDto) =
        bannersDto.results.map { Banner(imageUrl = it.imageUrl.orEmpty()) }

    /**
     * Builds the multipart request eagerly, at call time. Text fields are wrapped as text/plain
     * parts, and city and otherStore are sent in their toString form. Each photo part uses the
     * file's own name as its filename. asRequestBody reads the file only when the body is written,
     * so the file must still exist when the request is actually sent.
     */
    fun createOrderQuery(order: Order): OrderQuery = OrderQuery(
        purchaseType = toRequestBody(order.purchaseType),
        source = toRequestBody(order.source),
        city = toRequestBody(order.city.toString()),
        otherStore = toRequestBody(order.otherStore.toString()),
        filePhotoPriceTag = MultipartBody.Part.createFormData(
            name = PHOTO_PRICE,
            filename = order.filePhotoPriceTag.name,
            body = order.filePhotoPriceTag.asRequestBody(MEDIA_TYPE_IMAGE.toMediaTypeOrNull())
        ),
        filePhotoBarcodeTag = MultipartBody.Part.createFormData(
            name = PHOTO_BARCODE,
            filename = order.filePhotoBarcodeTag.name,
            body = order.filePhotoBarcodeTag.asRequestBody(MEDIA_TYPE_IMAGE.toMediaTypeOrNull())
        )
    )

    /**
     * Mirrors createOrderQuery field for field and adds workPlace as one more text part. Keep the
     * two builders in step when changing part names or media types.
     */
    fun createStaffOrderQuery(staffOrder: StaffOrder): StaffOrderQuery = StaffOrderQuery(
        purchaseType = toRequestBody(staffOrder.purchaseType),
        source = toRequestBody(staffOrder.source),
        city = toRequestBody(staffOrder.city.toString()),
        otherStore = toRequestBody(staffOrder.otherStore.toString()),
        filePhotoPriceTag = MultipartBody.Part.createFormData(
            name = PHOTO_PRICE,
            filename = staffOrder.filePhotoPriceTag.name,
            body = staffOrder.filePhotoPriceTag.asRequestBody(MEDIA_TYPE_IMAGE.toMediaTypeOrNull())
        ),
        filePhotoBarcodeTag = MultipartBody.Part.createFormData(
            name = PHOTO_BARCODE,
            filename = staffOrder.filePhotoBarcodeTag.name,
            body = staffOrder.filePhotoBarcodeTag.asRequestBody(MEDIA_TYPE_IMAGE.toMediaTypeOrNull())
        ),
        workPlace = toRequestBody(staffOrder.workPlace.toString()),
    )

    /**
     * The call below does not recurse. It has a String receiver and a MediaType argument, so it
     * resolves to OkHttp's extension and not to this one-argument member.
     */
    private fun toRequestBody(value: String): RequestBody {
        // toMediaType throws on a malformed type string, unlike the toMediaTypeOrNull used for the
        // images. The constant "text/plain" parses.
        return value.toRequestBody(MEDIA_TYPE_TEXT.toMediaType())
    }

    /**
     * PHOTO_PRICE and PHOTO_BARCODE are the multipart field names for the two photos in both order
     * kinds. MEDIA_TYPE_IMAGE is a wildcard image type, so no per-file type is detected.
     */
    private companion object {
        const val PHOTO_PRICE = "price_tag"
        const val PHOTO_BARCODE = "barcode"
        const val MEDIA_TYPE_IMAGE = "image/*"
        const val MEDIA_TYPE_TEXT = "text/plain"
    }

    /**
     * A missing ticketNumber becomes "" and does not fail the mapping.
     */
    fun createOrderTicketNumber(orderResponseDto: OrderResponseDto): OrderTicketNumber {
        // In the response, city and otherStore come back as numbers and go through orZero,
        // although the request sent them as text. The photo fields are strings here rather than
        // files.
        return OrderTicketNumber(
            purchaseType = orderResponseDto.purchaseType.orEmpty(),
            source = orderResponseDto.source.orEmpty(),
            city = orderResponseDto.city.orZero(),
            otherStore = orderResponseDto.otherStore.orZero(),
            filePhotoPriceTag = orderResponseDto.filePhotoPriceTag.orEmpty(),
            filePhotoBarcodeTag = orderResponseDto.filePhotoBarcodeTag.orEmpty(),
            ticketNumber = orderResponseDto.ticketNumber.orEmpty()
        )
    }

    fun createStaffOrderTicketNumber(staffOrderResponseDto: StaffOrderResponseDto): StaffOrderTicketNumber {
        // Applies the same mapping as createOrderTicketNumber, plus workPlace, which goes through
        // orZero.
        return StaffOrderTicketNumber(
            purchaseType = staffOrderResponseDto.purchaseType.orEmpty(),
            source = staffOrderResponseDto.source.orEmpty(),
            city = staffOrderResponseDto.city.orZero(),
            otherStore = staffOrderResponseDto.otherStore.orZero(),
            filePhotoPriceTag = staffOrderResponseDto.filePhotoPriceTag.orEmpty(),
            filePhotoBarcodeTag = staffOrderResponseDto.filePhotoBarcodeTag.orEmpty(),
            ticketNumber = staffOrderResponseDto.ticketNumber.orEmpty(),
            workPlace = staffOrderResponseDto.workPlace.orZero()
        )
    }
}
