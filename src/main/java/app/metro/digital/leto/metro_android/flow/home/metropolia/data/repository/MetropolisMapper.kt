/*
 * Turns Metropolis network DTOs into domain models, and one domain model into an outgoing query.
 * Each public method maps one response type and hands nested lists to private per-item mappers,
 * keeping list order. Nullable strings fall back to an empty string, numbers go through orZero and
 * flags through orFalse. The only state is a constant, so one instance can be reused for any
 * number of calls.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository

import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.AddItemQuery
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.BalanceLineDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.CatalogItemDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.CatalogItemsDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisBalanceLinesDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisBalanceNewDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisCatalogDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisResultDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.PrizeItemDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.AddItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.BalanceLine
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.CatalogItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.CatalogItems
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceLines
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceNew
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisCatalog
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisResult
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.PrizeItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.data.StateChoice
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.model.ProfileMenuData
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero

class MetropolisMapper {

    private companion object {
        /**
         * Fallback for every nullable string field. It equals MetropolisFactory's EMPTY_STRING, so
         * that factory's default DTOs keep their empty strings when mapped.
         */
        const val EMPTY_ELEMENT = ""
    }

    /**
     * Public entry that forwards to the private builder and adds nothing.
     */
    fun createMetropolisBalanceNewData(balanceNew: MetropolisBalanceNewDto): MetropolisBalanceNew {
        return createMetropolisBalanceNew(balanceNew)
    }

    /**
     * prizeItemsDto may be null as a whole and then yields an empty list. Mapping keeps the list
     * order. The DTO's isDigitalCustFrom holds a string and lands in isDigitalCustFrom.
     */
    private fun createMetropolisBalanceNew(balanceNew: MetropolisBalanceNewDto): MetropolisBalanceNew {
        // The balance goes through orZero, so a missing balance reads as 0 and cannot be told
        // apart from a real zero balance.
        return MetropolisBalanceNew(
            result = balanceNew.result ?: EMPTY_ELEMENT,
            cardNumber = balanceNew.cardNumber ?: EMPTY_ELEMENT,
            balance = balanceNew.balance.orZero(),
            isDigitalCust = balanceNew.isDigitalCust.orFalse(),
            isDigitalCustFrom = balanceNew.isDigitalCustFrom ?: EMPTY_ELEMENT,
            isNewCust = balanceNew.isNewCust.orFalse(),
            prizeItems = balanceNew.prizeItemsDto?.map { prizeItem -> createPrizeItem(prizeItemDto = prizeItem) }
                ?: emptyList()
        )
    }

    /**
     * Maps one prize. A missing isActive or isAvailableForPurchase becomes false, so such an item
     * counts as inactive and not purchasable. A missing article or price becomes zero.
     */
    private fun createPrizeItem(prizeItemDto: PrizeItemDto): PrizeItem =
        PrizeItem(
            itemCode = prizeItemDto.itemCode ?: EMPTY_ELEMENT,
            promocode = prizeItemDto.promocode ?: EMPTY_ELEMENT,
            isActive = prizeItemDto.isActive.orFalse(),
            isAvailableForPurchase = prizeItemDto.isAvailableForPurchase.orFalse(),
            barcodeImage = prizeItemDto.barcodeImage ?: EMPTY_ELEMENT,
            image = prizeItemDto.image ?: EMPTY_ELEMENT,
            itemDesc = prizeItemDto.itemDesc ?: EMPTY_ELEMENT,
            priceGsp = prizeItemDto.priceGsp.orZero(),
            additional = prizeItemDto.additional ?: EMPTY_ELEMENT,
            basePriceGps = prizeItemDto.basePriceGps.orZero(),
            pointsPrice = prizeItemDto.pointsPrice.orZero(),
            result = prizeItemDto.result ?: EMPTY_ELEMENT,
            article = prizeItemDto.article.orZero(),
        )

    /**
     * balanceLines may be null as a whole, as prizeItemsDto in createMetropolisBalanceNew, and then
     * yields an empty list.
     */
    fun createMetropolisBalanceLines(metropolisBalanceLines: MetropolisBalanceLinesDto): MetropolisBalanceLines {
        // Uses the same header fields and fallbacks as createMetropolisBalanceNew; only the nested
        // list type differs.
        return MetropolisBalanceLines(
            result = metropolisBalanceLines.result ?: EMPTY_ELEMENT,
            cardNumber = metropolisBalanceLines.cardNumber ?: EMPTY_ELEMENT,
            balance = metropolisBalanceLines.balance.orZero(),
            isDigitalCust = metropolisBalanceLines.isDigitalCust.orFalse(),
            isDigitalCustFrom = metropolisBalanceLines.isDigitalCustFrom ?: EMPTY_ELEMENT,
            isNewCust = metropolisBalanceLines.isNewCust.orFalse(),
            balanceLines = metropolisBalanceLines.balanceLines?.map { balanceLine -> createBalanceLines(balanceLine = balanceLine) }
                ?: emptyList()
        )
    }

    /**
     * Maps one history line field by field. amount and amountExtra, and sellValGsp and
     * sellValGspExtra, are copied separately with no summing. transactionDate and invoiceDate stay
     * as the strings received, with no parsing.
     */
    private fun createBalanceLines(balanceLine: BalanceLineDto): BalanceLine =
        BalanceLine(
            transactionDate = balanceLine.transactionDate ?: EMPTY_ELEMENT,
            amount = balanceLine.amount.orZero(),
            amountExtra = balanceLine.amountExtra.orZero(),
            reason = balanceLine.reason ?: EMPTY_ELEMENT,
            invoiceDate = balanceLine.invoiceDate ?: EMPTY_ELEMENT,
            sellValGsp = balanceLine.sellValGsp.orZero(),
            sellValGspExtra = balanceLine.sellValGspExtra.orZero(),
            comment = balanceLine.comment ?: EMPTY_ELEMENT,
            isActive = balanceLine.isActive.orFalse(),
            isOnline = balanceLine.isOnline.orFalse(),
            result = balanceLine.result ?: EMPTY_ELEMENT,
        )

    /**
     * The whole balance model is passed on as metropolisBalanceNew despite the parameter name.
     */
    fun createProfileMenuDataModel(
        isEmailConfirm: Boolean,
        mnogoruState: Boolean,
        metropolisStickerCount: MetropolisBalanceNew
    ): ProfileMenuData {
        // No conversion happens here; the balance model and both flags are placed into
        // ProfileMenuData as given, with no fallbacks.
        return ProfileMenuData(
            isEmailConfirm = isEmailConfirm,
            mnogoruState = mnogoruState,
            metropolisBalanceNew = metropolisStickerCount
        )
    }

    /**
     * catalogItems may be null as a whole and then yields an empty list; each nested itemsList is
     * mapped without a null fallback. Order is kept.
     */
    fun createMetropolisCatalog(metropolisCatalogDto: MetropolisCatalogDto): MetropolisCatalog {
        // The header block follows the same fallbacks as createMetropolisBalanceLines, so all
        // three balance-style models get the same defaults for missing header fields.
        return MetropolisCatalog(
            result = metropolisCatalogDto.result ?: EMPTY_ELEMENT,
            cardNumber = metropolisCatalogDto.cardNumber ?: EMPTY_ELEMENT,
            balance = metropolisCatalogDto.balance.orZero(),
            isDigitalCust = metropolisCatalogDto.isDigitalCust.orFalse(),
            isDigitalCustFrom = metropolisCatalogDto.isDigitalCustFrom ?: EMPTY_ELEMENT,
            isNewCust = metropolisCatalogDto.isNewCust.orFalse(),
            catalogItems = metropolisCatalogDto.catalogItems?.map { catalogItems ->
                createCatalogItems(catalogItems = catalogItems)
            } ?: emptyList()
        )
    }

    /**
     * Maps a single-item result. It has no balance field and no nested list, so unlike the other
     * response mappers it builds no sub-items. basePriceGps and priceGsp keep their own names from
     * the DTO.
     */
    fun createMetropolisResult(metropolisResultDto: MetropolisResultDto): MetropolisResult {
        return MetropolisResult(
            result = metropolisResultDto.result ?: EMPTY_ELEMENT,
            itemCode = metropolisResultDto.itemCode ?: EMPTY_ELEMENT,
            promocode = metropolisResultDto.promocode ?: EMPTY_ELEMENT,
            barcodeImage = metropolisResultDto.barcodeImage ?: EMPTY_ELEMENT,
            isActive = metropolisResultDto.isActive.orFalse(),
            image = metropolisResultDto.image ?: EMPTY_ELEMENT,
            itemDesc = metropolisResultDto.itemDesc ?: EMPTY_ELEMENT,
            priceGsp = metropolisResultDto.priceGsp.orZero(),
            additional = metropolisResultDto.additional ?: EMPTY_ELEMENT,
            basePriceGps = metropolisResultDto.basePriceGps.orZero(),
            pointsPrice = metropolisResultDto.pointsPrice.orZero(),
            cardNumber = metropolisResultDto.cardNumber ?: EMPTY_ELEMENT,
            isDigitalCust = metropolisResultDto.isDigitalCust.orFalse(),
            isDigitalCustFrom = metropolisResultDto.isDigitalCustFrom ?: EMPTY_ELEMENT,
            isNewCust = metropolisResultDto.isNewCust.orFalse()
        )
    }

    /**
     * Selection state does not come from the DTO. Every mapping starts with no promo selected and
     * an empty selectedItemCode, so remapping a catalog clears any earlier selection.
     */
    private fun createCatalogItems(catalogItems: CatalogItemsDto): CatalogItems =
        CatalogItems(
            itemDesc = catalogItems.itemDesc ?: EMPTY_ELEMENT,
            image = catalogItems.image ?: EMPTY_ELEMENT,
            additional = catalogItems.additional ?: EMPTY_ELEMENT,
            basePriceGps = catalogItems.basePriceGps.orZero(),
            itemsList = catalogItems.itemsList.map { catalogItemDto ->
                createCatalogItem(
                    catalogItem = catalogItemDto
                )
            },
            isSelected = false,
            selectedItemCode = EMPTY_ELEMENT
        )

    /**
     * The DTO carries no choice state, so every item starts as StateChoice.ITEM_INVISIBLE. As with
     * the group selection, a new mapping resets every item to that state.
     */
    private fun createCatalogItem(catalogItem: CatalogItemDto): CatalogItem =
        CatalogItem(
            itemCode = catalogItem.itemCode ?: EMPTY_ELEMENT,
            priceGsp = catalogItem.priceGsp.orZero(),
            pointsPrice = catalogItem.pointsPrice.orZero(),
            stateChoice = StateChoice.ITEM_INVISIBLE
        )

    /**
     * Maps in the opposite direction from the rest, from domain to request model. Both fields are
     * copied as they are, with no fallbacks.
     */
    fun createAddItemQuery(addItem: AddItem): AddItemQuery {
        return AddItemQuery(
            itemsId = addItem.itemsId,
            isPromocode = addItem.isPromocode
        )
    }
}
