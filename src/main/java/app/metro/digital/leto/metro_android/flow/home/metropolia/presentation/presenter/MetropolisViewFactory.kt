/*
 * Builds view models for the points catalog screen and small domain objects from results and ids.
 * For each catalog group, createCatalogItemsView first marks every item affordable or unavailable
 * against the balance, then preselects an item when it is the only affordable one, and then
 * records the selected code. changeCatalogItemsView rebuilds that view from scratch and moves the
 * selection to one code. Every step returns copies, so the input catalog is never modified.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter

import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.AddItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.CatalogItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.CatalogItems
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceLines
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisCatalog
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisResult
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.PrizeItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.data.StateChoice

class MetropolisViewFactory {

    /**
     * Example with balance 100 and prices 50 and 200: the first becomes ITEM_NOT_SELECTED and the
     * second ITEM_UNAVAILABLE, then the 50 item is preselected, selectedItemCode becomes its code
     * and the group stays selectable.
     */
    fun createCatalogItemsView(metropolisCatalog: MetropolisCatalog): List<CatalogItems> {
        return metropolisCatalog.catalogItems.map {
                setSelectedItemCode(
                    it.copy(
                        itemsList = checkThatThereOnlyOneSuitableElement(
                            metropolisCatalog.balance,
                            compareElementsWithCurrentBalance(metropolisCatalog.balance, it.itemsList)
                        )
                    )
                )
        }.map {
            // This replaces the true that setSelectedItemCode sets, so a group whose items are all
            // unavailable, or that has no items, ends up with isSelectable false.
            val isSomeItemAvailable = it.itemsList.any { element ->
                element.stateChoice == StateChoice.ITEM_NOT_SELECTED ||
                element.stateChoice == StateChoice.ITEM_SELECTED
            }
            it.copy(isSelectable = isSomeItemAvailable)
        }
    }

    /**
     * If several items are selected, the last one in the list wins, and with none the code is
     * EMPTY_ELEMENT.
     */
    private fun setSelectedItemCode(catalogItems: CatalogItems): CatalogItems {
        var selected = EMPTY_ELEMENT
        catalogItems.itemsList.forEach { item ->
            if (item.stateChoice == StateChoice.ITEM_SELECTED)
                selected = item.itemCode
        }
        return catalogItems.copy(selectedItemCode = selected, isSelectable = true)
    }

    /**
     * An item priced exactly at the balance counts as affordable, because the test uses <=.
     */
    private fun compareElementsWithCurrentBalance(balance: Int, catalogItems: List<CatalogItem>): List<CatalogItem> {
        return catalogItems.map {
            if (it.pointsPrice <= balance)
                it.copy(stateChoice = StateChoice.ITEM_NOT_SELECTED)
            else
                it.copy(stateChoice = StateChoice.ITEM_UNAVAILABLE)
        }
    }

    /**
     * This must run after compareElementsWithCurrentBalance, since the unavailable count reads the
     * states that step assigned.
     */
    private fun checkThatThereOnlyOneSuitableElement(
        balance: Int, catalogItems: List<CatalogItem>
    ): List<CatalogItem> {
        return catalogItems.map { item ->
            when {
                // A group with a single item that is affordable is selected outright.
                item.pointsPrice <= balance && catalogItems.size == ONE_ELEMENT-> {
                    item.copy(stateChoice = StateChoice.ITEM_SELECTED)
                }
                item.pointsPrice <= balance && catalogItems.size > ONE_ELEMENT-> {
                    // With several items and exactly one affordable, that item is
                    // preselected, e.g. prices 50 and 200 with balance 100 select the 50 item.
                    if (catalogItems.size - countUnavailableElements(catalogItems) == ONE_ELEMENT)
                        item.copy(stateChoice = StateChoice.ITEM_SELECTED)
                    else
                        item
                }
                else -> {
                    // Unaffordable items keep their ITEM_UNAVAILABLE state.
                    item
                }
            }
        }
    }

    private fun countUnavailableElements(itemsList: List<CatalogItem>): Int {
        return itemsList.count {
            it.stateChoice == StateChoice.ITEM_UNAVAILABLE
        }
    }

    /**
     * Each call starts again from the catalog's default view, so only itemCode's group shows the
     * new choice, and earlier user choices in other groups fall back to defaults.
     */
    fun changeCatalogItemsView(itemCode: String, metropolisCatalog: MetropolisCatalog): List<CatalogItems> {
        return createCatalogItemsView(metropolisCatalog).map { item ->
            if (checkIsItemCodeInCatalogItems(item, itemCode)) {
                // Only the group that contains itemCode is changed, and setSelectedItemCode then
                // stores itemCode as its selectedItemCode and sets isSelectable to true for that
                // group.
                setSelectedItemCode(
                    item.copy(
                        itemsList = changeStateCatalogItem(item.itemsList, itemCode)
                    )
                )
            }
            else
                item
        }
    }

    private fun checkIsItemCodeInCatalogItems(catalogItems: CatalogItems, itemCode: String): Boolean {
        return catalogItems.itemsList.any { it.itemCode == itemCode }
    }

    private fun changeStateCatalogItem(
        itemsList: List<CatalogItem>, itemCode: String
    ): List<CatalogItem> {
        // The matching item is marked selected whatever its current state, and any other selected
        // item becomes not selected. Items in other states are left as they are.
        return itemsList.map {
            if (it.itemCode == itemCode) it.copy(stateChoice = StateChoice.ITEM_SELECTED)
            else isSelectedChangeToUnselect(it)
        }
    }

    private fun isSelectedChangeToUnselect(catalogItem: CatalogItem): CatalogItem {
        return if (catalogItem.stateChoice == StateChoice.ITEM_SELECTED)
            catalogItem.copy(stateChoice = StateChoice.ITEM_NOT_SELECTED)
        else
            catalogItem
    }

    fun createAddItem(isPromocode: Boolean, itemsId: String): AddItem {
        return AddItem(itemsId = itemsId,isPromocode = isPromocode)
    }

    /**
     * Copies each field of the result into a PrizeItem one to one, with no changes.
     */
    fun createPrizeItemFromMetropolisResult(metropolisResult: MetropolisResult): PrizeItem {
        return PrizeItem(
            itemCode = metropolisResult.itemCode,
            promocode = metropolisResult.promocode,
            isActive = metropolisResult.isActive,
            barcodeImage = metropolisResult.barcodeImage,
            image = metropolisResult.image,
            itemDesc = metropolisResult.itemDesc,
            priceGsp = metropolisResult.priceGsp,
            additional = metropolisResult.additional,
            basePriceGps = metropolisResult.basePriceGps,
            pointsPrice = metropolisResult.pointsPrice,
            result = metropolisResult.result,
        )
    }

    /**
     * Returns a copy with the lines ordered by transactionDate from highest to lowest, using that
     * field's natural ordering.
     */
    fun sortMetropolisBalanceLines(metropolisBalanceLines: MetropolisBalanceLines): MetropolisBalanceLines {
        return metropolisBalanceLines.copy(
            balanceLines = metropolisBalanceLines.balanceLines
                .sortedByDescending {
                    it.transactionDate
                }
        )
    }

    private companion object {
        @Deprecated("For test roboelectric")
        const val ONE_ELEMENT = 1
        @Deprecated("For test roboelectric")
        const val EMPTY_ELEMENT = ""
    }
}
