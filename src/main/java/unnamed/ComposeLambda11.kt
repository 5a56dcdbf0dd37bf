/*
 * Runs one of several composable calls, chosen by index, so that a single Function2 class can
 * stand in for different content lambdas. The constructor arguments target, arg and extra are cast
 * to whatever types the chosen branch needs, and p1 is always cast to Composer. Every branch
 * except index 4 forwards to an existing composable with updateChangedFlags(1). Index 4, which is
 * the one the secondary constructor selects, builds a layout inline with a rating section and a
 * reviews section.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.ui.CheckoutEditCardsBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.checkout_flow.promocode.ui.PromoCodeInputBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState
import app.metro.digital.leto.metro_android.pre_permission.ui.PrePermissionBottomDialog
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState

/**
 * The unused parameter is not stored; index alone decides which branch invoke takes.
 */
class ComposeLambda11(
    private val target: Any?,
    private val arg: Any?,
    private val extra: Any?,
    unused: Int,
    private val index: Int
) : Function2<Any?, Any?, Any> {

    /**
     * Fixes index to 4, so invoke always draws the rating-and-reviews layout for these three
     * arguments.
     */
    constructor(target: Resource3<*>, arg: Resource3<*>, extra: ProductDetailsActions.ReviewsActions) : this(target, arg, extra, 0, 4)

    /**
     * The objects passed in must match the types cast in the branch for index; a mismatch throws
     * ClassCastException. Every branch returns Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        when (index) {
            0 -> {
                (target as CheckoutEditCardsBottomSheetDialogFragment).Content(
                    arg as CheckoutEditCardsUiState,
                    extra as Function2<Any, Any, Unit>,
                    p1 as Composer,
                    ComposerHelperKt.updateChangedFlags(1)
                )
                return Unit
            }
            1 -> {
                CheckoutFooterKt.CheckoutFooter(
                    target as Modifier,
                    arg as CheckoutUiState.Footer,
                    extra as CheckoutActions.FooterActions,
                    p1 as Composer,
                    ComposerHelperKt.updateChangedFlags(1)
                )
                return Unit
            }
            3 -> {
                (target as PrePermissionBottomDialog).Content(
                    arg as PrePermissionUiState,
                    extra as Function2<Any, Any, Unit>,
                    p1 as Composer,
                    ComposerHelperKt.updateChangedFlags(1)
                )
                return Unit
            }
            2 -> {
                OrderDetailsSectionKt.OrderDetailsSection(
                    target as Modifier,
                    arg as OrderDetailsUiState.Section.Data,
                    extra as Function1<Any, Unit>,
                    p1 as Composer,
                    ComposerHelperKt.updateChangedFlags(1)
                )
                return Unit
            }
            5 -> {
                FloatingPanelKt.FloatingPanel(
                    target as Modifier,
                    arg as ProductUi,
                    extra as ProductActions,
                    p1 as Composer,
                    ComposerHelperKt.updateChangedFlags(1)
                )
                return Unit
            }
            // The three constructor arguments are the rating state, the reviews state, and the
            // actions whose onOpenReviewsClick both sections share.
            4 -> {
                val ratingState = target as Resource3<*>
                val reviewsState = arg as Resource3<*>
                val reviewsActions = extra as ProductDetailsActions.ReviewsActions
                val onOpenReviewsClick: Function1<String, Unit> = reviewsActions.onOpenReviewsClick
                val composer = p1 as Composer
                // This is the only branch that reads p2, and it must be an Int.
                val changed = p2 as Int
                // Worked values: changed = 2 passes (0, false), and changed = 3 passes (1, true);
                // when the call returns false, the else branch at the end runs instead.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier.padding(horizontal = 16.dp)
                    // The 12.dp spacing and Start alignment go into the value that is later stored
                    // through ComposeUiNode.SetMeasurePolicy.
                    val measurePolicy = androidx.compose.foundation.layout.g.a(
                        Arrangement.spacedBy(12.dp),
                        Alignment.Start,
                        composer,
                        0
                    )
                    val keyHash = composer.F()
                    val localMap = composer.l()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.i() == null) {
                        xq1.u()
                        throw NullPointerException()
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(factory)
                    } else {
                        composer.m()
                    }
                    // The node receives its measure policy, locals and modifier through the
                    // ComposeUiNode setters. The key hash is written only when composer.e() is
                    // true or composer.v() differs from keyHash.
                    bd2.G(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    bd2.G(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.e() || composer.v() != keyHash) {
                        k2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    bd2.G(composer, materialized, ComposeUiNode.SetModifier)
                    // success is cast to a nullable Rating, so a state with no success value draws
                    // no rating section. Both paths still make one composer.K call, each with its
                    // own key, followed by composer.E.
                    val rating = ratingState.success as ProductDetailsUiState.Rating?
                    if (rating == null) {
                        composer.K(-1267299060)
                        composer.E()
                    } else {
                        composer.K(-1267299059)
                        // The first argument is null, and the same onOpenReviewsClick is passed to
                        // the reviews content below.
                        drawRatingSection(
                            null,
                            rating,
                            onOpenReviewsClick,
                            composer,
                            0
                        )
                        composer.E()
                    }
                    // Reviews follow the same null check and are emitted after the rating, so the
                    // rating always comes first.
                    val reviews = reviewsState.success as ProductDetailsUiState.Reviews?
                    if (reviews == null) {
                        composer.K(-1267037482)
                        composer.E()
                    } else {
                        composer.K(-1267037481)
                        ProductDetailsContent(
                            null,
                            reviews,
                            reviewsActions.onCreateReviewClick,
                            onOpenReviewsClick,
                            composer,
                            0
                        )
                        composer.E()
                    }
                    composer.p()
                } else {
                    composer.D()
                }
                return Unit
            }
            else -> {
                (target as PromoCodeInputBottomSheetDialogFragment).Content(
                    arg as PromoCodeInputUiState,
                    extra as Function2<Any, Any, Unit>,
                    p1 as Composer,
                    ComposerHelperKt.updateChangedFlags(1)
                )
                return Unit
            }
        }
    }
}
