/*
 * Turns a case number and two captured values into one callable that runs one of eleven unrelated
 * actions on its argument. These include a card-code input step, saving card bonuses and the
 * cardholder, a support-contact result, a product toggle, a theme preference, bulk image caching,
 * order-list items, promo-code row binding, a shopping-list status lookup, a shop insert, and a
 * shopping-list count update. The constructor fixes the case, and each call to invoke casts the
 * two captured values and the argument to the types that case expects. Cases with no explicit
 * return give Unit.
 */
package unnamed

import android.graphics.Paint
import androidx.compose.foundation.lazy.LazyListScope
import androidx.datastore.preferences.core.MutablePreferences
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardRepositoryImpl
import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType
import app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler.ImageCachingHandler
import app.metro.digital.leto.metro_android.cache.image_cache.domain.entity.CachedImageType
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListProductsInteractionHandler
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableMergeIterable
import www.metro.com.R

/**
 * The meaning of captured1 and captured2 depends entirely on caseId. A mismatch between the case
 * and the values passed in fails with a ClassCastException on the first call to invoke, not at
 * construction.
 */
class CaseDispatchLambda(
    private val caseId: Int,
    private val captured1: Any?,
    private val captured2: Any?
) : Function1<Any?, Any?> {

    /**
     * Invokes the specified function.
     *
     * @param p1 the parameters of the function
     * @return the return value of the function
     */
    override fun invoke(p1: Any?): Any? {
        // Any caseId outside 0 to 9, negatives included, falls to the else branch.
        when (caseId) {
            0 -> {
                val cardFormState = captured1 as CardFormState
                val featureStore = captured2 as FlagStore
                // The argument must be a non-null String. The code is forwarded to the form state
                // on every change, whatever its length.
                val code = p1 as String
                cardFormState.onCodeChanged(code)
                // The store only advances once the code reaches four characters. For example,
                // "123" does not advance it, while "1234" and every longer value advance it by 1
                // on each call.
                if (code.length >= 4) {
                    featureStore.advance(1)
                }
            }

            1 -> {
                val factory = captured1 as CreditCardRepositoryImpl
                val profile = captured2 as CreditCardProfile
                val bonusesList = p1 as List<CreditCardBonuses>
                // When bonuses exist, each copy gets its first constructor parameter set to
                // whether its cardholderId matches the profile holder's. For example, with holder
                // "A" and bonuses for "A" and "B", the flags become true and false. With no
                // holder, only entries whose id is "" match.
                val processedBonuses = if (bonusesList.isNotEmpty()) {
                    bonusesList.map { it.copy(it.cardholderId == (profile.holder?.cardholderId ?: "")) }
                } else {
                    // An empty list is replaced by one entry built from the profile holder.
                    // Missing text fields become "", the numbers start at 0.0 and 0, and a missing
                    // card type falls back to GuestCard.
                    val holder = profile.holder
                    listOf(
                        CreditCardBonuses(
                            true,
                            holder?.cardholderId ?: "",
                            holder?.name ?: "",
                            holder?.customerId ?: "",
                            holder?.email ?: "",
                            holder?.lastName ?: "",
                            profile.phoneNumber ?: "",
                            holder?.cardNumber ?: "",
                            holder?.cardBarcode ?: "",
                            0.0,
                            0,
                            holder?.bonusCardConnected.orFalse(),
                            false,
                            true,
                            holder?.cardType ?: MetroCardType.GuestCard,
                            holder?.cardLevel ?: "",
                            profile.cards
                        )
                    )
                }
                // Saving is deferred until subscription and runs on the local data source's io
                // scheduler.
                val completableFromAction = Completable.fromAction {
                    factory.localDataSource.saveBonusesItems(processedBonuses)
                }.subscribeOn(factory.localDataSource.schedulers.io())
                val holder = profile.holder
                // The user entity is only built when the profile has a holder. Its first field is
                // always 1 and a missing email becomes "".
                val cardholderEntity = if (holder != null) {
                    UserEntity(
                        1,
                        holder.email ?: "",
                        holder.customerId,
                        holder.name,
                        holder.secondName,
                        holder.lastName,
                        profile.phoneNumber,
                        holder.cardholderId,
                        holder.countryCode,
                        holder.ean?.toString(),
                        holder.bonusCardConnected.orFalse(),
                        holder.city,
                        profile.address
                    )
                } else null
                // Without a holder, the user step is a completed no-op, so the chain still reaches
                // the profile.
                val userUpdateCompletable: Completable = if (cardholderEntity != null) {
                    factory.contextProvider.insert(cardholderEntity)
                } else {
                    Completable.complete()
                }
                // The steps run in order: save bonuses, then insert the user, then emit the
                // profile. The result is a Single of the same profile, and a failure in either
                // write ends the chain with that error.
                return completableFromAction
                    .andThen(userUpdateCompletable)
                    .andThen(Single.just(profile))
            }

            2 -> {
                val key = captured1 as String
                val supportSelector = captured2 as ContactSupportSelector
                // The result is stored before complete is called, so the selector already holds
                // the value under this key when it completes.
                supportSelector.results.put(ContactSupportSelector.ResultKey(key), p1)
                supportSelector.complete(key)
            }

            3 -> {
                val productHandler = captured1 as ProductRailActions
                val productTag = captured2 as String
                // The argument must be a non-null Boolean.
                val shouldLoad = p1 as Boolean
                productHandler.onToggle(productTag, shouldLoad)
            }

            4 -> {
                val preferencesController = captured1 as PreferencesUpdater
                val themeId = captured2 as String
                val prefs = p1 as MutablePreferences
                // The theme id is written into the mutable preferences before they are handed on
                // to the updater.
                prefs[PreferencesUpdater.KEY] = themeId
                preferencesController.update(prefs, themeId)
                // This case returns null rather than Unit.
                return null
            }

            5 -> {
                val imageCachingHandler = captured1 as ImageCachingHandler
                val imageType = captured2 as CachedImageType
                val imageUrls = p1 as List<String>
                // One caching action is created per URL, with a fixed 0 as its last argument, and
                // all of them are merged to run together. An empty list gives a merge with no
                // sources.
                return CompletableMergeIterable(
                    imageUrls.map { imageUrl ->
                        CompletableWrapper(
                            ImageCacheAction(
                                imageCachingHandler.cacheRepository,
                                imageType,
                                imageUrl,
                                0
                            )
                        )
                    }
                )
            }

            6 -> {
                val tabType = captured1 as OrdersTabType
                val deliveryMethodDisplay = captured2 as Function1<*, *>
                val listScope = p1 as LazyListScope
                // Three items are added in this fixed order, each receiving the same tab type and
                // display function.
                listScope.item {
                    ItemLambda(tabType, deliveryMethodDisplay)
                }
                listScope.item {
                    ItemLambda2(tabType, deliveryMethodDisplay)
                }
                listScope.item {
                    ItemLambda3(tabType, deliveryMethodDisplay)
                }
            }

            7 -> {
                val viewHolder = captured1 as ViewHolderWrapper
                val listener = captured2 as Function1<Any?, Any?>
                val binding = viewHolder.binding as ItemPromocodeBinding
                // The bound item must be a PromoCode. Any other PromoListItem fails with a
                // ClassCastException here.
                binding.tvPromoCode.text = (viewHolder.item as PromoListItem.PromoCode).code
                val description = binding.tvDescription
                description.text = (viewHolder.item as PromoListItem.PromoCode).description
                // The underline bit is cleared while all other paint flags are kept.
                description.paintFlags = description.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                val link = (viewHolder.item as PromoListItem.PromoCode).link
                // A null, empty or whitespace-only link leaves the description as plain black
                // text.
                if (!link.isNullOrBlank()) {
                    description.setTextAppearance(R.style.Text_Body_M_Regular_LightBlue100)
                    description.setOnClickListener {
                        // The click passes the whole view holder to the listener, not just the
                        // item.
                        listener(viewHolder)
                    }
                    description.isClickable = true
                } else {
                    description.setTextAppearance(R.style.Text_Body_M_Regular_Black100)
                    // Clearing the listener and clickability here means a view bound earlier with
                    // a link does not keep its old handler.
                    description.setOnClickListener(null)
                    description.isClickable = false
                }
            }

            8 -> {
                // Only the second captured value is used. The status may be null and is passed to
                // the resolver as is.
                val productState = captured2 as ProductState
                val status = p1 as Int?
                return ShoppingListStatusResolver.resolve(productState, status)
            }

            9 -> {
                val shopDao = captured1 as ShopDaoImpl
                val shopEntities = captured2 as Array<out ShopEntity>
                val connection = p1 as DatabaseConnection
                // All given shop entities are written through the insertion adapter on the
                // supplied connection.
                shopDao.insertionAdapter.encodeArray(connection, shopEntities)
            }

            else -> {
                val shoppingHandler = captured1 as ShoppingListProductsInteractionHandler
                val productInfo = captured2 as ShoppingListProductInfo
                val selectedItem = p1 as ShoppingListItem
                // The product count in the chosen list is set to the entries count defined by
                // InSingleShoppingList.
                val baseCompletable = shoppingHandler.source.updateProductCount(
                    productInfo.article,
                    selectedItem.id,
                    ProductShoppingListStatus.InSingleShoppingList.entriesCount
                )
                val listName = selectedItem.name
                // After the count update completes, this emits one info value with the list's
                // name, the product and true. A failed update emits nothing and passes the error
                // on.
                return baseCompletable
                    .andThen(
                        Observable.just(
                            ShoppingListInteractionInfo(
                                listName,
                                productInfo,
                                true
                            )
                        )
                    )
            }
        }
        // Cases 0, 2, 3, 6, 7 and 9 reach this line and give Unit.
        return Unit
    }
}
