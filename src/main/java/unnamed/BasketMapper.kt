/*
 * Stateless mapping from the basket API's generated query and mutation data into domain objects.
 * toProducts flattens a draft's product groups into ProductCountInfo lines and is shared by
 * createShortBasketInfo, createProductsData, mapShortBasketInfo and
 * createBasketAddressWithProducts, each of which also turns the draft's errors into Error and its
 * totals through toTotals. toOrderDraftAddress, built on toAddress, serves both the
 * address-with-products draft and the address-and-delivery-addresses query. createBasketOrderDraft
 * takes its own path, through toAvailableProduct, BasketProductMapper and a Totals that keeps only
 * the products price, discount and count and zeroes the rest. The companion turns a Contact into
 * the API's contact input.
 */
package unnamed

import com.apollographql.apollo.api.Optional.Companion.presentIfNotNull
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket_flow.domain.model.AvailableProduct
import app.metro.digital.leto.metro_android.basket_flow.domain.model.UnitPriceType
import app.metro.digital.leto.metro_android.new_basket.domain.model.AdditionalFee
import app.metro.digital.leto.metro_android.new_basket.domain.model.Address
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType
import app.metro.digital.leto.metro_android.new_basket.domain.model.order_draft_update.ContactUpdateData
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels
import app.metro.digital.leto.metro_android.new_basket.domain.model.AssemblyPrice
import app.metro.digital.leto.metro_android.new_basket.domain.model.DeliveryPrice
import app.metro.digital.leto.metro_android.new_basket.domain.model.Error
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProviderServicePrices
import app.metro.digital.leto.metro_android.new_basket.domain.model.Totals

/**
 * Maps the basket API's GraphQL answers (new_basket's BasketRemoteDataSource) to the basket's domain
 * models. The API gives amounts in kopecks: the products' prices become roubles here, the totals
 * keep kopecks (Totals.totalPrice divides them).
 */
class BasketMapper {

    /** Every line of the basket, whatever its availability group, with its count and prices. */
    fun toProducts(products: ShortOrderDraftProductsDTO): List<ProductCountInfo> {
        // The five groups are read in a fixed order: available, out of stock, cannot order,
        // alternative interval, alternative method. The result lists lines in that order. A null
        // group counts as empty, and null entries or entries without their fragment are dropped.
        // Lines are not merged, so an article found in two groups yields two entries.
        val lines = products.products.orEmpty().mapNotNull { it?.shortBasketProductDTO?.let { p -> line(p.article, p.quantity, p.unitPrice, p.linePrice) } } +
            products.outOfStock.orEmpty().mapNotNull { it?.shortMetroBasketProductDTO?.let { p -> line(p.article, p.quantity, p.unitPrice, p.linePrice) } } +
            products.cannotOrder.orEmpty().mapNotNull { it?.shortMetroBasketProductDTO?.let { p -> line(p.article, p.quantity, p.unitPrice, p.linePrice) } } +
            products.alternativeInterval.orEmpty().mapNotNull { it?.shortAlternativeIntervalProductDTO?.let { p -> line(p.article, p.quantity, p.unitPrice, p.linePrice) } } +
            products.alternativeMethod.orEmpty().mapNotNull { it?.shortMetroBasketProductDTO?.let { p -> line(p.article, p.quantity, p.unitPrice, p.linePrice) } }
        return lines
    }

    /**
     * Kopecks become roubles by division: unitPrice 12990 gives 129.9 as a Float, and linePrice
     * 25980 gives 259.8 as a Double. The divisor is 100f or 100.0, so no integer truncation
     * happens. The fourth field is left null.
     */
    private fun line(article: Int, quantity: Int, unitPrice: Int, linePrice: Int) =
        ProductCountInfo(article, quantity, unitPrice / 100f, null, linePrice / 100.0)

    /**
     * Amounts are copied unchanged, in kopecks. Provider service prices stay null when absent.
     * Inside them, a missing delivery or assembly price gives null for that part alone. Null
     * additional fee entries are skipped, and a null fee list gives an empty one.
     */
    fun toTotals(totals: TotalsDTO): Totals = Totals(
        totals.productsPrice, totals.discount, totals.deliveryPrice, totals.deliveryFee, totals.deliveryDiscount,
        totals.totalPrepay, totals.totalCod, totals.weight, totals.productsCount,
        totals.providerServicePrices?.let { prices ->
            ProviderServicePrices(
                prices.deliveryPrice?.let { price ->
                    DeliveryPrice(price.baseFee, price.additionalFees.orEmpty().filterNotNull().map { AdditionalFee(it.parameter, it.fee) },
                        price.baseFeeWithoutSurge, price.surgeAmount)
                },
                prices.assemblyPrice?.let { AssemblyPrice(it.total, it.baseFee) },
            )
        },
    )

