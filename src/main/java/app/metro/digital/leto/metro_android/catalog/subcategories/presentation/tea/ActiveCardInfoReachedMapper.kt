/*
 * Wraps a card result, in whichever Resource2 state, as ActiveCardInfoReached; the reducer keeps
 * it only when it is Data.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import unnamed.Resource2

internal object ActiveCardInfoReachedMapper :
    (Resource2<CreditCardBonuses>) -> SubCategoriesContract.Effect {
    override fun invoke(result: Resource2<CreditCardBonuses>) =
        SubCategoriesContract.Effect.ActiveCardInfoReached(result)
}
