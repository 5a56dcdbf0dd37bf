/*
 * Bundles many unrelated one-argument callbacks into one Function1. Each kind casts the captured
 * target and the argument p1 to its own types, and a mismatch throws ClassCastException. Kinds
 * return Unit, a computed value, or an Rx Completable or Flowable. Some kinds drive presenters and
 * fragments: retry, error display, navigation results and view-state steps. Others build streams
 * for request dispatching, tracking, stored values and user counts, and the rest filter lists,
 * find positions or set UI state. Kinds without a branch of their own take the final
 * UserRepository branch.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import android.os.Bundle
import androidx.compose.ui.text.TextLayoutResult
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter.ReplaceOldNumberInputPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter.BasePreLoginPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter.IndividualEmailPresenter
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoomFragment
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor
import app.metro.digital.leto.metro_android.metropolia_new.presentation.directional.MetropoliaDirectionalPresenter
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableRefCount
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

// One-argument function whose body is chosen by [kind]; [target] is the captured receiver.
class SwitchedFunction1(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    /**
     * Builds the kind-10 callback for this presenter, which handles errors for the email step.
     */
    constructor(presenter: IndividualEmailPresenter, cardholder: Cardholder) : this(10, presenter)

    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = target as BasePreLoginPresenter
                val params = p1 as Cardholder
                // Pushes Unit into retrySubject so that its subscribers are signalled.
                receiver.retrySubject.onNext(Unit)
                Unit
            }
            1 -> {
                val receiver = target as Ref.FloatRef
                val params = p1 as Int
                // Stores the Int argument as a float in the shared FloatRef, so the enclosing code
                // sees it after the call; for example, 3 becomes 3.0f.
                receiver.element = (params.toFloat())
                Unit
            }
            2 -> {
                val receiver = target as DeferredAction
                val params = p1 as Throwable
                // Runs the deferred action whatever the error is.
                receiver.invoke()
                Unit
            }
            3 -> {
                // Sends each request variant to its own handler. The call is wrapped in an action,
                // turned into an ActionCompletable and scheduled, and this branch returns what
                // RxSchedulers.schedule returns. Primary passes only the value, while Secondary
                // and Tertiary also pass the number.
                val handlers = (target as RequestDispatcher).handlers
                val request = p1 as Request
                when (request) {
                    is Request.Primary -> {
                        val value = request.value
                        val handler = handlers.primary
                        val action = SwitchedAction(0, handler, value)
                        RxSchedulers.schedule(ActionCompletable(action))
                    }
                    is Request.Tertiary -> {
                        val number = request.number
                        val value = request.value
                        val handler = handlers.tertiary
                        val action = TertiaryAction(handler, number, value)
                        RxSchedulers.schedule(ActionCompletable(action))
                    }
                    is Request.Secondary -> {
                        val number = request.number
                        val value = request.value
                        val handler = handlers.secondary
                        val action = SecondaryAction(handler, number, value)
                        RxSchedulers.schedule(ActionCompletable(action))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                // Returns the captured FlowableRefCount itself for any Unit argument.
                val receiver = target as FlowableRefCount<*>
                val params = p1 as Unit
                receiver
            }
            5 -> {
                // Here the captured value is the key and the argument is the mapper, which is the
                // reverse of most other kinds.
                val key = target as CacheKey
                val mapper = p1 as CacheKeyMapper
                mapper.map(key)
            }
            6 -> {
                val receiver = target as (Bundle, String) -> Any?
                val params = p1 as Bundle
                // The captured reader is called only when the bundle has a "value" entry. A bundle
                // without one throws IllegalArgumentException instead of reaching the reader.
                if (params.containsKey("value")) {
                    receiver(params, "value")
                } else {
                    throw IllegalArgumentException("Bundle does not contain a value")
                }
            }
            7 -> {
                val receiver = target as GravityInteractor
                val params = p1 as Pair<*, *>
                // Only the second element of the pair, the ProductArticles, is read.
                val articles = params.second as ProductArticles
                val repository = receiver.repository
                val pageContext = articles.pageContext
                val completable: Completable
                // Tracking needs both pageContext and pageData; if either is null, an
                // EmptyCompletable is returned and no request is built.
                if (pageContext == null) {
                    completable = EmptyCompletable.INSTANCE
                } else {
                    val pageData = articles.pageData
                    if (pageData == null) {
                        completable = EmptyCompletable.INSTANCE
                    } else {
                        val api = repository.api
                        val request = TrackRequest(pageContext, pageData)
                        // andThen subscribes to the execute call only after the api's
                        // initialization Completable completes, so tracking never runs before
                        // initialization.
                        val chained = api.initialization.andThen(api.execute(SwitchedCallable(5, request)))
                        completable = CompletableWrapper(chained)
                    }
                }
                completable
            }
            8 -> {
                // Keeps the items that are not in excluded and preserves their order; for example,
                // items [a, b, c] with excluded [b] give [a, c]. Every item must be a String, or
                // the cast fails.
                val excluded = target as ArrayList<String>
                val items = p1 as List<*>
                val result = ArrayList<Any?>()
                for (item in items) {
                    if (!excluded.contains(item as String)) {
                        result.add(item)
                    }
                }
                result
            }
            9 -> {
                val receiver = target as ImageZoomFragment
                val params = p1 as BaseBindingFragment
                // The order matters: the passed object is disabled first, then the pager's current
                // page is set as a fragment result before popBackStack, so the previous
                // destination can read it.
                params.setEnabled(false)
                val binding = receiver.binding as ImageZoomBinding
                val currentItem = binding.viewPager.currentItem
                FragmentResults.setResult(receiver, ImageZoomFragment.Keys.CURRENT_ITEM, currentItem)
                NavigationUtils.navController(receiver).popBackStack()
                Unit
            }
            10 -> {
                val receiver = target as IndividualEmailPresenter
                val params = p1 as Throwable
                // The email form is shown again before the error goes to the error handler built
                // for the view.
                receiver.showEmailForm()
                RxThrowable.errorHandler(receiver.errorView()).invoke(params)
                Unit
            }
            11 -> {
                val receiver = target as MetropoliaDirectionalPresenter
                val params = p1 as Pair<*, *>
                val succeeded = params.first as Boolean
                val result = params.second as DirectionalResult
                // The checks run in order. A failed call shows an error, then any status other
                // than "success" shows a failure, and then flagged picks between the two result
                // views. For example, (true, status "success", flagged true) shows the flagged
                // result.
                if (!succeeded) {
                    (receiver.viewState as MetropoliaDirectionalView).showError()
                } else if (result.status != "success") {
                    (receiver.viewState as MetropoliaDirectionalView).showFailure()
                } else if (result.flagged) {
                    (receiver.viewState as MetropoliaDirectionalView).showFlaggedResult()
                } else {
                    (receiver.viewState as MetropoliaDirectionalView).showDefaultResult()
                }
                Unit
            }
            13 -> {
                val state = target as MutableValue
                val layoutResult = p1 as TextLayoutResult
                // Sets true when the laid-out text spans more than one line; for example,
                // lineCount 2 gives true and 1 gives false.
                state.setValue(layoutResult.multiParagraph.lineCount > 1)
                Unit
            }
            14 -> {
                val item = target as ActionItem
                val params = p1 as ActionEvent
                // Runs the item's onAction, whatever the event holds.
                item.onAction.invoke()
                Unit
            }
            15 -> {
                val receiver = target as ProductsSearchSuggestionsFragment
                val params = p1 as Int
                // Every list item is cast to AdapterItem; for example, [header, suggestion,
                // suggestion] gives 1.
                val items = receiver.suggestionsAdapter.differ.currentList
                val iterator = items.iterator()
                // Position of the first suggestion item, or -1 when there is none
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if ((iterator.next() as AdapterItem) is SuggestionAdapterItem) {
                        break
                    }
                    index++
                }
                index
            }
            16 -> {
                // Moves the view to its next step each time the Unit signal arrives.
                val receiver = target as ReplaceOldNumberInputPresenter
                val params = p1 as Unit
                (receiver.viewState as ReplaceOldNumberInputView).showNextStep()
                Unit
            }
            17 -> {
                val serializer = target as SealedSerializer
                val builder = p1 as DescriptorBuilder
                BuiltinSerializers.serializer(StringCompanion.INSTANCE)
                // The descriptor has two elements: a String "type", and a contextual "value" whose
                // name includes the base class's simple name. For example, base class Shape gives
                // kotlinx.serialization.Sealed<Shape>. The nested build gets a kind-27
                // SwitchedBuilder for this serializer, and the class annotations are copied onto
                // the builder at the end.
                DescriptorBuilder.element(builder, "type", StringSerializer.descriptor)
                DescriptorBuilder.element(
                    builder, "value",
                    SerialDescriptors.build(
                        "kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName + ">",
                        SerialKinds.CONTEXTUAL.kind,
                        arrayOf<SerialDescriptor>(),
                        SwitchedBuilder(27, serializer)
                    )
                )
                builder.annotations = serializer.classAnnotations
                Unit
            }
            18 -> {
                // Returns the opposite of the holder's AtomicBoolean, read at call time.
                val holder = target as FlagHolder
                (holder.flag as AtomicBoolean).get().not()
            }
            19 -> {
                val updater = target as StoredValueUpdater
                val optional = p1 as Optional
                // When a value is present, a kind-2 SwitchedPairAction stores it, and andThen
                // invalidates the default cache key only after that store completes. An empty
                // Optional gives EmptyCompletable and leaves the cache alone.
                val value = optional.valueOrNull() as String?
                val completable: Completable
                if (value != null) {
                    val action = SwitchedPairAction(2, updater, value)
                    completable = ActionCompletable(action).andThen(updater.cache.invalidate(CacheKey.DEFAULT.key))
                } else {
                    completable = EmptyCompletable.INSTANCE
                }
                completable
            }
            else -> {
                val receiver = target as UserRepository
                val params = p1 as Boolean
                // When true, the branch observes the local storage count; when false, it emits the
                // single EmptyCount through Flowable.just and completes.
                if (params) {
                    receiver.localStorage.observeCount()
                } else {
                    Flowable.just(EmptyCount.INSTANCE)
                }
            }
        }
    }
}
