/*
 * Packs eighteen callbacks into one two-argument function. The kind given at construction picks a
 * branch, and that branch casts target to the type it needs. The two invoke arguments become one
 * of these pairs: a result receiver and a result value, a lifecycle source and an event, a
 * composer and change bits, or a product model and an item. Fragment-result branches pass a result
 * on to a view model, presenter, store or navigation controller, and some act on only one result
 * code. Composable branches emit UI through the Composer they are given. Every branch returns Unit
 * except kind 9, which returns the target context cast to Application, and any argument of the
 * wrong type makes its cast throw ClassCastException.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.o
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.Lifecycle
import app.metro.digital.leto.metro_android.basket_flow.BasketViewModel
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketMessage
import app.metro.digital.leto.metro_android.basket_flow.ui.BasketFragment
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.CheckoutFragment
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment
import app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.view.NotificationSliderFragment
import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.B2bRegistrationWebViewFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.FeedbackViewModel
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.FeedbackFragment
import app.metro.digital.leto.metro_android.flow.profile.router.ProfileNavigation
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState
import app.metro.digital.leto.metro_android.product_details.ui.components.ProductVideo
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment
import java.io.Serializable

/**
 * Two-argument callback whose body is selected by [kind]; [target] is the captured value.
 */
class ScreenLambda3(val kind: Int, val target: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Any kind outside 0 to 16, negative values included, falls through to the Notice branch at
     * the end. A wrong kind therefore shows up as a ClassCastException on target, unless target
     * really is a Notice.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as ViewOwnerFragment
                // The lifecycle source is cast only to check its type; its value is never used.
                first as LifecycleSource
                val event = second as Lifecycle.Event
                // Registration happens only for ON_CREATE; other events return Unit untouched.
                // requireView throws IllegalStateException if the fragment has no view at that
                // moment.
                if (event == Lifecycle.Event.ON_CREATE) {
                    val view = fragment.requireView()
                    ViewSupport.registry.register(view, fragment)
                }
                Unit
            }
            1 -> {
                val fragment = target as B2bRegistrationWebViewFragment
                first as FragmentResults.Receiver
                val code = second as Int
                // Only result code -1 reaches the navigation call with the registration
                // destination id and true; every other code is ignored.
                if (code == -1) {
                    NavigationExtensions.findNavController(fragment).u(www.metro.com.R.id.b2bRegistrationWebViewFragment, true)
                }
                Unit
            }
            2 -> {
                val fragment = target as BasketFragment
                first as FragmentResults.Receiver
                // The result carries no payload, so the Unit value is only type-checked and the
                // dispatch fires for every result received.
                second as Unit
                val viewModel = fragment.requireViewModel() as BasketViewModel
                viewModel.dispatch(BasketMessage.Ui.FragmentResultReceived, false)
                Unit
            }
            3 -> {
                val state = target as ObservableValue
                val composer = first as Composer
                val changed = second as Int
                // The second argument is true unless the low two bits of changed equal 2. For
                // example, changed 2 gives false, while changed 0 or 3 gives true; changed and 1
                // goes in as the first argument. When n returns false, the branch calls D instead
                // of emitting anything.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // The content lambda is read from state.value on each call, so a value set
                    // between passes is used on the next pass.
                    val content = state.value as Function2<Composer, Int, Any?>?
                    if (content == null) {
                        composer.K(1570127758)
                    } else {
                        composer.K(604838611)
                        content.invoke(composer, 0)
                    }
                    composer.E()
                } else {
                    composer.D()
                }
                Unit
            }
            4 -> {
                val fragment = target as CheckoutFragment
                first as FragmentResults.Receiver
                val code = second as Int
                // Only code -2 goes further. The profile tab is selected only when the host
                // activity is a MainActivity, but navigation to profile_graph with the Faq
                // destination runs either way.
                if (code == -2) {
                    val activity = fragment.activity as? MainActivity
                    activity?.selectProfileTab()
                    val controller = NavigationExtensions.findNavController(fragment)
                    val faq = ProfileNavigation.Faq(29, true)
                    // The destination argument is stored under "navigation" according to its type
                    val bundle = Bundle()
                    // The checks test the ProfileNavigation class, not faq itself. If that type is
                    // neither Parcelable nor Serializable, the bundle is sent with no navigation
                    // entry.
                    if (Parcelable::class.java.isAssignableFrom(ProfileNavigation::class.java)) {
                        bundle.putParcelable("navigation", faq as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(ProfileNavigation::class.java)) {
                        bundle.putSerializable("navigation", faq as Serializable)
                    }
                    controller.o(www.metro.com.R.id.profile_graph, bundle, null)
                }
                Unit
            }
            5 -> {
                // target is the header text that SectionHeader.Content receives as its last
                // argument.
                val text = target as String
                val composer = first as Composer
                val changed = second as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    AppDimens.current(composer)
                    AppDimens.current(composer)
                    AppDimens.current(composer)
                    SectionHeader.Content(0, composer, PaddingKt.j(androidx.compose.ui.c.a.a, 16.0f, 0.0f, 16.0f, 24.0f, 2), text)
                } else {
                    composer.D()
                }
                Unit
            }
            6 -> {
                val fragment = target as FeedbackFragment
                val composer = first as Composer
                val changed = second as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // The view model's uiState is handed over together with FeedbackUiState(0),
                    // and the result's value is cast to FeedbackUiState before Content draws it.
                    fragment.Content(
                        androidx.lifecycle.compose.a.a((fragment.requireViewModel() as FeedbackViewModel).uiState,
                            FeedbackUiState(0), composer, 48).value as FeedbackUiState, composer, 0)
                } else {
                    composer.D()
                }
                Unit
            }
            7 -> {
                val fragment = target as HubFragment
                first as FragmentResults.Receiver
                // Every ResultCode, whatever its value, is wrapped in a HubResultMessage and
                // dispatched to the presenter's store; nothing is filtered here.
                val resultCode = second as ResultCode
                val presenter = fragment.presenter()
                val store = presenter.store
                val message = HubResultMessage(resultCode)
                store.dispatch(message)
                Unit
            }
            8 -> {
                val fragment = target as IndividualCardFragment
                first as FragmentResults.Receiver
                val value = second as String
                // A null binding makes the cast below throw, so this branch expects the fragment's
                // view to exist when the result arrives.
                val binding = fragment.binding
                (binding as IndividualCardBinding).cardNumberInput.setCardNumberValue(StringBuilder(value).replace(0, 5, "").toString())
                Unit
            }
            9 -> {
                val context = target as Context
                first as DependencyScope
                second as DependencyParameters
                // This branch returns the context itself rather than Unit, and a context that is
                // not an Application throws here. The scope and parameters are only type-checked.
                context as Application
            }
            10 -> {
                val activity = target as MainActivity
                first as FragmentResults.Receiver
                val code = second as Int
                // Only code -1 pushes DialogConfirmed into the main view model's actions; other
                // codes do nothing.
                if (code == -1) {
                    activity.mainViewModel().actions.accept(DialogConfirmed)
                }
                Unit
            }
            11 -> {
                val fragment = target as NotificationSliderFragment
                first as FragmentResults.Receiver
                val code = second as Int
                // For code -1 the presenter first receives ReadAllNotifications, then the
                // read_push_all_done text is shown. Any other code skips both steps.
                if (code == -1) {
                    fragment.presenter().input.onNext(ReadAllNotifications)
                    val message = fragment.getString(www.metro.com.R.string.read_push_all_done)
                    FragmentNotices.show(fragment, message)
                }
                Unit
            }
            12 -> {
                val playerState = target as VideoPlayerState
                val composer = first as Composer
                val changed = second as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // The current View comes from the Android composition locals and is used as
                    // the input for the view effect built below.
                    val view = composer.L(AndroidCompositionLocals_androidKt.f) as View
                    val viewChanged = composer.x(view)
                    var viewEffect = composer.v()
                    val empty = Composer.a.a
                    // A new ViewEffect is built and stored with composer.o only when
                    // composer.x(view) returns true or composer.v returns the Composer.a.a value;
                    // otherwise the object read back is reused. The same guard protects the tap
                    // handler and the five control callbacks below, each checked against
                    // playerState.
                    if (viewChanged || viewEffect === empty) {
                        viewEffect = ViewEffect(15, view)
                        composer.o(viewEffect)
                    }
                    ViewEffects.register(view, viewEffect as Function1<Any?, Any?>, composer)
                    val fillMaxSize = o.c
                    val background = androidx.compose.foundation.a.b(fillMaxSize, AppColors.current(composer).backgroundColor,
                        androidx.compose.ui.graphics.f.a)
                    val stateChanged = composer.x(playerState)
                    var tapHandler = composer.v()
                    if (stateChanged || tapHandler === empty) {
                        tapHandler = ProductVideo.VideoTapGestureHandler(playerState)
                        composer.o(tapHandler)
                    }
                    // The tap handler goes on top of the background modifier with Unit as its key,
                    // and Unit never changes between passes.
                    val modifier = PointerInputs.pointerInput(background, Unit, tapHandler as PointerInputEventHandler)
                    val measurePolicy = BoxKt.d(LayoutAlignment.Defaults.center, false)
                    val keyHash = composer.F()
                    val locals = composer.l()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    // If composer.i() returns null, ComposeErrors.invalidApplier is called before
                    // any node work starts.
                    if (composer.i() == null) {
                        ComposeErrors.invalidApplier()
                    }
                    composer.A()
                    // composer.e() chooses between C with the node constructor and m. The same
                    // check also forces the key-hash update below.
                    if (composer.e()) {
                        composer.C(constructor)
                    } else {
                        composer.m()
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g)
                    NodeUpdater.set(composer, locals, ComposeUiNode.Companion.f)
                    val setKeyHash = ComposeUiNode.Companion.j
                    // updateCompositeKeyHash runs when e() is true or when the value from v
                    // differs from the keyHash read before the node was started.
                    if (composer.e() || composer.v() != keyHash) {
                        NodeKeys.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
                    // The player is emitted before the controls inside the same node, and
                    // composer.p after Controls closes that node.
                    ProductVideo.Player(playerState.player, fillMaxSize, composer, 432)
                    val playing = playerState.isPlaying()
                    val muted = playerState.isMutedState.value as Boolean
                    val fullscreen = playerState.isFullscreenState.value as Boolean
                    val buffering = playerState.isBuffering()
                    val ended = playerState.isEnded()
                    val position = playerState.currentPositionState.longValue
                    val duration = playerState.durationState.longValue
                    val controlsVisible = playerState.controlsVisibleState.value as Boolean
                    // Every control input is read fresh from playerState on each pass. Position
                    // and duration are longs, and progress is held as a Number that is converted
                    // to Float.
                    val progress = (playerState.progressState.value as Number).toFloat()
                    val actionChanged = composer.x(playerState)
                    var action = composer.v()
                    if (actionChanged || action === empty) {
                        action = StateAction(13, playerState)
                        composer.o(action)
                    }
                    val onAction = action as Function0<Unit>
                    val callbackChanged = composer.x(playerState)
                    var callback = composer.v()
                    if (callbackChanged || callback === empty) {
                        callback = StateCallback(13, playerState)
                        composer.o(callback)
                    }
                    val onCallback = callback as Function0<Unit>
                    val taskChanged = composer.x(playerState)
                    var task = composer.v()
                    if (taskChanged || task === empty) {
                        task = StateTask(9, playerState)
                        composer.o(task)
                    }
                    val onTask = task as Function0<Unit>
                    val seekChanged = composer.x(playerState)
                    var seek = composer.v()
                    if (seekChanged || seek === empty) {
                        seek = StateSeekHandler(playerState, 0)
                        composer.o(seek)
                    }
                    val onSeek = seek as Function1<Any?, Unit>
                    val listenerChanged = composer.x(playerState)
                    var listener = composer.v()
                    if (listenerChanged || listener === empty) {
                        listener = StateListener(17, playerState)
                        composer.o(listener)
                    }
                    // Controls gets a literal true as its fifth flag and null after the listener,
                    // so those two inputs never depend on the player state.
                    ProductVideo.Controls(playing, muted, fullscreen, buffering, true, ended, position, duration,
                        controlsVisible, progress, onAction, onCallback, onTask, onSeek, listener as Function0<Unit>, null,
                        composer, 24576)
                    composer.p()
                } else {
                    composer.D()
                }
                Unit
            }
            13 -> {
                val fragment = target as ProductsListingFragment
                val model = first as ProductModel
                val item = second as ProductItemModel
                // The argument order flips here: invoke receives the model first and the item
                // second, but onProductItemEvent takes the item first, with false as its third
                // argument.
                fragment.presenter().onProductItemEvent(item, model, false)
                Unit
            }
            14 -> {
                val runner = target as CaseRunner
                val composer = first as Composer
                val changed = second as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // The runner's current state is passed straight to CaseScreen.Content on each
                    // pass that is not skipped.
                    CaseScreen.Content(0, composer, null, runner.state)
                } else {
                    composer.D()
                }
                Unit
            }
            15 -> {
                val onClick = target as Function0<*>
                val composer = first as Composer
                val changed = second as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // onClick is wrapped in a ClickContent of kind 1 and passed through
                    // ComposableLambdas.remember with a fixed number, then handed to
                    // ContentContainer.instance.show.
                    val content = ComposableLambdas.remember(-1715560070, ClickContent(1, onClick), composer)
                    ContentContainer.instance.show(null, content, composer, 432, 1)
                } else {
                    composer.D()
                }
                Unit
            }
            16 -> {
                val fragment = target as UnauthorizedProfileFragment
                first as FragmentResults.Receiver
                second as Unit
                // The Unit result is only type-checked, so every result received calls
                // onResultReceived.
                fragment.presenter().onResultReceived()
                Unit
            }
            else -> {
                // The notice is drawn as a layout node holding a drawable and the resolved message
                // text. It uses the same node setup as kind 12 and ends with composer.p.
                val notice = target as OrderDetailsUiState.Notice
                val composer = first as Composer
                val changed = second as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.ui.c.a.a
                    val fullWidth = o.b(modifier, 1.0f)
                    AppDimens.current(composer)
                    AppDimens.current(composer)
                    AppDimens.current(composer)
                    val padded = PaddingKt.j(fullWidth, 0.0f, 8.0f, 16.0f, 8.0f, 1)
                    AppDimens.current(composer)
                    val policy = androidx.compose.foundation.layout.m.a(androidx.compose.foundation.layout.b.c(8.0f),
                        LayoutAlignment.Defaults.centerVertically, composer, 48)
                    val keyHash = composer.F()
                    val locals = composer.l()
                    val materialized = ComposedModifierKt.c(composer, padded)
                    val constructor = ComposeUiNode.Companion.b
                    if (composer.i() == null) {
                        ComposeErrors.invalidApplier()
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(constructor)
                    } else {
                        composer.m()
                    }
                    NodeUpdater.set(composer, policy, ComposeUiNode.Companion.g)
                    NodeUpdater.set(composer, locals, ComposeUiNode.Companion.f)
                    val setKeyHash = ComposeUiNode.Companion.j
                    if (composer.e() || composer.v() != keyHash) {
                        NodeKeys.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
                    val painter = Painters.resource(2131231618, 0, composer)
                    AppDimens.current(composer)
                    val iconHeight = o.c(modifier, 40.0f)
                    AppDimens.current(composer)
                    androidx.compose.foundation.h.a(painter, null, o.m(iconHeight, 52.0f), null, null, 0.0f, composer, 48,
                        120)
                    // notice.message is resolved to a string through the composer, then drawn with
                    // the body text style and text color from the current theme values.
                    val text = LocalizedText.resolve(notice.message, composer)
                    val style = AppTypography.current(composer).bodyText
                    val color = AppColors.current(composer).textColor
                    // LayoutWeightElement(1.0f, true) gives the text weight 1 with fill, so it
                    // takes the space left next to the icon.
                    TextKt.b(text, LayoutWeightElement(1.0f, true), color, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, style, composer, 0, 0, 65528)
                    composer.p()
                } else {
                    composer.D()
                }
                Unit
            }
        }
    }
}
