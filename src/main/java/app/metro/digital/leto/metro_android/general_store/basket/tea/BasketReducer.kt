package app.metro.digital.leto.metro_android.general_store.basket.tea

import app.metro.digital.leto.metro_android.basket_flow.domain.model.OrderDraftErrorCode
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException
import app.metro.digital.leto.metro_android.core.retrofit.exception.NoConnectionException
import com.apollographql.apollo.exception.ApolloHttpException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException
import unnamed.AddressState
import unnamed.OrderDraftCreate
import unnamed.ProductCountUpdater
import unnamed.ProductsCountErrors
import unnamed.ReduceResult
import com.metro.tea.core.reducer.Reducer
import unnamed.Resource
import unnamed.TabState
import unnamed.asSuccess
import unnamed.toOptional
import www.metro.com.R

class BasketReducer(
    private val countUpdater: ProductCountUpdater,
    private val errorMapper: BasketTeaNamespace,
) : Reducer<TabState, BasketCommand2, BasketEffect, BasketCommand> {

    override fun reduce(
        currentState: TabState,
        message: BasketCommand2
    ): ReduceResult<TabState, BasketEffect, BasketCommand> = when (message) {
        is BasketCommand2.BasketUserAction -> when (message) {
            is BasketCommand2.BasketUserAction.ChangeProductCountClicked -> {
                // While order top-up mode is active, a count change is not applied. A dialog for
                // the product's article opens instead, and no action is emitted.
                if (currentState.isOrderTopActive) {
                    ReduceResult(null, listOf(BasketEffect.OpenOrderTopUpDialog(message.productInfo.article)), null)
                } else {
                    ReduceResult(
                        null,
                        null,
                        listOf(
                            BasketCommand.ChangeProductCount(
                                article = message.productInfo.article,
                                price = message.productInfo.product.productPrice,
                                newCount = message.productInfo.newCount
                            )
                        )
                    )
                }
            }

            is BasketCommand2.BasketUserAction.DisableOrderTopUpModeClicked -> {
                ReduceResult(null, null, listOf(BasketCommand.DisableOrderTopUpMode))
            }
        }

        is BasketCommand2.BasketUpdate -> when (message) {
            is BasketCommand2.BasketUpdate.AddressUpdated -> {
                // The basket-creation branch reads its address from orderTop.
                ReduceResult(currentState.copy(orderTop = message.address), null, null)
            }

            is BasketCommand2.BasketUpdate.OrderTopUpStatusUpdated -> {
                ReduceResult(currentState.copy(isOrderTopActive = message.isOrderTopActive), null, null)
            }

            is BasketCommand2.BasketUpdate.BasketCreated -> {
                // Both creation and merge end by retrying the product update that led to
                // CreateBasket or MergeBaskets above.
                ReduceResult(null, null, listOf(BasketCommand.RetryUpdatingProductsInBasket))
            }

            is BasketCommand2.BasketUpdate.BasketMergeResultReached -> {
                ReduceResult(null, null, listOf(BasketCommand.RetryUpdatingProductsInBasket))
            }

            is BasketCommand2.BasketUpdate.ProductsCountUpdated -> {
                when (val productsInfo = message.basketInfo) {
                    is Resource.Data -> {
                        val basketResponse = productsInfo.data.value
                        // With no basket response, the only follow-up this branch can produce is
                        // creating a basket from the address below.
                        if (basketResponse == null) {
                            when {
                                // A basket is created only when orderTop has no generic success
                                // value but, read as AddressInBasket, does have one. That value
                                // becomes the guest id. Any other address state, including null,
                                // emits nothing.
                                currentState.orderTop?.asSuccess() == null &&
                                    (currentState.orderTop as? AddressState.AddressInBasket)?.asSuccess() != null -> {
                                    val orderTopAddressInBasket =
                                        currentState.orderTop as AddressState.AddressInBasket
                                    val orderDraftCreate = OrderDraftCreate(
                                        orderType = orderTopAddressInBasket.orderDraftAddress.orderType,
                                        address = orderTopAddressInBasket.orderDraftAddress.address?.fullAddress,
                                        guestId = orderTopAddressInBasket.asSuccess(),
                                        billingGuestId = null
                                    )
                                    ReduceResult(null, null, listOf(BasketCommand.CreateBasket(orderDraftCreate)))
                                }

                                else -> {
                                    ReduceResult(null, null, null)
                                }
                            }
                        } else {
                            val errors = basketResponse.errors

                            // the baskets have to be merged before the products can be updated
                            if (errors.any { it.code == OrderDraftErrorCode.NO_MERGE_STRATEGY_PROVIDED.value }) {
                                ReduceResult(null, null, listOf(BasketCommand.MergeBaskets))
                            } else {
                                // A count error still stores the returned basket, exactly as the
                                // plain branch below does, and also shows a toast with the
                                // effect's default message.
                                if (ProductsCountErrors.productsCountError in errors) {
                                    val newState =
                                        currentState.copy(
                                            basketProductsInfo = Resource.Data(
                                                basketResponse.toOptional()
                                            )
                                        )
                                    ReduceResult(
                                        newState,
                                        listOf(BasketEffect.ShowToastMessage()),
                                        null
                                    )
                                } else {
                                    val newState =
                                        currentState.copy(
                                            basketProductsInfo = Resource.Data(
                                                basketResponse.toOptional()
                                            )
                                        )
                                    ReduceResult(newState, null, null)
                                }
                            }
                        }
                    }

                    is Resource.Error -> {
                        // The state is copied unchanged. A failed load keeps the last basket info
                        // and only reports the error.
                        val newState = currentState.copy()
                        val error = productsInfo.error
                        // Only a TimeoutException selects the basket-specific fallback text. Every
                        // other unmapped error uses the generic one. SocketTimeoutException is not
                        // a TimeoutException, and it is matched below as a network error.
                        val isDefaultError = error is TimeoutException
                        val defaultErrorMessage = if (isDefaultError) {
                            R.string.basket_error
                        } else {
                            R.string.unknown_error
                        }
                        val message = when (error) {
                            is SocketTimeoutException,
                            is UnknownHostException,
                            is SocketException,
                            is NoConnectionException -> {
                                Text.StringResourceText(R.string.network_error)
                            }

                            is GraphQLException.GenericError -> {
                                // The exception's own message is shown instead of a resource
                                // string.
                                Text.StringText(error.message)
                            }

                            is HttpException -> {
                                // A 403 maps to the network/VPN hint for both Retrofit and Apollo
                                // HTTP errors. Any other status code falls back to the default
                                // text.
                                if (error.code() == 403) {
                                    Text.StringResourceText(R.string.error_hint_try_to_change_network_or_disable_vpn)
                                } else {
                                    Text.StringResourceText(defaultErrorMessage)
                                }
                            }

                            is ApolloHttpException -> {
                                when (error.statusCode) {
                                    403 -> Text.StringResourceText(R.string.error_hint_try_to_change_network_or_disable_vpn)
                                    else -> Text.StringResourceText(defaultErrorMessage)
                                }
                            }

                            else -> {
                                Text.StringResourceText(defaultErrorMessage)
                            }
                        }
                        ReduceResult(newState, listOf(BasketEffect.ShowToastMessage(message)), null)
                    }

                    is Resource.Loading -> {
                        // Loading produces no state, effects or actions.
                        ReduceResult(null, null, null)
                    }
                }
            }

            is BasketCommand2.BasketUpdate.TempProductCountUpdated -> {
                // Applies the count change to the local basket info through countUpdater, with no
                // effects or actions.
                val newState = currentState
                    .copy(
                        basketProductsInfo = countUpdater.addProduct(
                            currentState.basketProductsInfo,
                            message.productInfo
                        ),
                    )
                ReduceResult(newState, null, null)
            }
        }
    }
}