    /** The short basket info of a draft; an absent draft gives an empty result. */
    fun createShortBasketInfo(orderDraft: Optional<ShortBasketInfoQuery.OrderDraft?>): Optional<ShortBasketInfo> {
        // Both None and a Some holding a null draft end here with None, so the rest of the
        // function always has a draft.
        val draft = (orderDraft as? Some)?.value ?: return None
        // A missing or non-numeric store id becomes null, e.g. "3" gives 3 and "abc" gives null.
        val shopId = draft.storeId?.toIntOrNull()
        // Null entries of the error list are skipped, and a null list gives no errors.
        val errors = draft.errors.orEmpty().filterNotNull().map { Error(it.errorFragment.code, it.errorFragment.message) }
        val products = toProducts(draft.productsFragment)
        // A draft without totals keeps null totals in the result rather than zeros.
        val totals: Totals? = draft.totals?.let { toTotals(it.totalsFragment) }
        return ShortBasketInfo(shopId, totals, products, errors).toOptional()
    }

    /** The basket after a count update; an absent draft stays absent. */
    fun createProductsData(orderDraft: Optional<UpdateProductsCountMutation.SaveOrderDraft>): Optional<BasketResponse> =
        when (orderDraft) {
            is Some -> {
                val draft = orderDraft.value
                // This uses the same line mapping as the short basket info, so prices are again in
                // roubles.
                val products = toProducts(draft.shortOrderDraftProductsDTO)
                val errors = draft.errors.orEmpty().filterNotNull().map { Error(it.errorDTO.code, it.errorDTO.message) }
                val totals: Totals? = draft.totals?.let { toTotals(it.totalsDTO) }
                // Null totals give a zero price instead of failing here.
                BasketResponse(products, errors, NumberUtils.orZero(totals?.totalPrice)).toOptional()
            }
            is None -> None
        }

    /** The short basket info that the draft handed to the signed-in customer answers. */
    fun mapShortBasketInfo(draft: ChangeMetroUserIdMutation.SaveOrderDraft): Optional<ShortBasketInfo> {
        val errors = draft.errors.orEmpty().filterNotNull().map { Error(it.errorDTO.code, it.errorDTO.message) }
        val totals: Totals? = draft.totals?.let { toTotals(it.totalsDTO) }
        // Unlike createShortBasketInfo, this always answers a present value, since the mutation's
        // draft is not nullable. The store id is parsed the same way, so a non-numeric one becomes
        // null.
        return ShortBasketInfo(draft.storeId?.toIntOrNull(), totals, toProducts(draft.shortOrderDraftProductsDTO), errors).toOptional()
    }

    /** The draft's lines, errors and totals with its address, store and pickup location. */
    fun createBasketAddressWithProducts(draft: BasketAddressWithProductsQuery.BasketAddressOrderDraft): BasketAddressWithProducts {
        // The address, order type, store id and pickup location all come from the one mapping in
        // toOrderDraftAddress and are spread into the result's first four fields.
        val address = toOrderDraftAddress(draft.selectedAddressInfoDTO)
        // Null error entries are skipped; totals stay null when the draft has none.
        val errors = draft.errors.orEmpty().filterNotNull().map { Error(it.errorDTO.code, it.errorDTO.message) }
        val totals: Totals? = draft.totals?.let { toTotals(it.totalsDTO) }
        return BasketAddressWithProducts(address.address, address.orderType, address.storeId, address.pickupLocation,
            toProducts(draft.shortOrderDraftProductsDTO), totals, errors)
    }

    /** The contact and the errors of the draft after its contact was saved. */
    fun createOrderDraftAfterContactUpdate(draft: UpdateContactMutation.SaveOrderDraft): ContactUpdateData {
        // No contact on the draft gives a null contact. Otherwise the second field of Contact is
        // left null, as the contact fragment is read only for name, email, phone and sendEmail.
        val contact = draft.contact?.contactDTO?.let { Contact(it.name, null, it.email, it.phone, it.sendEmail) }
        val errors = draft.errors.orEmpty().filterNotNull().map { Error(it.errorDTO.code, it.errorDTO.message) }
        return ContactUpdateData(contact, errors)
    }

    /** The draft's selected address info: order type, store, and the pickup location or the address. */
    fun toOrderDraftAddress(info: SelectedAddressInfo): OrderDraftAddress = OrderDraftAddress(
        info.address?.addressDTO?.let(::toAddress),
        OrderType.fromRawValue(info.orderType.rawValue),
        info.storeId,
        info.pickupLocation?.pickupLocationDTO?.let { PickupLocation(it.name, it.city) },
    )

    /**
     * This is a field-by-field copy, so the order of arguments must match Address's constructor.
     */
    fun toAddress(dto: AddressDTO): Address = Address(dto.flatNumber, dto.entrance, dto.floor, dto.intercom, dto.comment,
        dto.fullAddress, dto.city, dto.street, dto.building, dto.postalCode)

