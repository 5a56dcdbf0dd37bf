/*
 * One two-argument function object whose behavior depends on a tag fixed at construction, holding
 * two captured values. Tags 0 to 2 forward to composable functions, passing the first argument as
 * the Composer. Tag 3 emits a column of order receiving details, tag 4 sends a throttled basket
 * count change, and any other tag calls an optional listener with a checked flag. Callers must
 * pass arguments whose runtime types match the casts for the chosen tag, or a ClassCastException
 * is thrown. Every call returns Unit.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.o
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.c
import androidx.compose.ui.node.ComposeUiNode

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationSource
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import app.metro.digital.leto.metro_android.product_details.ui.ProductDetailsFragment
import app.metro.ds.button.compose.MetroButton

import www.metro.com.R

// Shared lambda body; [tag] selects which captured call is made.
class MultiCaseLambda2(val tag: Int, val capturedA: Any?, val capturedB: Any?) :
        Function2<Any?, Any?, Any?> {

    /**
     * The first argument is dropped, so both constructors build the same object.
     */
    constructor(unused: Int, tag: Int, capturedA: Any?, capturedB: Any?) : this(tag, capturedA, capturedB)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Casts happen inside each branch, so the captured values only need the types that the
        // active tag uses.
        when (tag) {
            // The flags argument comes from updateChangedFlags(1), not from p2, which this branch
            // never reads.
            0 ->
                    ScaffoldScreen(
                            capturedA as AddCreditCardUiState,
                            capturedB as AddCreditCardEventHandler,
                            p1 as Composer,
                            updateChangedFlags(1)
                    )
            1 ->
                    OtpContent(
                            capturedA as OtpUiState,
                            capturedB as OtpUiActions,
                            p1 as Composer,
                            updateChangedFlags(1)
                    )
            // Same shape as tags 0 and 1, but with flag input 7; the captured lambda is handed to
            // renderContent as its first argument.
            2 -> {
                val composer = p1 as Composer
                (capturedA as ContainerFactory).renderContent(
                        capturedB as ComposableLambdaImpl,
                        composer,
                        updateChangedFlags(7)
                )
            }
            3 -> {
                val info = capturedA as OrderDetailsUiState.OrderReceivingInfo
                val openEditDeliveryOptionsBottomSheet = capturedB as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only the two low bits of changed feed this check. When (changed and 3) equals 2,
                // the second argument is false; for example, changed = 2 gives 0 and false. If the
                // check fails, only the single call in the else branch runs and no rows are
                // emitted.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    val modifier = c.a.a
                    val fillWidthModifier = o.b(modifier, 1.0f)
                    ThemeDimens.current(composer)
                    ThemeDimens.current(composer)
                    val paddedModifier = PaddingKt.g(fillWidthModifier, 12.0f, 16.0f)
                    // The measure policy takes a vertical spacing of 4 and the default column
                    // horizontal alignment.
                    val measurePolicy: ColumnMeasurePolicy = g.a(
                            Arrangements.verticalSpacing(4.0f, composer),
                            Alignments.defaults.columnHorizontal,
                            composer,
                            0
                    )
                    // Column node setup
                    val compositeKeyHash = composer.F()
                    val localMap = composer.l()
                    val materializedModifier = ComposedModifierKt.c(composer, paddedModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // Without an applier, the failure is reported through ComposeUtils and a
                    // NullPointerException is thrown, so nothing below runs.
                    if (composer.i() == null) {
                        ComposeUtils.failInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(nodeFactory)
                    } else {
                        composer.m()
                    }
                    // The measure policy, local map, key hash and modifier are set in this order
                    // before any child row is emitted.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g)
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.f)
                    val setCompositeKeyHash = ComposeUiNode.Companion.j
                    if (composer.e() || composer.v() != compositeKeyHash) {
                        CompositeKeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d)

                    // Every optional row below uses one pattern: each branch calls K with its own
                    // number and then E, even when it emits nothing. Every path therefore makes a
                    // matching pair of calls. The title row appears only when the title is not
                    // Text.Empty.
                    if (info.title !is Text.Empty) {
                        composer.K(431880045)
                        ThemeDimens.current(composer)
                        OrderReceivingInfoRows.title(
                                PaddingKt.j(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                                info.title,
                                composer,
                                0
                        )
                        composer.E()
                    } else {
                        composer.K(432048220)
                        composer.E()
                    }

                    // A blank or null receivingTime becomes null, so a value such as "  " shows no
                    // clock row.
                    var receivingTime: String? = info.receivingTime
                    if (receivingTime == null || receivingTime.isBlank()) {
                        receivingTime = null
                    }
                    if (receivingTime == null) {
                        composer.K(432112141)
                        composer.E()
                    } else {
                        composer.K(432112142)
                        ThemeDimens.current(composer)
                        OrderReceivingInfoRows.iconRow(
                                PaddingKt.j(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13),
                                R.drawable.ic_ds_clock_24,
                                receivingTime,
                                composer,
                                0
                        )
                        composer.E()
                    }

                    ThemeDimens.current(composer)
                    // The address row has no condition and always appears, with the pin icon.
                    OrderReceivingInfoRows.iconContentRow(
                            PaddingKt.j(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13),
                            R.drawable.ic_ds_pin_16,
                            info.address,
                            composer,
                            0
                    )

                    ThemeDimens.current(composer)
                    val paymentModifier = PaddingKt.j(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13)
                    // The when is exhaustive over the four payment types, and CreditLimit and
                    // Prepayment share the ruble icon. For example, Cash gives ic_ds_wallet_24.
                    // The payment row itself is always shown, with text resolved from
                    // paymentMethod.
                    val paymentIcon = when (info.paymentType) {
                        OrderDetailsUiState.OrderReceivingInfo.PaymentType.Card -> R.drawable.ic_ds_card_24
                        OrderDetailsUiState.OrderReceivingInfo.PaymentType.Cash -> R.drawable.ic_ds_wallet_24
                        OrderDetailsUiState.OrderReceivingInfo.PaymentType.CreditLimit,
                        OrderDetailsUiState.OrderReceivingInfo.PaymentType.Prepayment -> R.drawable.ic_ds_ruble_24
                    }
                    OrderReceivingInfoRows.iconRow(
                            paymentModifier,
                            paymentIcon,
                            TextResolver.resolve(info.paymentMethod, composer),
                            composer,
                            0
                    )

                    val paymentNote = info.paymentNote
                    // There are two nested checks: a null note skips the row, and a non-null note
                    // that resolves to blank text also skips it. The outer K/E pair encloses the
                    // inner pair in both cases.
                    if (paymentNote == null) {
                        composer.K(433087308)
                        composer.E()
                    } else {
                        composer.K(433087309)
                        val noteText = TextResolver.resolve(paymentNote, composer)
                        if (!noteText.isBlank()) {
                            composer.K(465170153)
                            ThemeDimens.current(composer)
                            val noteModifier = PaddingKt.j(modifier, 32.0f, 0.0f, 0.0f, 0.0f, 14)
                            val noteStyle = ThemeTypography.current(composer).paymentNoteStyle
                            TextKt.b(noteText, noteModifier, ThemeColors.current(composer).secondaryTextColor, 0L, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65528)
                            composer.E()
                        } else {
                            composer.K(465432103)
                            composer.E()
                        }
                        composer.E()
                    }

                    // contactName, contactInfo and contactNote each follow the receivingTime rule,
                    // where null or blank means no row. The name gets the profile icon, and the
                    // other two are plain text in the secondary color with contactTextStyle.
                    var contactName: String? = info.contactName
                    if (contactName == null || contactName.isBlank()) {
                        contactName = null
                    }
                    if (contactName == null) {
                        composer.K(433572861)
                        composer.E()
                    } else {
                        composer.K(433572862)
                        ThemeDimens.current(composer)
                        OrderReceivingInfoRows.iconRow(
                                PaddingKt.j(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13),
                                R.drawable.ic_ds_profile_24,
                                contactName,
                                composer,
                                0
                        )
                        composer.E()
                    }

                    var contactInfo: String? = info.contactInfo
                    if (contactInfo == null || contactInfo.isBlank()) {
                        contactInfo = null
                    }
                    if (contactInfo == null) {
                        composer.K(433890301)
                        composer.E()
                    } else {
                        composer.K(433890302)
                        ThemeDimens.current(composer)
                        val contactInfoModifier = PaddingKt.j(modifier, 32.0f, 0.0f, 0.0f, 0.0f, 14)
                        val contactInfoStyle = ThemeTypography.current(composer).contactTextStyle
                        TextKt.b(contactInfo, contactInfoModifier, ThemeColors.current(composer).secondaryTextColor, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, contactInfoStyle, composer, 0, 0, 65528)
                        composer.E()
                    }

                    var contactNote: String? = info.contactNote
                    if (contactNote == null || contactNote.isBlank()) {
                        contactNote = null
                    }
                    if (contactNote == null) {
                        composer.K(434238493)
                        composer.E()
                    } else {
                        composer.K(434238494)
                        ThemeDimens.current(composer)
                        val contactNoteModifier = PaddingKt.j(modifier, 32.0f, 0.0f, 0.0f, 0.0f, 14)
                        val contactNoteStyle = ThemeTypography.current(composer).contactTextStyle
                        TextKt.b(contactNote, contactNoteModifier, ThemeColors.current(composer).secondaryTextColor, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, contactNoteStyle, composer, 0, 0, 65528)
                        composer.E()
                    }

                    // The edit button appears only when canEditDeliveryTime is true, and it
                    // receives the captured openEditDeliveryOptionsBottomSheet callback along with
                    // the resolved label string.
                    if (info.canEditDeliveryTime) {
                        composer.K(434590561)
                        ThemeDimens.current(composer)
                        val buttonModifier = o.b(PaddingKt.j(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f)
                        val buttonText = ComposeUtils.resolveString(composer, R.string.order_details_edit_delivery_time)
                        DsButtons.button(buttonModifier, MetroButton.Style.OUTLINE, MetroButton.Size.MEDIUM, false,
                                false, buttonText, openEditDeliveryOptionsBottomSheet, composer, 432, 216)
                        composer.E()
                    } else {
                        composer.K(434999420)
                        composer.E()
                    }
                    composer.p()
                } else {
                    composer.D()
                }
            }
            // Here p1 is the add-to-basket source string and p2 the product. The fragment's
            // viewModel must be a ProductDetailsViewModel, or the cast throws.
            4 -> {
                val fragment = capturedA as ProductDetailsFragment
                val recommendationSource = capturedB as RecommendationSource
                val addToBasketSource = p1 as String
                val product = p2 as ProductUi
                val vm = fragment.viewModel as ProductDetailsViewModel
                val productInfo: ProductInfo? = product.buildProductInfo(withMeta = true)
                // When buildProductInfo returns null, nothing is sent.
                if (productInfo != null) {
                    // The throttle key joins the simple class name with the article, so repeated
                    // changes to one article share a key while different articles do not. For
                    // example, article 123 gives "OnChangeProductCount123". Both the basket
                    // sub-message and the screen action carry the same productInfo and source.
                    vm.throttleMessages(
                            "${ProductDetailsMessage.ProductDetailsAction.OnChangeProductCount::class.simpleName}${product.article}",
                            ProductDetailsMessage.BasketSubMessage(
                                    message =
                                            BasketCommand2.BasketUserAction.ChangeProductCountClicked(
                                                    productInfo = productInfo,
                                                    source = addToBasketSource
                                            )
                            ),
                            ProductDetailsMessage.ProductDetailsAction.OnChangeProductCount(
                                    product = productInfo,
                                    addToBasketSource = addToBasketSource,
                                    recommendationSource = recommendationSource
                            )
                    )
                }
            }
            else -> {
                // A null listener makes this branch a no-op, and p1 is never read.
                val listener = capturedA as Function2<Any?, Boolean, Any?>?
                val holder = capturedB as CheckedItemHolder
                val checked = p2 as Boolean
                // The item comes from the holder at call time, not from the arguments.
                listener?.invoke(holder.currentItem(), checked)
            }
        }
        return Unit
    }
}
