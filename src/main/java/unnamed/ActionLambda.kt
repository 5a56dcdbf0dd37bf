/*
 * Packs many unrelated single-argument callbacks into one Function1 class: the integer face picks
 * a branch of invoke, and each branch casts captured and the argument p1 to the types it expects.
 * Branches map network failures to typed RxJava errors, adjust Android views and dialog windows,
 * feed Compose and ktor setup objects, percent-encode bytes, and push shopping-list results into a
 * subject. face and captured are fixed at construction, so a given instance always runs the same
 * branch with the same captured value. If face and captured don't match a branch's casts, the call
 * fails with ClassCastException. Faces with no branch of their own go to the user-phone refresh at
 * the end.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import ai.valdalix.gravity_sdk.network.GravityRepository

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.layout.o
import androidx.compose.runtime.internal.ComposableLambdaImpl

import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.SelectLegalEntityPresenter
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState
import app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler.ImageCachingHandler
import app.metro.digital.leto.metro_android.core.retrofit.exception.BadRequestException
import app.metro.digital.leto.metro_android.core.retrofit.exception.ConflictException
import app.metro.digital.leto.metro_android.core.retrofit.exception.ForbiddenException
import app.metro.digital.leto.metro_android.core.retrofit.exception.InternalServerException
import app.metro.digital.leto.metro_android.core.retrofit.exception.NoConnectionException
import app.metro.digital.leto.metro_android.core.retrofit.exception.NotAcceptableException
import app.metro.digital.leto.metro_android.core.retrofit.exception.PreconditionFailedException
import app.metro.digital.leto.metro_android.core.retrofit.exception.UnauthorizedException
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter.IndividualEmailPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.domain.model.OtpHttpException
import app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter.ShopMapPresenter
import app.metro.digital.leto.metro_android.product_details.ui.components.PassthroughInsetsListener
import app.metro.digital.leto.metro_android.product_details.ui.components.NoOpDisposable
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.ui.RecipesFilterValuesFragment
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException
import app.metro.digital.leto.metro_android.shopping_list.error_handler.UnknownShoppingListException
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.subjects.PublishSubject

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.jvm.functions.Function1

import moxy.MvpPresenter

import okio.BufferedSink

import retrofit2.HttpException

/**
 * Shared function object; [face] selects which behaviour is applied to [captured].
 */
