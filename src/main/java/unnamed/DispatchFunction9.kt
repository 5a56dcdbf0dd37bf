/*
 * Acts as a no-argument function whose behavior is fixed by the integer kind given at
 * construction; each call casts the captured receiver to the type that branch expects and derives
 * one value from it. Branches build an animator, resolve presenters and view models from a
 * fragment's dependency scope, turn navigation arguments into factory calls or parameter holders,
 * pick a window, judge grid visibility and assemble a shared reactive stream. A receiver of the
 * wrong type for its kind fails at the cast with ClassCastException, and branches run only for
 * their side effects return Unit. The file-level suppression lets the code reach members hidden
 * from other modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.pager.PagerState
import androidx.fragment.app.DialogFragment
import app.metro.digital.leto.metro_android.checkout_flow.promocode.ui.PromoCodeInputBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsContentType
import app.metro.digital.leto.metro_android.core.database.MainDataBase_Impl
import app.metro.digital.leto.metro_android.customview.black_friday.CountDownDigit
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.presenter.ConsigneeAddressPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view.EntityInfoFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.view.SignUpSuccessFragment
import app.metro.digital.leto.metro_android.map.ShopMapFragment
import app.metro.digital.leto.metro_android.pre_permission.ui.PrePermissionBottomDialog
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardViewModel
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.ProductNotifyArrivalDialog
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui.RecipeDetailsFragment
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesParams
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.internals.ViewPropertyKt
import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowablePublish
import io.reactivex.internal.operators.flowable.FlowablePublishAlt
import io.reactivex.internal.operators.flowable.FlowableRefCount
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import kotlin.collections.builders.ListBuilder
import okhttp3.Call

// Runs one of several lambda bodies, selected by kind, over the captured receiver.
class DispatchFunction9(val kind: Int, val receiver: Any?) : () -> Any? {

    /**
     * The receiver is read once into a local, and every branch works from that copy.
     */
    override fun invoke(): Any? {
        val captured = receiver
        when (kind) {

            // Animates the digit frame's translationY from 0 to 100 pixels; the animator is only
            // created here, not started.
            0 -> return ObjectAnimator.ofFloat(
                (captured as CountDownDigit).digitViews.digitFrame as FrameLayout,
                "translationY",
                0f,
                100f
            )

            1 -> {
                val fragment = captured as EntityInfoFragment
                val scope = ComposeNodeHelper.koinScope(fragment)
                // Resolves the presenter from the fragment's own scope with no qualifier and no
                // parameters, so the instance follows that scope's lifetime.
                return OutlinedCalls.getFromScope(
                    ReflectionAccess.factory,
                    ConsigneeAddressPresenter::class.java,
                    scope,
                    null,
                    null
                ) as ConsigneeAddressPresenter
            }

            2 -> {
                val fragment = captured as HotLineFragment
                // Click handling runs before the handled notification, and the order is kept on
                // every call.
                fragment.presenter.onActionClicked()
                fragment.presenter.onActionHandled()
                return Unit
            }

            3 -> return captured as Call.Factory

            4 -> {
                val type = (captured as KTypeProjectionBase).type
                return (type as? JavaDeclarationProvider)?.findJavaDeclaration()
            }

            5 -> {
                val fragment = (captured as FragmentWindowSource).fragment

                // A DialogFragment whose dialog exists yields the dialog's window; any other case
                // falls back to the host activity's window, and the result is null when the
                // fragment is detached.
                return ((fragment as? DialogFragment)?.dialog?.window ?: fragment.activity?.window)
            }

            6 -> return MainDatabaseDaoImpl(captured as MainDataBase_Impl)

            7 -> {
                val bottomSheetDialogFragment = captured as MultiCardBottomSheetDialogFragment
                // The parameters come from another dispatcher built with kind 10 over the same
                // fragment, so they are produced only when the resolver asks for them.
                val parameters = FragmentDispatchFunction(10, bottomSheetDialogFragment)
                val viewModelStore = bottomSheetDialogFragment.viewModelStore
                val extras = bottomSheetDialogFragment.defaultViewModelCreationExtras
                val scope = ComposeNodeHelper.koinScope(bottomSheetDialogFragment)

                // The store and creation extras belong to the bottom sheet itself, so the view
                // model lives as long as that sheet, not its activity.
                return ViewModelResolver.resolve(
                    MultiCardViewModel::class,
                    viewModelStore,
                    extras,
                    scope,
                    parameters
                ) as MultiCardViewModel
            }

            8 -> return captured as ListBuilder<*>

            9 -> {
                val state: PagerState = captured as DefaultPagerState
                val fraction = state.j()
                // Returns the sum of the state's k() and j() values as one number.
                return state.k() + fraction
            }


            11 -> {
                // The descriptor builder is another dispatcher over the same holder, kind 13,
                // which runs when the descriptor fills in its elements.
                val descriptor = SerialDescriptorFactory.build(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.instance.open,
                    arrayOf<Node>(),
                    FunctionAdapter2(13, captured as ClassHolder)
                )

                // The serializer pairs that descriptor with the holder's base class.
                return PolymorphicSerializerImpl(descriptor, (captured as ClassHolder).baseClass)
            }

            12 -> return ComposeNodeHelper.parametersOf(((captured as PrePermissionBottomDialog).navArgs.value).prePermissionType)

            13 -> return (captured as BalloonWindow).showAsDropDown()

            14 -> {
                val fragment = captured as ProductNotifyArrivalDialog
                return fragment.presenterLazy.value.create(
                    fragment.navArgs.value.article,
                    fragment.navArgs.value.productName,
                    fragment.navArgs.value.isNew,
                )
            }

            15 -> {
                return ComposeNodeHelper.parametersOf(((captured as PromoCodeInputBottomSheetDialogFragment).navArgs.value.promoCode))
            }

            16 -> {
                val fragment = captured as RecipeDetailsFragment
                return IngredientsAdapter(
                    Objects.requireNonNull(
                        com.bumptech.glide.a.c(fragment.requireContext())
                    )
                )
            }

            17 -> {
                val params = captured as RecipesFilterValuesParams
                // The third field always starts as an empty string, while id, name and filters are
                // copied from the params.
                return FilterValuesState(params.filterId, params.filterName, "", params.filters)
            }

            18 -> {
                val gridState = captured as LazyGridState
                val layoutInfo = gridState.j()
                val startOffset = layoutInfo.viewportStartOffset()
                val endOffset = layoutInfo.viewportEndOffset()

                // Despite the name, this set takes titles, products, product previews and see-all
                // buttons together, and its combined span is what gets tested for visibility.
                val headers = layoutInfo.visibleItemsInfo().filter {
                    it.contentType == RecommendationsContentType.Title ||
                            it.contentType == RecommendationsContentType.Product ||
                            it.contentType == RecommendationsContentType.ProductPreview ||
                            it.contentType == RecommendationsContentType.SeeAllButton
                }

                // No matching item on screen means the block counts as not visible.
                if (headers.isEmpty()) {
                    return false
                }

                // Only the low 32 bits of the packed item values are compared
                val bodyItems = layoutInfo.visibleItemsInfo().filter {
                    it.contentType == RecommendationsContentType.Product ||
                            it.contentType == RecommendationsContentType.ProductPreview
                }.filter {
                    (it.sizeBytes and 0xffffffffL).toInt() > 0
                }

                // The tallest positive-height product item sets the margin; with no such item the
                // answer is false.
                val maxBodyItemHeightPx = bodyItems.maxOfOrNull { (it.sizeBytes and 0xffffffffL).toInt() } ?: return false
                var headerTopPx = Int.MAX_VALUE
                var headerBottomPx = Int.MIN_VALUE
                // Zero-height entries are skipped, and the rest widen the span: tops 100 (height
                // 50) and 300 (height 200) give 100..500.
                for (header in headers) {
                    val heightPx = (header.sizeBytes and 0xffffffffL).toInt()
                    if (heightPx > 0) {
                        val topPx = (header.offset and 0xffffffffL).toInt()
                        headerTopPx = minOf(headerTopPx, topPx)
                        headerBottomPx = maxOf(headerBottomPx, topPx + heightPx)
                    }
                }

                // The sentinels survive only when no entry had a positive height, and then the
                // answer is false.
                if (headerTopPx == Int.MAX_VALUE || headerBottomPx == Int.MIN_VALUE) {
                    return false
                }

                // The span is shrunk by half the tallest body item at each end: with a max height
                // of 200, the span 100..500 becomes 200..400.
                val halfBodyHeightPx = maxBodyItemHeightPx / 2
                val topVisibilityBoundaryPx = headerTopPx + halfBodyHeightPx
                val bottomVisibilityBoundaryPx = headerBottomPx - halfBodyHeightPx

                // If shrinking collapses the span (top 100, bottom 250, half 100 gives 200 and
                // 150), the test falls back to whether the span's center, 175, lies within the
                // viewport.
                if (bottomVisibilityBoundaryPx <= topVisibilityBoundaryPx) {
                    val headerCenterPx = (headerTopPx + headerBottomPx) / 2
                    return headerCenterPx in startOffset..endOffset
                }

                // Otherwise the shrunk span is clipped to the viewport: 200..400 against a
                // viewport of 0..250 leaves 50 pixels and returns true, while a viewport of
                // 450..900 gives a negative size, clamped to 0, and returns false.
                val overlapStart = maxOf(topVisibilityBoundaryPx, startOffset)
                val overlapEnd = minOf(bottomVisibilityBoundaryPx, endOffset)
                val overlapHeightPx = (overlapEnd - overlapStart).coerceAtLeast(0)

                return overlapHeightPx > 0
            }

            19 -> {
                val fragment = captured as ShopMapFragment
                // The flag is cleared before tracking restarts, so tracking always begins with it
                // false.
                fragment.isInitialLocationProcessed = false
                fragment.startLocationTracking()
                return Unit
            }

            20 -> {
                val fragment = captured as SignUpSuccessFragment
                return fragment.presenterFactory.value.create(
                    fragment.navArgs.value.isPreRegistration,
                    fragment.navArgs.value.isLoginFlow,
                )
            }

            21 -> {
                val timed = (captured as UserRepository).remoteDataSource.fetchB2bToken().C(2L)

                // Shared subscription: publish the throttled stream and reference-count it
                val bufferSize = Flowable.a_4
                // A non-positive buffer size is rejected before any publisher is built.
                ObjectChecks.verifyPositive(bufferSize, "bufferSize")
                // The same reference is handed to both publish objects so they share one
                // current-connection slot.
                val reference = AtomicReference<Any?>()
                val publisher = FlowablePublish.a<Any?>(reference, bufferSize)
                val publish = FlowablePublish(publisher, timed, reference, bufferSize)
                // The ref-count wrapper connects on the first subscriber, so all subscribers share
                // one upstream fetch.
                return FlowableRefCount(FlowablePublishAlt(publish.a(), publish.d()))
            }

            else -> {
                // Any kind without its own branch ends here, and the receiver must then be a View.
                return ViewPropertyKt.a(captured as View)
            }
        }
    }
}
