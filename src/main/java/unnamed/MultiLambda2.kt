/*
 * Runs one of many unrelated callback bodies, picked by caseIndex, in a single invoke. Each branch
 * casts captured to the object it works on and p to its argument. A mismatched pairing fails with
 * ClassCastException at those casts. The bodies map a banner query to a Banner, drive presenter
 * views, build Rx and GraphQL calls, build Compose modifiers and prune period-keyed preferences.
 * Indices with no branch of their own, such as 17 and 18, fall to the else branch, which wraps
 * captured in a CallbackHandle.
 */
package unnamed

import android.app.PendingIntent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import app.metro.digital.leto.metro_android.application.MetroApplication
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.checkout_flow.data.remote.CheckoutRemoteDataSource
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CreditCardInput
import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter.BasePreLoginPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.IndividualCardPresenter
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackSubTopic
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopic
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.UnauthorizedProfilePresenter
import app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation.BringAFriendCodeDialog
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductCommandHandler
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

import com.dorsalin.sdk.Dorsalin

import kotlin.jvm.internal.Ref

import www.metro.com.R

// One class for many small lambdas; caseIndex selects the body and captured holds the captured value.
class MultiLambda(val caseIndex: Int, val captured: Any?) : (Any?) -> Any? {

    /**
     * Returns the branch's result: a mapped value, an Rx source, a Modifier, a key string or a
     * count. Side-effect-only branches return Unit, and branch 14 returns null after editing p in
     * place.
     */
    override operator fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Only the first banner item is read. No response data, no items or an empty list
                // all yield null.
                val response = p as QueryResponse
                val data = response.data as BannerQuery.Data?
                val item: BannerQuery.Item? = data?.banners?.items?.firstOrNull()
                var banner: Banner? = null
                if (item != null) {
                    val id = item.id
                    val title = item.title
                    val imageUrl = item.imageUrl
                    val isJoined = item.isJoined
                    // A null isJoined also yields null, even when the item exists.
                    if (isJoined != null) {
                        // isJoined true gives DEFAULT and false gives JOIN_FASOL.
                        val type: Banner.Type = if (isJoined) Banner.Type.DEFAULT else Banner.Type.JOIN_FASOL
                        // Only id, title, imageUrl and type are filled; the other constructor
                        // slots get null.
                        banner = Banner(null, id, null, title, imageUrl, null, null, type)
                    }
                }
                return banner
            }
            1 -> {
                // p is ignored. Progress is hidden first, then the view is told the action
                // completed.
                val presenter: BasePreLoginPresenter = captured as BasePreLoginPresenter
                (presenter.viewState as PreLoginView).showProgress(false)
                (presenter.viewState as PreLoginView).onActionCompleted()
                return Unit
            }
            2 -> {
                // Writes the incoming string into the captured text state.
                val state: TextState = captured as TextState
                val s: String = p as String
                state.setValue(s)
                return Unit
            }
            3 -> {
                // Stores the position resolved from 0L into the captured LongRef, so the enclosing
                // code reads it after this call returns.
                val ref: Ref.LongRef = captured as Ref.LongRef
                val source: PositionSource = p as PositionSource
                ref.element = source.resolvePosition(0L)
                return Unit
            }
            4 -> {
                val dialog: BringAFriendCodeDialog = captured as BringAFriendCodeDialog
                val result: BringAFriendCodeResult = p as BringAFriendCodeResult
                // On Success, navigates to the bring-a-friend dialog with the localized title and
                // description and startAlignment false, instead of touching the error text.
                if (result == BringAFriendCodeResult.Success) {
                    val title: String = dialog.getString(R.string.bring_a_friend_code_entering_successfull_title)
                    val description: String = dialog.getString(R.string.bring_a_friend_code_entering_successfull)
                    val navController = FragmentNavigation.navController(dialog)
                    val bundle = Bundle()
                    bundle.putString("title", title)
                    bundle.putString("description", description)
                    bundle.putBoolean("startAlignment", false)
                    navController.navigate(R.id.action_bringAFriendCodeDialog_to_bringAFriendDialog, bundle, null)
                } else {
                    // Failure shows the error text (0 is View.VISIBLE), and any other non-Success
                    // result hides it (8 is View.GONE).
                    val d: Boolean = result == BringAFriendCodeResult.Failure
                    val d1: FragmentBringAFriendCodeBinding = dialog.binding
                    if (d) {
                        (d1.errorText as AppCompatTextView).setVisibility(0)
                    } else {
                        (d1.errorText as AppCompatTextView).setVisibility(8)
                    }
                }
                return Unit
            }
            5 -> {
                val handler: ActionCommandHandler = captured as ActionCommandHandler
                val command: ActionCommand = p as ActionCommand
                // Only Load is handled. The repository's Single for the request becomes an
                // observable, and each emitted result is mapped through ResultLambda case 1, which
                // captures the command.
                if (command is ActionCommand.Load) {
                    val single = handler.repository.load(command.request)
                    val observable = RxUtils.fromSource(SingleResultSource(single))
                    val mapper = ResultLambda(1, command)
                    return observable.map(RxFunctionLambda(3, mapper))
                } else {
                    // Any other command calls Unreachable.fail() and then returns null.
                    Unreachable.fail()
                    return null
                }
            }
            6 -> {
                val dataSource: CheckoutRemoteDataSource = captured as CheckoutRemoteDataSource
                val operation: GraphQlOperation = p as GraphQlOperation
                // Builds an Apollo call from the data source's client and the operation. It
                // returns what ApolloCalls.execute gives for it on the io scheduler.
                val client = dataSource.client
                return ApolloCalls.execute(com.apollographql.apollo.a(client, operation), dataSource.schedulers.io())
            }
            7 -> {
                val holder: CreditCardInputBinder.Holder = captured as CreditCardInputBinder.Holder
                val focusState: FieldFocusState = p as FieldFocusState
                // Only gaining focus reports ValidityDate to onFieldFocused; losing focus does
                // nothing.
                if (focusState.isFocused()) {
                    holder.onFieldFocused.invoke(CreditCardInput.FieldType.ValidityDate)
                }
                return Unit
            }
            8 -> {
                val application: MetroApplication = captured as MetroApplication
                val s: String = p as String
                // Hands the new token string, together with the application, to handleNewToken.
                Dorsalin.handleNewToken(application, s)
                return Unit
            }
            9 -> {
                val target: TransformationTarget = captured as TransformationTarget
                val transformation: Transformation = p as Transformation
                // Applies the transformation to the captured target and returns its result
                // unchanged.
                return transformation.transform(target)
            }
            10 -> {
                val presenter: FasolPresenter = captured as FasolPresenter
                val s: String = p as String
                // A null parse result leaves the view untouched; otherwise the parsed errors are
                // shown.
                val errors = ValidationErrorParser.parse(s)
                if (errors != null) {
                    (presenter.viewState as FasolView).showValidationErrors(errors)
                }
                return Unit
            }
            11 -> {
                val topic: FeedbackTopic = captured as FeedbackTopic
                val subTopic: FeedbackSubTopic = p as FeedbackSubTopic
                // Joins both ids into a key; for example, topic 3 and subtopic 7 give
                // subtopic_3_7.
                return "subtopic_" + topic.id + "_" + subTopic.id
            }
            12 -> {
                val paddings: ScreenPaddings = captured as ScreenPaddings
                val modifier: Modifier = p as Modifier
                // Pads each side by the captured value converted to dp; for example, start 16
                // gives 16.dp on the start edge.
                return modifier.padding(
                    start = paddings.start.dp,
                    top = paddings.top.dp,
                    end = paddings.end.dp,
                    bottom = paddings.bottom.dp
                )
            }
            13 -> {
                val holder: ResultCallbackHolder = captured as ResultCallbackHolder
                val s: String = p as String
                // Reports success (true) with the string through the holder's callback.
                holder.onResult.invoke(true, s)
                return Unit
            }
            14 -> {
                // Prunes every set-valued preference to the current period. Sets lacking the
                // period are removed, and the rest are cut down to that single period. countKey
                // then records how many sets survived.
                val store: PeriodPreferences = captured as PeriodPreferences
                val preferences: MutablePreferences = p as MutablePreferences
                val countKey = PeriodPreferences.countKey
                var count = 0L
                for (entry in preferences.asMap().entries) {
                    val value = entry.value
                    // Non-set values are skipped, including the Long this branch itself stores
                    // under countKey.
                    if (value !is Set<*>) {
                        continue
                    }
                    @Suppress("UNCHECKED_CAST")
                    val key = entry.key as Preferences.Key<Set<String>>
                    // The period string is formatted from the current time for each set entry.
                    val period: String = store.formatPeriod(System.currentTimeMillis())
                    if (!value.contains(period)) {
                        preferences.remove(key)
                        continue
                    }
                    // Keep only the current period in the set
                    preferences[key] = setOf(period)
                    count += 1L
                }
                // For example, three surviving sets store 3. When none survive, countKey is
                // removed rather than set to 0.
                if (count == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences[countKey] = count
                }
                // The edit is applied in place on p, so nothing is returned.
                return null
            }
            15 -> {
                val presenter: IndividualCardPresenter = captured as IndividualCardPresenter
                val cardholder: Cardholder = p as Cardholder
                // Chains CardholderLambda case 1, holding the presenter and cardholder, after the
                // validator's result via andThen, so validation comes first.
                return presenter.cardholderValidator.validate(cardholder)
                    .andThen(CardholderLambda(1, presenter, cardholder))
            }
            16 -> {
                // Same side-by-side dp padding as branch 12, but read from the captured
                // BlockPaddings.
                val paddings: BlockPaddings = captured as BlockPaddings
                val modifier: Modifier = p as Modifier
                return modifier.padding(
                    start = paddings.start.dp,
                    top = paddings.top.dp,
                    end = paddings.end.dp,
                    bottom = paddings.bottom.dp
                )
            }
            19 -> {
                val handler: ProductCommandHandler = captured as ProductCommandHandler
                val command: ProductCommand = p as ProductCommand
                // Load returns the repository's current state wrapped as a single value. Other
                // commands call Unreachable.fail() and return null.
                if (command is ProductCommand.Load) {
                    return RxUtils.fromValue(handler.repository.currentState())
                } else {
                    Unreachable.fail()
                    return null
                }
            }
            20 -> {
                val interactor: ProductsCountInteractor = captured as ProductsCountInteractor
                val resource: Resource2<*> = p as Resource2<*>
                // Forwards the resource to updateCounts with true and an empty list.
                interactor.updateCounts(true, resource, emptyList())
                return Unit
            }
            21 -> {
                val model: ai.valdalix.gravity_sdk.models.GravityStyle = captured as ai.valdalix.gravity_sdk.models.GravityStyle
                val modifier: Modifier = p as Modifier
                // Paints the style's color as a rectangular background behind the content.
                val style = model.a
                return modifier.background(style.color, RectangleShape)
            }
            22 -> {
                val fragment: ProfileInfoDetailsFragment = captured as ProfileInfoDetailsFragment
                // The string is only cast and never read; each call just refreshes the apply
                // button state.
                p as String
                fragment.updateApplyButtonState()
                return Unit
            }
            23 -> {
                val counts: LinkedHashMap<*, *> = captured as LinkedHashMap<*, *>
                val model: ProductModel = p as ProductModel
                // A null article keeps the result at 0. Otherwise the article's entry in the
                // captured map is looked up and its count passed through NullableNumbers.orZero;
                // for example, article 42 mapped to a count of 5 returns 5.
                var result = 0
                val article: Int? = model.article
                if (article != null) {
                    val info = counts[article] as ProductCountInfo?
                    result = NullableNumbers.orZero(info?.count)
                }
                return result
            }
            24 -> {
                val publisher: CountPublisher = captured as CountPublisher
                val value: Int = p as Int
                // Negative values are dropped. Zero and above are emitted, so -1 is ignored while
                // 0 is pushed to the subject.
                if (value >= 0) {
                    publisher.subject.onNext(value)
                }
                return Unit
            }
            25 -> {
                val presenter: UnauthorizedProfilePresenter = captured as UnauthorizedProfilePresenter
                val outcome: Outcome = p as Outcome
                // A SuccessOutcome launches its value as a PendingIntent through the view. Any
                // other outcome shows loading instead.
                if (outcome is SuccessOutcome) {
                    val unauthorizedProfileView = presenter.viewState as UnauthorizedProfileView
                    unauthorizedProfileView.launchIntent(outcome.value as PendingIntent)
                } else {
                    val unauthorizedProfileView = presenter.viewState as UnauthorizedProfileView
                    unauthorizedProfileView.showLoading()
                }
                return Unit
            }
            else -> {
                // Any index without its own branch treats captured as a one-argument function and
                // wraps it in a CallbackHandle. p must be a CallbackScope but is otherwise unused.
                @Suppress("UNCHECKED_CAST")
                val function = captured as Function1<Any?, Any?>
                p as CallbackScope
                return CallbackHandle(function)
            }
        }
    }
}