public class ActionLambda public constructor(
    public val face: Int,
    public val captured: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (face) {
            21 -> {
                val dir = captured as RequestContext
                val c = p1 as Throwable
                // Timeouts, unresolved hosts and socket failures all become NoConnectionException
                // before any HTTP status is looked at.
                if (c is SocketTimeoutException || c is UnknownHostException || c is SocketException)
                    return Flowable.error<Any>(NoConnectionException())
                if (c !is HttpException)
                    // Any other non-HTTP failure passes through unchanged.
                    return Flowable.error<Any>(c)
                val code = c.code()
                when {
                    // Only the 400 case hands the captured RequestContext to its exception.
                    code == 400 -> {
                        val message = HttpErrorMessages.messageOf(c)
                        val response = c.response()
                        return Flowable.error<Any>(BadRequestException(message, response, dir))
                    }
                    code == 401 -> {
                        val message = HttpErrorMessages.messageOf(c)
                        val response = c.response()
                        return Flowable.error<Any>(UnauthorizedException(response, message))
                    }
                    code == 403 -> {
                        val message = HttpErrorMessages.messageOf(c)
                        val response = c.response()
                        return Flowable.error<Any>(ForbiddenException(response, message))
                    }
                    // Every status other than 406 lands here and is narrowed to 409, 412 or 500;
                    // anything else, for example 404, matches none of them and the original
                    // HttpException is re-emitted unchanged.
                    code != 406 -> {
                        if (code == 409) {
                            // 409 and 500 read their text through errorTextOf, while the other
                            // mapped codes use messageOf.
                            val message = HttpErrorMessages.errorTextOf(c)
                            val response = c.response()
                            return Flowable.error<Any>(ConflictException(response, message))
                        }
                        if (code != 412) {
                            if (code != 500)
                                return Flowable.error<Any>(c)
                            val message = HttpErrorMessages.errorTextOf(c)
                            val response = c.response()
                            return Flowable.error<Any>(InternalServerException(response, message))
                        }
                        val message = HttpErrorMessages.messageOf(c)
                        val response = c.response()
                        return Flowable.error<Any>(PreconditionFailedException(response, message))
                    }
                    else -> {
                        // Only status 406 reaches this branch; its message is combined with the
                        // captured RequestContext by describe.
                        val message = HttpErrorMessages.describe(dir, HttpErrorMessages.messageOf(c))
                        val response = c.response()
                        return Flowable.error<Any>(NotAcceptableException(response, message))
                    }
                }
            }
            
            20 -> {
                val deliveryTime = captured as DeliveryTime
                val p0 = p1 as ShoppingListRequest
                // A null list name is sent as an empty string rather than null.
                return ResultMapping.mapRequest(deliveryTime.service.update(p0.id, p0.name ?: ""))
            }
            
            19 -> {
                val fragment = captured as RecipesFilterValuesFragment
                val word = p1 as String
                val model = fragment.obtainViewModel()
                // The view model gets the chosen word before the fragment is told the value was
                // applied.
                model.dispatch(FilterQueryEvent(word), true)
                fragment.onFilterValueApplied()
                return Unit
            }
            
            18 -> {
                val holder = captured as ViewHolderWrapper
                // The list argument is only type-checked; the layout depends solely on the current
                // configuration.
                p1 as List<*>
                val binding = holder.viewBinding as CardItemBinding
                val recycledRoot = binding.root
                val cardView = binding.card
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
                val isLandscape = recycledRoot.getResources().getConfiguration().orientation == 2
                // In landscape the card is as wide as the shorter screen side, so a 2400x1080
                // landscape display gives 1080; otherwise the width is -1, which is MATCH_PARENT.
                val cardWidth = if (isLandscape)
                    Math.min(recycledRoot.getResources().getDisplayMetrics().widthPixels, recycledRoot.getResources().getDisplayMetrics().heightPixels)
                else
                    -1
                // FrameLayout.LayoutParams is a subclass of MarginLayoutParams, so it must be
                // tested first; here gravity 1 (CENTER_HORIZONTAL) centres the card. Layout params
                // of any other type are left untouched.
                if (cardView.getLayoutParams() is FrameLayout.LayoutParams) {
                    val lp = cardView.getLayoutParams() as FrameLayout.LayoutParams
                    lp.width = cardWidth
                    lp.gravity = 1
                    cardView.setLayoutParams(lp)
                } else if (cardView.getLayoutParams() is ViewGroup.MarginLayoutParams) {
                    var horizontalMargin = 0
                    if (isLandscape)
                        // Equal side margins centre the card: with a 2400 px width and a 1080 px
                        // card each margin is (2400 - 1080) / 2 = 660, clamped at 0 so it never
                        // goes negative. In portrait both margins are reset to 0.
                        horizontalMargin = Math.max((recycledRoot.getResources().getDisplayMetrics().widthPixels - cardWidth) / 2, 0)
                    val lp = cardView.getLayoutParams() as ViewGroup.MarginLayoutParams
                    lp.width = cardWidth
                    lp.leftMargin = horizontalMargin
                    lp.rightMargin = horizontalMargin
                    cardView.setLayoutParams(lp)
                }
                return Unit
            }
            
            17 -> {
                val fragment = captured as ProductsSearchSuggestionsFragment
                val it = p1 as View
                // True only if search is enabled, no basket item is in manual quantity editing,
                // and the view is enabled and VISIBLE (visibility 0); any failing condition yields
                // false.
                return fragment.isSearchEnabled()
                    && (fragment.quantityInputState.value as BasketProductQuantityManualInputState).editingItem.value == null
                    && it.isEnabled()
                    && it.getVisibility() == 0
            }
            
            16 -> {
                val items = captured as List<*>
                val parent = p1 as androidx.compose.foundation.lazy.grid.f
                // The count passed alongside is items.size, so it matches the list wrapped in this
                // content.
                val collectItems = GridSection.ItemContent(items)
                androidx.compose.foundation.lazy.grid.f.h(
                    parent,
                    items.size,
                    ComposableLambdaImpl(-135589913, collectItems, true),
                )
                return Unit
            }
            
            15 -> {
                p1 as EffectScope
                var view: View? = captured as View?
                var dialog: Dialog? = null
                // Walk up the view tree to the window of the hosting dialog.
                while (view != null) {
                    // The search stops at the first DialogWindowHolder, whether it is the view
                    // itself or its parent; if that holder's window callback is not a Dialog,
                    // nothing is configured.
                    if (view is DialogWindowHolder) {
                        val callback = view.getDialogWindow().getCallback()
                        if (callback is Dialog)
                            dialog = callback
                        break
                    }
                    val parent = view.getParent()
                    if (parent is DialogWindowHolder) {
                        val callback = parent.getDialogWindow().getCallback()
                        if (callback is Dialog)
                            dialog = callback
                        break
                    }
                    // A parent that is not a View ends the walk with no dialog found.
                    view = parent as? View
                }
                if (dialog != null) {
                    val window = dialog.getWindow()
                    if (window != null) {
                        // -1 for both dimensions is MATCH_PARENT, so the window fills the screen,
                        // with a transparent background behind the content.
                        window.setLayout(-1, -1)
                        window.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                    DialogInsets.setListener(dialog, PassthroughInsetsListener())
                }
                // A NoOpDisposable is returned whether or not a dialog was found.
                return NoOpDisposable()
            }
            
            14 -> {
                val state = captured as ValueState
                val result = p1 as androidx.compose.ui.text.m
                // The captured state is overwritten on every call with the value read from the
                // argument.
                state.setValue(result.d())
                return Unit
            }
            
            
            11 -> {
                var throwable = p1 as Throwable
                // Only HTTP errors are wrapped; other throwables are re-emitted as they are.
                if (throwable is HttpException) {
                    val httpCode = throwable.code()
                    var apiErrorText: String? = null
                    // Any failure while reading or parsing the error body is swallowed and leaves
                    // the text null, but the exception is still wrapped with its status code.
                    // Reading the body with string() consumes it.
                    try {
                        val respBody = throwable.response()?.errorBody()?.string()
                        if (respBody != null) {
                            val errorBody = JsonParsing.parse(respBody).asObject()
                            // First non-empty of the known error message keys.
                            apiErrorText = errorBody.field("message_error")?.asText()?.takeIf { it.length > 0 }
                                ?: errorBody.field("errorMessage")?.asText()?.takeIf { it.length > 0 }
                                ?: errorBody.field("text")?.asText()?.takeIf { it.length > 0 }
                        }
                    } catch (e: Exception) {
                    }
                    // The original HttpException is passed along with the extracted text and the
                    // status code.
                    throwable = OtpHttpException(apiErrorText, httpCode, throwable)
                }
                return Single.error<Any>(throwable)
            }
            
            10 -> {
                val apiResponse = p1 as MetropolisResultDto
                return MetropolisResultMapper.map(apiResponse)
            }
            
            9 -> {
                val presenter: MvpPresenter<*> = captured as IndividualEmailPresenter
                // The Disposable argument is not used; this branch only switches the view's
                // loading state on.
                p1 as Disposable
                (presenter.getViewState() as IndividualEmailView).setLoading(true)
                return Unit
            }
            
            8 -> {
                val cache = captured as ImageCachingHandler
                val shouldWait = p1 as Boolean
                val completable: Completable
                // Waiting happens only when caching is enabled and the caller asks for it;
                // otherwise an already completed Completable is returned.
                if (cache.enabled && shouldWait) {
                    // first(Unit) takes the next signal, or Unit if the source completes without
                    // one, and the value is then reduced to plain completion.
                    val single = cache.updateSignal.first(Unit)
                    completable = SingleToCompletable(single)
                } else {
                    completable = CompletedCompletable.instance
                }
                return completable
            }
            
            7 -> {
                val f = captured as Double
                val it = p1 as androidx.compose.ui.c
                // The captured Double is narrowed to Float for the call.
                return o.m(it, f.toFloat())
            }
            
            6 -> {
                val dir = captured as GravityRepository
                val it = p1 as io.ktor.client.plugins.contentnegotiation.a
                // The JSON instance comes from the captured repository, so the converter uses that
                // repository's configuration.
                val json = dir.a_4
                JsonSupport.marker
                val contentType = MediaType.Application.json
                val converter = io.ktor.serialization.kotlinx.a(json)
                val matcher: MediaTypeMatcher =
                    if (contentType.matches(contentType)) JsonMediaTypeMatcher.instance else ExactMediaTypeMatcher(contentType)
                // Register the JSON converter for the content type.
                it.b.add(
                    io.ktor.client.plugins.contentnegotiation.a.a_2(
                        converter,
                        contentType,
                        matcher,
                    ),
                )
                return Unit
            }
            
            5 -> {
                val dir = captured as PublishSubject<Any>
                val result = p1 as Resource
                // Data emits one Duplicated state; Error emits Duplicated and then Failed, in that
                // order; Loading emits nothing.
                val it: Any? = when (result) {
                    is Resource.Data -> ShoppingListState.Duplicated(result)
                    is Resource.Error -> {
                        dir.onNext(ShoppingListState.Duplicated(result))
                        val p0 = result.error
                        // Errors that are not ShoppingListException are replaced by
                        // UnknownShoppingListException, which drops the original error.
                        val shoppingListError = (if (p0 is ShoppingListException) p0 else null)
                            ?: UnknownShoppingListException()
                        ShoppingListState.Failed(shoppingListError, null)
                    }
                    is Resource.Loading -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                if (it != null)
                    dir.onNext(it)
                return Unit
            }
            
            4 -> {
                val data = captured as ByteArray
                val it = p1 as BufferedSink
                // The whole captured array is written in one call.
                it.write(data)
                return Unit
            }
            
            3 -> {
                val dir = captured as ProductPlacementRepository
                val p0 = p1 as Optional<*>
                // A present, non-empty string is returned directly without a remote call; an empty
                // string or an absent value falls through to the fetch. A present value that is
                // not a CharSequence throws ClassCastException.
                if (p0 is SomeResult<*>) {
                    val value = p0.value
                    if ((value as CharSequence).length > 0)
                        return Single.just(value)
                }
                val source = dir.dataSource.remote.fetch()
                // The fetched result is passed on to PlacementRequestLambda, which also holds the
                // captured repository.
                return SingleFlatMap<Any, Any>(source, RxFunctionLambda(10, PlacementRequestLambda(4, dir)))
            }
            
            1 -> {
                val sb = captured as StringBuilder
                val value = p1 as Byte
                // Byte 32 is the space, encoded as %20 rather than a plus sign.
                if (value.toInt() == 32) {
                    sb.append("%20")
                } else if (!UrlEncoding.alphabet.contains(value) && !UrlEncoding.safeCharacters.contains(value)) {
                    // Bytes in neither the alphabet nor the safe set are percent-encoded; all
                    // others are appended as single characters.
                    sb.append(UrlEncoding.percentEncode(value))
                } else {
                    sb.append(value.toInt().toChar())
                }
                return Unit
            }
            
            0 -> {
                val component = captured as ObservedComponent
                val it = p1 as LifecycleHolder?
                val lifecycle = it?.getLifecycle()
                // A null holder or a null lifecycle skips binding without any signal.
                if (lifecycle != null)
                    LifecycleBinding.bind(lifecycle, ChipClickCallback(0, component))
                return Unit
            }
            
            2 -> {
                val measurable = captured as androidx.compose.ui.layout.s
                val result = p1 as androidx.compose.ui.layout.s.a
                androidx.compose.ui.layout.s.a.e(
                    result,
                    measurable,
                    0,
                    0,
                )
                return Unit
            }
            
            24 -> {
                val function = captured as Function1<Any, Any>
                // p1 must be non-null, or !! throws NullPointerException before the function runs;
                // the function's result is emitted as the single value.
                return Single.just(function.invoke(p1!!))
            }
            
            23 -> {
                val presenter = captured as ShopMapPresenter
                p1 as Unit
                // The Unit trigger is ignored; each call starts a new shop load and maps its
                // result.
                return ResultMapping.mapAction(presenter.interactor.repository.loadShops(false))
            }
            
            22 -> {
                // Each Unit signal tells the view that a legal entity was selected.
                val presenter: MvpPresenter<*> = captured as SelectLegalEntityPresenter
                p1 as Unit
                (presenter.getViewState() as SelectLegalEntityView).onLegalEntitySelected()
                return Unit
            }
            
            25 -> {
                val key = captured as String
                val p0 = p1 as Optional<*>
                // An absent value is treated as an empty list, so the result is false.
                val list = p0.valueOrNull() as List<*>?
                return (list ?: emptyList<Any?>()).contains(key)
            }
            
            else -> {
                // Faces without their own branch, such as 12 and 13, reach this one.
                val store = (captured as UserRepository).userStore
                val p0 = p1 as Optional<*>
                val user = p0.valueOrNull() as UserEntity?
                val phone = user?.phone
                // When the stored user has a phone, the phone save is combined with a refresh;
                // with no user or no phone, only the refresh runs.
                return if (phone != null) store.savePhone(phone).d(store.refresh()) else store.refresh()
            }
        }
    }
}
