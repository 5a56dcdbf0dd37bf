/*
 * Turns basket messages into state updates, effects and commands for the basket tab. User actions
 * only emit a command or a top-up dialog effect, while updates change the address, top-up flag or
 * product info held in TabState. When a products-count result arrives, the reducer chooses between
 * creating a basket, merging baskets, storing the response, or showing an error toast.
 * BasketCreated and BasketMergeResultReached then loop back by asking to retry the product update.
 * Each StateUpdate takes the new state, the effects and the commands in that order, with null
 * wherever a part is not produced.
 */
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
import app.metro.digital.leto.metro_android.core.optional.Some
import unnamed.ProductCountUpdater
import unnamed.ProductsCountErrors
import com.metro.tea.core.reducer.StateUpdate
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.Resource
import com.metro.tea.core.reducer.Reducer
import unnamed.TabState
import www.metro.com.R

/**
 * countUpdater applies temporary count changes to the stored basket product info in the
 * TempProductCountUpdated branch.
 */
class BasketReducer(
    private val countUpdater: ProductCountUpdater,
    private val errorMapper: BasketTeaNamespace,
) : Reducer<TabState, BasketCommand2, BasketEffect, BasketCommand> {

    override fun reduce(
        currentState: TabState,
        message: BasketCommand2
    ): StateUpdate<TabState, BasketEffect, BasketCommand> = when (message) {
        is BasketCommand2.BasketUserAction -> when (message) {
            is BasketCommand2.BasketUserAction.ChangeProductCountClicked -> {
                // While order top-up mode is on, no count change is sent; the article goes to a
                // dialog effect instead and no new state is given.
                if (currentState.isOrderTopActive) {
                    StateUpdate(null, listOf(BasketEffect.OpenOrderTopUpDialog(message.productInfo.article)), null)
                } else {
                    // Otherwise the change becomes a command carrying the article, the price
                    // narrowed from Double to Float, and the requested new count.
                    StateUpdate(
                        null,
                        null,
                        listOf(
                            BasketCommand.ChangeProductCount(
                                message.productInfo.article,
                                message.productInfo.price.toFloat(),
                                message.productInfo.newCount
                            )
                        )
                    )
                }
            }

            is BasketCommand2.BasketUserAction.DisableOrderTopUpModeClicked -> {
                StateUpdate(null, null, listOf(BasketCommand.DisableOrderTopUpMode.INSTANCE))
            }
        }

        is BasketCommand2.BasketUpdate -> when (message) {
            is BasketCommand2.BasketUpdate.AddressUpdated -> {
                // The incoming address is stored in orderTop, which the ProductsCountUpdated
                // branch later reads to decide whether a basket can be created.
                StateUpdate(currentState.copy(orderTop = message.address), null, null)
            }

            is BasketCommand2.BasketUpdate.OrderTopUpStatusUpdated -> {
                StateUpdate(currentState.copy(isOrderTopActive = message.isOrderTopUpActive), null, null)
            }

            is BasketCommand2.BasketUpdate.BasketCreated -> {
                // Once a basket exists, the product update is retried; the same happens after a
                // merge result, so the chain is count update, then create or merge, then retry.
                StateUpdate(null, null, listOf(BasketCommand.RetryUpdatingProductsInBasket.INSTANCE))
            }

            is BasketCommand2.BasketUpdate.BasketMergeResultReached -> {
                StateUpdate(null, null, listOf(BasketCommand.RetryUpdatingProductsInBasket.INSTANCE))
            }

            is BasketCommand2.BasketUpdate.ProductsCountUpdated -> {
                when (val productsInfo = message.basketInfo) {
                    is Resource.Data -> {
                        // Only a Some optional yields a response; any other optional value is
                        // handled like a missing basket.
                        val basketResponse = (productsInfo.value as? Some)?.value
                        // With no basket response, the only follow-up this branch can produce is
                        // creating a basket for the address the customer chose. Any other address
                        // state, including null, emits nothing.
                        if (basketResponse == null) {
                            val addressInBasket = currentState.orderTop as? AddressState.AddressInBasket
                            if (addressInBasket != null) {
                                StateUpdate(null, null, listOf(BasketCommand.CreateBasket(addressInBasket.orderDraftAddress.toOrderDraft())))
                            } else {
                                StateUpdate(null, null, null)
                            }
                        } else {
                            val errors = basketResponse.errors

                            // the baskets have to be merged before the products can be updated
                            if (errors.any { it.code == OrderDraftErrorCode.NO_MERGE_STRATEGY_PROVIDED.value }) {
                                // The merge check takes precedence over the products-count check,
                                // and the response is not written to state here; state stays as it
                                // was until the retry triggered by BasketMergeResultReached.
                                StateUpdate(null, null, listOf(BasketCommand.MergeBaskets.INSTANCE))
                            } else {
                                // Unlike the code comparison above, this checks membership of one
                                // specific error value, so it relies on that value's equality.
                                if (ProductsCountErrors.productsCountError in errors) {
                                    val newState =
                                        currentState.copy(
                                            basketProductsInfo = Resource.Data(
                                                basketResponse.toOptional()
                                            )
                                        )
                                    // The response is stored just as in the error-free case below;
                                    // the only difference is the toast, built with its default
                                    // arguments.
                                    StateUpdate(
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
                                    StateUpdate(newState, null, null)
                                }
                            }
                        }
                    }

                    is Resource.Error -> {
                        // The error branch keeps basketProductsInfo as it was; the copy equals the
                        // current state.
                        val newState = currentState.copy()
                        val error = productsInfo.throwable
                        // Only a java.util.concurrent.TimeoutException picks basket_error as the
                        // fallback text, and everything else falls back to unknown_error.
                        // SocketTimeoutException is not a subclass of it and is caught as a
                        // network error below.
                        val isDefaultError = error is TimeoutException
                        val defaultErrorMessage = if (isDefaultError) {
                            R.string.basket_error
                        } else {
                            R.string.unknown_error
                        }
                        // Branches are tried in order and the first match wins. For example, an
                        // HttpException with code 500 that is not a TimeoutException gives
                        // unknown_error, while code 403 gives the VPN hint.
                        val message = when (error) {
                            is SocketTimeoutException,
                            is UnknownHostException,
                            is SocketException,
                            is NoConnectionException -> {
                                Text.StringResourceText(R.string.network_error)
                            }

                            is GraphQLException.GenericError -> {
                                // The exception's own message is shown as plain text rather than a
                                // string resource.
                                Text.StringText(error.message)
                            }

                            is HttpException -> {
                                if (error.code() == 403) {
                                    Text.StringResourceText(R.string.error_hint_try_to_change_network_or_disable_vpn)
                                } else {
                                    Text.StringResourceText(defaultErrorMessage)
                                }
                            }

                            is ApolloHttpException -> {
                                // Apollo HTTP errors follow the same 403 rule as the Retrofit
                                // ones.
                                when (error.code()) {
                                    403 -> Text.StringResourceText(R.string.error_hint_try_to_change_network_or_disable_vpn)
                                    else -> Text.StringResourceText(defaultErrorMessage)
                                }
                            }

                            else -> {
                                Text.StringResourceText(defaultErrorMessage)
                            }
                        }
                        // The toast carries the chosen text and no command is issued, so nothing
                        // is retried from here.
                        StateUpdate(newState, listOf(BasketEffect.ShowToastMessage(message)), null)
                    }

                    is Resource.Loading -> {
                        // Loading produces no state, effect or command.
                        StateUpdate(null, null, null)
                    }
                }
            }

            is BasketCommand2.BasketUpdate.TempProductCountUpdated -> {
                // The temporary product info is merged into the current basket info by
                // countUpdater, and no command is sent.
                val newState = currentState
                    .copy(
                        basketProductsInfo = countUpdater.addProduct(
                            currentState.basketProductsInfo,
                            message.productInfo
                        ),
                    )
                StateUpdate(newState, null, null)
            }
        }
    }
}
