/*
 * Runs one of several composable bodies chosen by the integer branch, treating the two stored
 * arguments as that body's inputs and casting them to the types it needs. Some branches hand both
 * arguments and the composer straight to another composable. Others build their content inline: a
 * themed tooltip text, or a column of online prices, offline prices and a footer. For each branch,
 * the stored arguments must have exactly the cast types, or invoke throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.o
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.SubCategoriesFragment
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import app.metro.ds.tooltip.MetroTooltip
import www.metro.com.R

/**
 * Several composable bodies held in one class; [branch] selects the one that runs.
 */
class ComposableDispatchLambda(
    @JvmField val branch: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function2<Composer, Int, Unit> {

    // The leading value is not used; only [branch] selects the body.
    constructor(ignored: Int, branch: Int, firstArg: Any?, secondArg: Any?) : this(branch, firstArg, secondArg)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // The Int parameter carries change bits; only its two lowest bits are read here, in the
        // tests that decide whether a body runs or is skipped.
        val composer = p1
        val changed = p2
        val companion = Modifier
        val obj = this.secondArg
        val obj2 = this.firstArg
        // Values 0 to 5 select a body; any other value, including a negative one, falls to the
        // final branch.
        when (this.branch) {
            0 -> {
                // firstArg is the item action callback and secondArg is a holder whose current
                // value must be a LazyItemListState.
                val onAction = obj2 as Function1<Any?, Unit>
                val state: ValueHolder = obj as MutableValueHolder
                // (changed and 3) != 2 is false only when the low two bits are binary 10. For
                // example, changed = 2 gives false and changed = 0 or 3 gives true. The result of
                // n decides between drawing and skipToGroupEnd.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    LazyItemList2.LazyItemList(state.value as LazyItemListState, onAction, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Passes firstArg as the state and secondArg as the actions, with the composer, to
                // the checkout content.
                CheckoutScreenContent2.uiContent(
                    obj2 as CheckoutUiState,
                    obj as CheckoutActions,
                    composer,
                    RecomposeFlags.update(1)
                )
            }
            2 -> {
                val style = obj2 as MetroTooltip.Style
                val text = obj as String
                // Same change-bit test as branch 0. On the skip path, neither the style nor the
                // text is read beyond the casts.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    MetroThemeDimensions.current(composer)
                    val modifier = o.n(companion, 0.0f, 200.0f, 1)
                    val textStyle = MetroThemeTypography.current(composer).tooltipStyle
                    val color: Long
                    // Only SECONDARY and PRIMARY get a content color, taken from the current theme
                    // colors. Any other style throws the error built by WhenBranchErrors.noBranch
                    // instead of drawing.
                    when (style) {
                        MetroTooltip.Style.SECONDARY -> {
                            composer.K(-1682070418)
                            color = MetroThemeColors.current(composer).secondaryTooltipContent
                            composer.E()
                        }
                        MetroTooltip.Style.PRIMARY -> {
                            composer.K(-1682068725)
                            color = MetroThemeColors.current(composer).primaryTooltipContent
                            composer.E()
                        }
                        else -> throw WhenBranchErrors.noBranch(composer, -1682072241)
                    }
                    TextKt.b(
                        text, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 0, 0, 65528
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // The argument order is reversed compared with the other forwarding branches:
                // secondArg must be the Modifier and firstArg the String.
                MenuScreenUI.showBottomMenu(
                    RecomposeFlags.update(1),
                    composer,
                    obj as Modifier,
                    obj2 as String
                )
            }
            4 -> {
                val prices = obj2 as ProductDetailsUiState.Prices
                val onFooterAction = obj as Function0<Unit>
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    val columnModifier = o.b(companion, 1.0f)
                    // The column policy uses 12 spacing units from MetroSpacing together with the
                    // shared horizontal alignment.
                    val policy: ColumnMeasurePolicy = androidx.compose.foundation.layout.g.a(
                        MetroSpacing.spaced(12.0f, composer),
                        ColumnAlignments.INSTANCE.horizontal,
                        composer,
                        0
                    )
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.c(composer, columnModifier)
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    // A node cannot be emitted without an applier. The helper is called first, and
                    // the NullPointerException that follows ends the branch in case the helper
                    // returns.
                    if (composer.applier == null) {
                        ComposeSupport.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, a new UI node is created from the constructor factory. On
                    // recomposition, the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is pushed to the node only on insertion or when the
                    // remembered value differs from the current hash, so unchanged nodes skip the
                    // update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                    val onlinePrices: List<ProductDetailsUiState.PriceRow>? = prices.onlinePrices
                    val unit = prices.unit
                    val offlinePrices: List<ProductDetailsUiState.PriceRow>? = prices.offlinePrices
                    // The online section is drawn only for a non-null, non-empty list. A null list
                    // and an empty list both take the branch that draws nothing.
                    if (!onlinePrices.isNullOrEmpty()) {
                        composer.K(-2129521085)
                        PriceSectionContent.SectionTitle(
                            ComposeSupport.getString(composer, R.string.online_price_title),
                            composer,
                            0
                        )
                        // Both price sections receive the same unit value from prices.
                        PriceSectionContent.OnlinePrices(0, composer, unit, onlinePrices)
                        composer.E()
                    } else {
                        composer.K(-2129243356)
                        composer.E()
                    }
                    if (!offlinePrices.isNullOrEmpty()) {
                        composer.K(-2129181139)
                        PriceSectionContent.SectionTitle(
                            ComposeSupport.getString(composer, R.string.offline_price_title),
                            composer,
                            0
                        )
                        val rows = prices.offlinePrices
                        val highlighted = prices.isOfflineHighlighted
                        val note = prices.offlineNote
                        val hint = prices.offlineHint
                        // A null note or hint is passed on as an empty string, so OfflinePrices
                        // always receives non-null text.
                        PriceSectionContent.OfflinePrices(
                            rows,
                            unit,
                            highlighted,
                            note ?: "",
                            hint ?: "",
                            composer,
                            0
                        )
                        composer.E()
                    } else {
                        composer.K(-2128728508)
                        composer.E()
                    }
                    // The footer appears when at least one section was drawn. For example, null
                    // online prices with two offline rows still show the footer, while two empty
                    // lists show neither sections nor footer.
                    if (!onlinePrices.isNullOrEmpty() || !offlinePrices.isNullOrEmpty()) {
                        composer.K(-2128641491)
                        PriceSectionContent.PriceFooter(prices.footerTitle, prices.footerInfo, onFooterAction, composer, 0)
                        composer.E()
                    } else {
                        composer.K(-2128404124)
                        composer.E()
                    }
                    // Closes the column node opened by startReusableNode, so every section above
                    // becomes a child of that column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                // firstArg must be the Modifier and secondArg the RknInfo shown by the section.
                RknInfoSection.Content(
                    obj2 as Modifier,
                    obj as RknInfo,
                    composer,
                    RecomposeFlags.update(1)
                )
            }
            else -> {
                (obj2 as SubCategoriesFragment).renderContent(
                    obj as CategoryScreenState,
                    composer,
                    RecomposeFlags.update(1)
                )
            }
        }
    }
}
