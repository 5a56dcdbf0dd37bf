/*
 * Renders the OTP verification screen as a three-argument composable lambda. invoke takes a
 * GridScope that serves as the content padding, a Composer and a change mask, then emits nodes
 * from the captured state, colours and callbacks. When state.isLoading is true, a clickable box on
 * a FillElement modifier with a centre-aligned progress indicator is emitted first; the padded
 * column follows in either case. That column holds a spacer, title, phone caption and info text,
 * then a nested full-width column with a weighted spacer, the code input, the resend button, an
 * optional resend description and a final weighted spacer.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.o
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.content.OtpVerificationContentKt

/**
 * The three Long values are passed on unchanged: dividerColor to the title, textColor to the
 * caption and info text, and errorColor to the resend description.
 */
internal class SignupOtpContent(
    val state: OtpVerificationUiState,
    val dividerColor: Long,
    val textColor: Long,
    val isEnabled: Boolean,
    val callbacks: OtpVerificationActions,
    val errorColor: Long,
    val bottomSpacing: Float,
) : TriFunction {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each argument is cast at entry, so an argument of the wrong type throws
        // ClassCastException before anything is emitted.
        val contentPadding = p1 as GridScope
        val composer = p2 as Composer
        var changed = p3 as Int
        // When bits 1 and 2 of the mask are both zero, they are set to 0b0100 if composer.J
        // returns true for the scope and to 0b0010 otherwise, so 0 becomes 4 or 2. A value the
        // caller already set in those bits is kept.
        if ((changed and 0b0110) == 0) {
            changed = changed or if (composer.J(contentPadding)) {
                0b0100
            } else {
                0b0010
            }
        }
        // composer.n receives bit 0 and whether the bits under 0b10011 differ from 0b10010; when
        // it returns false, composer.D() runs in place of the whole body. For example, mask
        // 0b10010 passes 0 and false, while 0b00100 passes 0 and true.
        if (composer.n(changed and 0b0001, (changed and 0b10011) != 0b10010)) {
            val isLoading = state.isLoading
            val resendCodeDescription = state.resendCodeDescription
            val isFromCallScreen = state.isFromCallScreen
            val modifier = androidx.compose.ui.c.a.a
            // Both branches call composer.K with a distinct key and end with composer.E, so the
            // group calls balance whichever way isLoading goes.
            if (isLoading) {
                composer.K(374915572)
                // Full-screen overlay that swallows clicks while loading
                val fillModifier: FillElement = o.c
                val empty = Composer.a.a
                // The value from composer.v() is compared with the Composer.a.a sentinel. Only on
                // a match is a new ClickInteractionsImpl built and handed to composer.o; otherwise
                // the returned value is cast and used. The click handler below follows the same
                // pattern.
                var interactionsValue = composer.v()
                if (interactionsValue == empty) {
                    interactionsValue = ClickInteractionsImpl()
                    composer.o(interactionsValue)
                }
                val interactions = interactionsValue as ClickInteractions
                var onClickValue = composer.v()
                if (onClickValue == empty) {
                    onClickValue = LambdaDispatcher(11)
                    composer.o(onClickValue)
                }
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = ClickableKt.b(
                    fillModifier,
                    interactions,
                    null,
                    false,
                    null,
                    onClickValue as () -> Unit,
                    28
                )
                // Node setup order: the values from composer.F() and composer.l() are read and the
                // modifier is materialised before composer.A(); after node creation the measure
                // policy, locals, key hash and modifier are applied in that order. Both columns
                // below repeat this sequence.
                val boxPolicy = BoxKt.d(Alignments.Companion.topStart, false)
                val boxKeyHash = composer.F()
                val boxLocals = composer.l()
                val boxModifier = ComposedModifierKt.c(composer, clickableModifier)
                val boxFactory = ComposeUiNode.Companion.b
                if (composer.i() == null) {
                    StringResources.invalidApplier()
                }
                composer.A()
                if (composer.e()) {
                    composer.C(boxFactory)
                } else {
                    composer.m()
                }
                ComposeNodeHelper.setNodeProperty(
                    composer,
                    boxPolicy,
                    ComposeUiNode.Companion.g
                )
                ComposeNodeHelper.setNodeProperty(
                    composer,
                    boxLocals,
                    ComposeUiNode.Companion.f
                )
                val boxSetKeyHash = ComposeUiNode.Companion.j
                // The key hash is applied when composer.e() is true or when the value from
                // composer.v() differs from it, so an equal value skips the call.
                if (composer.e() || composer.v() != boxKeyHash) {
                    GeneratedDispatcher.applyCompositeKeyHash(
                        boxKeyHash,
                        composer,
                        boxKeyHash,
                        boxSetKeyHash
                    )
                }
                ComposeNodeHelper.setNodeProperty(
                    composer,
                    boxModifier,
                    ComposeUiNode.Companion.d
                )
                val indicatorModifier = androidx.compose.foundation.layout.d.a_4.g(modifier, Alignments.Companion.center)
                val indicatorColor: Long
                // The indicator takes accent from AppColors.current when isFromCallScreen is true
                // and primary otherwise; each branch opens its own K group, which the single E
                // after it ends.
                if (isFromCallScreen) {
                    composer.K(1877467456)
                    indicatorColor = AppColors.current(composer).accent
                } else {
                    composer.K(1877468250)
                    indicatorColor = AppColors.current(composer).primary
                }
                composer.E()
                ProgressIndicatorKt.a(
                    0.0f,
                    0,
                    0,
                    28,
                    indicatorColor,
                    0L,
                    composer,
                    indicatorModifier
                )
                // Each composer.A() here is matched by one composer.p(), innermost first: this
                // call ends the box, and the last two end the bottom column and then the outer
                // column.
                composer.p()
                composer.E()
            } else {
                composer.K(375431629)
                composer.E()
            }
            val paddingModifier = PaddingKt.e(o.c, contentPadding)
            ComposeLocals.currentLocal(composer)
            val columnModifier = PaddingKt.h(paddingModifier, 16.0f, 0.0f, 2)
            val arrangement = androidx.compose.foundation.layout.b.b_3
            val horizontalAlignment = Alignments.Companion.start
            // The outer column and the nested bottom column share the same arrangement and start
            // alignment; each builds its own policy with the value 48.
            val columnPolicy: ColumnMeasurePolicy = androidx.compose.foundation.layout.g.a(
                arrangement,
                horizontalAlignment,
                composer,
                48
            )
            val columnKeyHash = composer.F()
            val columnLocals = composer.l()
            val materializedColumn = ComposedModifierKt.c(composer, columnModifier)
            val nodeFactory = ComposeUiNode.Companion.b
            if (composer.i() == null) {
                StringResources.invalidApplier()
            }
            composer.A()
            if (composer.e()) {
                composer.C(nodeFactory)
            } else {
                composer.m()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            ComposeNodeHelper.setNodeProperty(
                composer,
                columnPolicy,
                setMeasurePolicy
            )
            val setLocals = ComposeUiNode.Companion.f
            ComposeNodeHelper.setNodeProperty(
                composer,
                columnLocals,
                setLocals
            )
            val setKeyHash = ComposeUiNode.Companion.j
            if (composer.e() || composer.v() != columnKeyHash) {
                GeneratedDispatcher.applyCompositeKeyHash(
                    columnKeyHash,
                    composer,
                    columnKeyHash,
                    setKeyHash
                )
            }
            val setModifier = ComposeUiNode.Companion.d
            ComposeNodeHelper.setNodeProperty(
                composer,
                materializedColumn,
                setModifier
            )
            ComposeLocals.currentLocal(composer)
            // The top section runs in this order: a 24.0f spacer, the title with dividerColor,
            // setPaddedContent at 8.0f, the caption with the phone, setPaddedContent at 8.0f, then
            // the horizontally centred info text.
            MiscHelpers.composeSpacer(composer, o.i(modifier, 24.0f))
            OtpVerificationContentKt.OtpTitle(
                o.b(modifier, 1.0f),
                dividerColor,
                composer,
                0b000110
            )
            ReportAdapter.setPaddedContent(
                composer,
                modifier,
                8.0f,
                composer
            )
            OtpVerificationContentKt.Caption(
                o.b(modifier, 1.0f),
                state.phone,
                textColor,
                composer,
                0b000110
            )
            ReportAdapter.setPaddedContent(
                composer,
                modifier,
                8.0f,
                composer
            )
            val localContext = AndroidCompositionLocals_androidKt.b
            // The info and resend texts are Text values resolved to String with the Context read
            // through composer.L; a value that is not a Context fails the cast.
            val description = state.otpInputDescription.getAsString(composer.L(localContext) as Context)
            OtpVerificationContentKt.InfoText(
                o.b(modifier, 1.0f).V0(HorizontalAlignElement(Alignments.Companion.centerHorizontally)),
                description,
                textColor,
                composer,
                0
            )
            // The bottom column is a full-width child of the outer column, built by the same
            // sequence and reusing its node factory and setter values.
            val bottomModifier = WindowInsetsPadding_androidKt.a(o.b(modifier, 1.0f))
            val bottomPolicy: ColumnMeasurePolicy = androidx.compose.foundation.layout.g.a(
                arrangement,
                horizontalAlignment,
                composer,
                48
            )
            val bottomKeyHash = composer.F()
            val bottomLocals = composer.l()
            val materializedBottom = ComposedModifierKt.c(composer, bottomModifier)
            if (composer.i() == null) {
                StringResources.invalidApplier()
            }
            composer.A()
            if (composer.e()) {
                composer.C(nodeFactory)
            } else {
                composer.m()
            }
            ComposeNodeHelper.setNodeProperty(
                composer,
                bottomPolicy,
                setMeasurePolicy
            )
            ComposeNodeHelper.setNodeProperty(
                composer,
                bottomLocals,
                setLocals
            )
            if (composer.e() || composer.v() != bottomKeyHash) {
                GeneratedDispatcher.applyCompositeKeyHash(
                    bottomKeyHash,
                    composer,
                    bottomKeyHash,
                    setKeyHash
                )
            }
            ComposeNodeHelper.setNodeProperty(
                composer,
                materializedBottom,
                setModifier
            )
            // The two weighted spacers get 1.0f here and bottomSpacing at the end; with a
            // bottomSpacing of 0.5f, the lower weight is half the upper.
            MiscHelpers.composeSpacer(composer, TextScope.weight(modifier, 1.0f))
            // A null code is shown as an empty string, and callbacks.onOtpCodeInput is passed to
            // the input unchanged.
            val code = state.code ?: ""
            val showOtpIncorrectError = state.showOtpIncorrectError
            OtpVerificationContentKt.OtpInput(
                code,
                showOtpIncorrectError,
                state.isFromCallScreen,
                isEnabled,
                callbacks.onOtpCodeInput,
                composer,
                48
            )
            ReportAdapter.setPaddedContent(
                composer,
                modifier,
                24.0f,
                composer
            )
            OtpVerificationContentKt.ResendCodeButton(
                state.isResendCodeEnabled,
                callbacks.onResendCodeClick,
                isFromCallScreen,
                composer,
                0
            )
            ReportAdapter.setPaddedContent(
                composer,
                modifier,
                8.0f,
                composer
            )
            // The description is shown in errorColor only when it differs from Text.Empty; each
            // branch pairs a distinct K key with one E.
            if (resendCodeDescription != Text.Empty) {
                composer.K(1555009084)
                OtpVerificationContentKt.SingleLineText(
                    resendCodeDescription.getAsString(composer.L(localContext) as Context),
                    errorColor,
                    composer,
                    0
                )
                composer.E()
            } else {
                composer.K(1555221465)
                composer.E()
            }
            MiscHelpers.composeSpacer(composer, TextScope.weight(modifier, bottomSpacing))
            composer.p()
            composer.p()
        } else {
            composer.D()
        }
        // invoke returns Unit once either the body or composer.D() has run.
        return Unit
    }
}