    /** The draft's address and the customer's saved delivery addresses. */
    fun createAddressAndDeliveryAddresses(data: GetOrderDraftAddressAndDeliveryAddressQuery.Data): Pair<Optional<OrderDraftAddress>, List<DeliveryAddress>> =
        data.orderDraft?.selectedAddressInfoDTO?.let(::toOrderDraftAddress).toOptional() to data.address.orEmpty().mapNotNull { item ->
            item?.address?.let {
                // Null list entries and entries without an address are skipped. Missing
                // coordinates give a null latitude and longitude, and the ninth field of
                // DeliveryAddress is left null.
                DeliveryAddress(it.id, item.coordinates?.latitude, item.coordinates?.longitude, it.string, it.city, it.region, it.street,
                    it.building, null, it.entrance, it.intercom, it.floor, it.flat_number, it.comment)
            }
        }

    /** The basket's full draft: available and unavailable lines, totals, contact, address and errors. */
    fun createBasketOrderDraft(dto: BasketOrderDraftDTO): BasketOrderDraft = BasketOrderDraft(
        OrderType.fromRawValue(dto.orderType.rawValue),
        dto.storeId,
        dto.products.orEmpty().map { toAvailableProduct(it.basketOrderDraftProductDTO) },
        dto.outOfStock.orEmpty().map { BasketProductMapper.toUnavailableProduct(it.metroBasketProductDTO) },
        dto.cannotOrder.orEmpty().map { BasketProductMapper.toUnavailableProduct(it.metroBasketProductDTO) },
        dto.totals?.let { Totals(it.productsPrice, it.discount, 0, 0, 0, 0, 0, 0.0, it.productsCount, null) },
        dto.contact?.contactDTO?.let { Contact(it.name, null, it.email, it.phone, it.sendEmail) },
        dto.address?.addressDTO?.let(::toAddress),
        dto.pickupLocation?.let { PickupLocation(it.name, it.city) },
        dto.errors?.map { Error(it.errorDTO.code, it.errorDTO.message) },
        dto.promoParticipationIsConfirmed ?: false,
        dto.progressBar?.basketProgressBarDTO?.let {
            // Null intervals give an empty list. The steps are copied into a new ArrayList in the
            // order the API gives them.
            BasketProgressBar(it.id, it.code, it.title, it.description, it.disclaimer, it.progress, it.upToIntervalBoundary,
                ArrayList(it.intervals.orEmpty().map { step -> IntervalStep(step.id, step.from, step.to, step.iconPath, step.code, step.progress) }))
        },
    )

    /**
     * Unlike line(), prices pass through as the DTO gives them, without division. unitPriceType
     * "promo" becomes Promo, and any other text becomes Unknown holding that text, so "Promo" with
     * a capital is Unknown. Null stays null. Both online level lists map each entry with
     * toOnlineLevels, and a null list gives an empty one.
     */
    private fun toAvailableProduct(dto: BasketOrderDraftProductDTO) = AvailableProduct(
        dto.article, dto.name, dto.quantity, dto.unitPrice, dto.unitOldPrice, dto.linePrice, dto.lineOldPrice,
        dto.unitPriceType?.let { if (it == "promo") UnitPriceType.Promo else UnitPriceType.Unknown(it) },
        NumberUtils.orZero(dto.unitSize), BasketProductMapper.toUnitType(dto.unitType), dto.price,
        BasketProductMapper.toMarketplaceProductClass(dto.productClass), dto.limitedSaleQty, dto.images, dto.slug,
        dto.lineDiscount, dto.category, dto.brand,
        dto.onlineLevels.orEmpty().map { toOnlineLevels(it.onlineLevelDTO) },
        dto.unitOnlineLevels.orEmpty().map { toOnlineLevels(it.onlineLevelDTO) },
    )

    /**
     * If the discount has a fractional part, toInt drops it, so 7.9 gives 7.
     */
    private fun toOnlineLevels(dto: OnlineLevelDTO) =
        OnlineLevels(NumberUtils.orZero(dto.count), NumberUtils.orZero(dto.price), NumberUtils.orZero(dto.discount).toInt())

    /**
     * presentIfNotNull turns each null contact field into Absent. writeOptional then leaves that
     * field out of the variables entirely rather than sending an explicit null. sendEmail is
     * always written, as writeContact writes it without a check.
     */
    companion object {
        /** The contact as the basket API's MetroContactInput; absent values are left out. */
        @JvmStatic
        fun createContactInput(contact: Contact): MetroContactInput = MetroContactInput(
            presentIfNotNull(contact.firstName), presentIfNotNull(contact.lastName), presentIfNotNull(contact.email), presentIfNotNull(contact.phone),
            contact.sendEmail,
        )

        // Returns exactly what createContactInput returns for the same contact.
        @JvmStatic
        fun toMetroContactInput(contact: Contact): MetroContactInput = createContactInput(contact)
    }
}
