/*
 * One Function1 class whose behaviour is picked by the caseIndex given at construction. Each
 * invoke casts its argument to the type that branch expects, so a mismatched argument throws
 * ClassCastException. Casts to nullable query Data types let null through. A branch maps the value
 * to another value, wraps it in a one-item Observable, or performs a side effect and returns Unit.
 * The side effects are Koin registration, a SQL delete, timeout setup and RecyclerView setup.
 * Every index without its own branch, negatives included, takes the last one.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.application.MetroApplication
import app.metro.digital.leto.metro_android.authorization.token_recovery.TokenRecoveryProgressStatus
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutContract
import app.metro.digital.leto.metro_android.dialog_manager.DialogState
import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultEventSource
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultPresenterTea
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultReducer
import app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation.BringAFriendPresenter
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitCommandHandler
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitReducer
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListContract
import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCertificate
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalEvent
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.BuyIngredientsContract
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.SQLiteConnection
import io.reactivex.Observable
import org.koin.core.module.Module
import www.metro.com.R

class SwitchFunction(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val payload = value as ProceedPayload
                UiEffect.Proceed(payload)
            }
            1 -> {
                val query = value as String
                ProductSearchResult(query)
            }
            // True only for a status of exactly 3: 3 gives true, 2 or 4 give false.
            2 -> {
                val status = value as Int
                status == 3
            }
            3 -> {
                // Safe calls yield null when the Data or any link down to
                // promoParticipationIsConfirmed is null.
                val data = value as ChangePromoParticipationStatusMutation.Data?
                data?.saveOrderDraft?.promoParticipationIsConfirmed
            }
            // Koin factory definitions build a new instance on every resolution, unlike the single
            // definitions in branch 8, which share one instance per Koin context.
            4 -> {
                val module = value as Module
                module.factory<BringAFriendInteractor>(definition = KoinDefinitions(2))
                module.factory<BringAFriendRepository>(definition = KoinFactoryDefinitions(4))
                module.factory<BringAFriendPresenter>(definition = KoinPresenterDefinitions(3))
                Unit
            }
            5 -> {
                val certificate = value as ProductCertificate
                // Picks the first non-null of id and docNumber, else the object's hashCode as
                // text; with id null and docNumber "A1" the result is "A1".
                certificate.id ?: certificate.docNumber ?: certificate.hashCode().toString()
            }
            6 -> {
                val route = value as AppRoute
                // A route other than GazprombankAddCardInfoReached fails this cast with
                // ClassCastException; its orderId becomes the argument of the Gazprombank action.
                val gazprombankAddCardInfoReached = route as AppRoute.GazprombankAddCardInfoReached
                val gazCardId = gazprombankAddCardInfoReached.orderId
                CheckoutContract.Action.Gazprombank(gazCardId)
            }
            7 -> {
                val data = value as SelectB2bCustomerForCheckoutMutation.Data?
                data?.saveOrderDraft?.checkoutPaymentData
            }
            8 -> {
                val module = value as Module
                module.single<AgeLimitCommandHandler>(definition = AgeLimitModule.CommandHandlerDefinition())
                module.single<AgeLimitReducer>(definition = AgeLimitModule.ReducerDefinition())
                Unit
            }
            9 -> {
                val errorOccurred = value as ShoppingListAction3.ErrorOccurred
                val payload = errorOccurred.payload
                // A null payload gives an empty Observable, so no error event is emitted;
                // otherwise one OnErrorOccurred carrying the exception and the article number is
                // emitted.
                if (payload != null) {
                    val article = payload.getInt("article")
                    val just = Observable.just(ShoppingListContract.Event.OnErrorOccurred(errorOccurred.exception, article))
                    just
                } else {
                    Observable.empty<Any>()
                }
            }
            10 -> {
                val connection = value as SQLiteConnection
                // Removes every row of Coupons; a single step() runs the DELETE, and finally
                // closes the statement even when step() throws.
                val statement = connection.prepare("DELETE FROM Coupons")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            11 -> {
                // The Optional's content is ignored; the cast only checks the type before
                // EmptyCompletable is returned.
                value as Optional<*>
                EmptyCompletable
            }
            12 -> {
                val pair = value as Pair<*, *>
                // True only for a dialog other than NoDialog that is AWAITING_SHOW; (NoDialog,
                // AWAITING_SHOW) gives false.
                pair.first != AppDialog.NoDialog && pair.second == DialogState.AWAITING_SHOW
            }
            13 -> {
                val flag = value as Boolean
                flag
            }
            14 -> {
                val pair = value as Pair<*, *>
                val emergencyNotificationInfo = pair.first as EmergencyNotificationInfo
                // The notification passes only when its id is absent from the list in second; with
                // id 5 and list [5] the result is None.
                if (!(pair.second as List<*>).contains(emergencyNotificationInfo.id)) {
                    toOption(emergencyNotificationInfo)
                } else {
                    None
                }
            }
            15 -> {
                val module = value as Module
                module.factory<EmptySearchResultInteractor>(definition = KoinDefinitions(8))
                module.factory<EmptySearchResultEventSource>(definition = KoinFactoryDefinitions(13))
                module.factory<EmptySearchResultReducer>(definition = KoinPresenterDefinitions(9))
                module.factory<EmptySearchPresenter>(definition = KoinUseCaseDefinitions(0.toByte(), 7))
                module.factory<EmptySearchScreenFactory>(definition = KoinMapperDefinitions(10))
                module.factory<EmptySearchResultPresenterTea.PresenterFactory>(definition = KoinProviderDefinitions(11))
                Unit
            }
            16 -> {
                val text = value as String
                text.trim()
            }
            17 -> {
                val settings = value as TimeoutSettings
                // checkTimeoutValue checks the same 5000 value before each of the socket and
                // connect assignments.
                val timeout: Long? = 5000L
                TimeoutSettings.checkTimeoutValue(timeout)
                settings.socketTimeout = timeout
                TimeoutSettings.checkTimeoutValue(timeout)
                settings.connectTimeout = timeout
                Unit
            }
            18 -> {
                val recyclerView = value as RecyclerView
                // The size_16 dimension, converted to pixels, is passed as both the first and
                // third argument, with 0 between them.
                val offset = recyclerView.context.resources.getDimensionPixelOffset(R.dimen.size_16)
                recyclerView.addItemDecoration(SpacingItemDecoration3(offset, 0, offset))
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps it unreversed,
                // giving a horizontal list in normal order.
                recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context, 0, false))
                Unit
            }
            19 -> {
                val status = value as TokenRecoveryProgressStatus
                // Observable.just emits the single event and then completes.
                val just2 = Observable.just(TokenRecoveryEvent(status))
                just2
            }
            20 -> {
                val list = value as List<*>
                val just3 = Observable.just(OnActionWithBasket(list))
                just3
            }
            21 -> {
                value as ViewModelBase
                MetroApplication.moduleList
                Unit
            }
            22 -> {
                val entity = value as MobileServiceEntity
                MobileServiceMapper.toBoolean(entity.isActive)
            }
            23 -> {
                val list = value as List<*>
                // The flag is true only when the batch holds exactly 20 items: 20 gives true, 19
                // or 21 give false.
                OrdersPaginationBatch(list, list.size == 20)
            }
            24 -> {
                val resource = value as Resource2<*>
                // Loading and Error pass through unchanged; Data is unwrapped from its Optional to
                // an OrderMergeResult with the same timestamp.
                when (resource) {
                    is Resource2.Loading -> resource
                    is Resource2.Data -> {
                        // Any exception from get() or the cast becomes an Error that keeps the
                        // original timestamp instead of propagating.
                        try {
                            val data = (resource.data as Optional<*>).get() as OrderMergeResult
                            Resource2.Data(resource.timestamp, data)
                        } catch (e: Throwable) {
                            Resource2.Error(resource.timestamp, e)
                        }
                    }
                    is Resource2.Error -> resource
                }
            }
            25 -> {
                val data = value as ProductPlacementQuery2.Data?
                data?.productPlacements
            }
            26 -> {
                val result = value as ConfigResult
                // Null Data, a null link or an empty product2 list all give null.
                val data2 = result.data as ProductDetailsBySlugQuery.Data?
                data2?.search?.products?.product2?.firstOrNull()
            }
            27 -> {
                val resource = value as Resource2<*>
                // Every resource state becomes a ShopAddressInfoReached. Only Data supplies the
                // Int, which must be non-null or the cast fails. Error and Loading pass null
                // instead.
                when (resource) {
                    is Resource2.Data -> {
                        val pair2 = resource.data as Pair<*, *>
                        val addressData = Resource2.Data(pair2.first as String?)
                        ProductNotifyArrivalEvent.DataEvent.ShopAddressInfoReached(addressData, pair2.second as Int)
                    }
                    is Resource2.Error -> ProductNotifyArrivalEvent.DataEvent.ShopAddressInfoReached(Resource2.Error(resource.error), null)
                    is Resource2.Loading -> ProductNotifyArrivalEvent.DataEvent.ShopAddressInfoReached(Resource2.Loading(), null)
                }
            }
            28 -> {
                val data = value as ShoppingListShortProductsQuery.Data?
                data?.getListInfo?.productsData?.products?.products
            }
            else -> {
                // Reached by every caseIndex outside 0 to 28; the argument must be a
                // HubCommerceAddress.
                val just4 = Observable.just(BuyIngredientsContract.Event.AddressSelected(value as HubCommerceAddress))
                just4
            }
        }
    }
}
