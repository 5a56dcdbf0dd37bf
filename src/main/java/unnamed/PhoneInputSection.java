/*
 * Composes a form section for first name, last name and phone. It folds each argument's check
 * result into dirty, then either builds the content or only calls D. Building creates or reuses a
 * PhoneVisualTransformation, an InputTransformation and a phone change handler, and derives three
 * text field states. It then hands lambdas made from ComposeBody, CustomerFieldsContent and
 * NextButtonContent to threeSlotColumn.
 */
package unnamed;

import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.ds.input.ComposeInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PhoneInputSection {

    public static final void PhoneInputSection(PhoneFormState state, Function0<Unit> onAddDeliveryMethodClick,
            Function1<? super String, Unit> onFirstNameChanged, Function1<? super String, Unit> onLastNameChanged,
            Function1<? super String, Unit> onPhoneNumberChanged, Function0<Unit> onNextClicked, Composer composer,
            int $changed) {
        androidx.compose.runtime.b restartComposer = composer.g(-1354863993);
        // Each argument adds a bit pair three places above the previous one: state gives 4 or 2,
        // onAddDeliveryMethodClick 32 or 16, up to onNextClicked's 131072 or 65536, taking the
        // larger value when its check returns true.
        int dirty = $changed | (restartComposer.J(state) ? 4 : 2) | (restartComposer.x(onAddDeliveryMethodClick) ? 32 : 16) | (restartComposer.x(onFirstNameChanged) ? 256 : 128) | (restartComposer.x(onLastNameChanged) ? 2048 : 1024) | (restartComposer.x(onPhoneNumberChanged) ? 16384 : 8192) | (restartComposer.x(onNextClicked) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the lower bit of each pair; with $changed 0 and every check
        // false, dirty masks to 74898 and the second argument is false, while any true check drops
        // one of those bits and makes it true.
        if (restartComposer.n(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object remembered = restartComposer.v();
            Composer$a$a empty = Composer.a.a;
            // Only when v yields the Composer.a.a sentinel is a new object built and passed to o;
            // otherwise the value from v is cast and used.
            if (remembered == empty) {
                remembered = new PhoneVisualTransformation();
                restartComposer.o(remembered);
            }

            PhoneVisualTransformation phoneVisualTransformation = (PhoneVisualTransformation) remembered;
            Object rememberedTransformation = restartComposer.v();
            if (rememberedTransformation == empty) {
                rememberedTransformation = ArrayUtils.maxLength(InputTransformation.Companion.INSTANCE, 100);
                restartComposer.o(rememberedTransformation);
            }

            InputTransformation inputTransformation = (InputTransformation) rememberedTransformation;
            // Shifting by 3 or 6 and masking with 112 moves the first- or last-name callback's bit
            // pair into bits 4 to 6.
            androidx.compose.foundation.text.input.b firstNameState = ComposeInputKt.rememberTextFieldState(state.firstName, onFirstNameChanged, restartComposer, dirty >> 3 & 112);
            androidx.compose.foundation.text.input.b lastNameState = ComposeInputKt.rememberTextFieldState(state.lastName, onLastNameChanged, restartComposer, dirty >> 6 & 112);

            // Keep only the digits of the number without the "+7" prefix.
            String phone = state.phone;
            String localPhone = StringsKt.U(phone, "+7");
            StringBuilder builder = new StringBuilder();
            // Only characters passing Character.isDigit are kept, so "12-34 5" becomes "12345".
            int length = localPhone.length();
            for (int i = 0; i < length; i++) {
                char charAt = localPhone.charAt(i);
                if (Character.isDigit(charAt)) {
                    builder.append(charAt);
                }
            }
            String digits = builder.toString();

            // 0xe000 covers bits 13 to 15, so this is true when the onPhoneNumberChanged check set
            // 16384; the handler is then rebuilt around the new callback even if one is stored.
            boolean phoneCallbackChanged = (dirty & 0xe000) == 16384;
            Object rememberedHandler = restartComposer.v();
            if (phoneCallbackChanged || rememberedHandler == empty) {
                rememberedHandler = new PhoneNumberChangeHandler(phoneVisualTransformation, onPhoneNumberChanged);
                restartComposer.o(rememberedHandler);
            }
            androidx.compose.foundation.text.input.b phoneState = ComposeInputKt.rememberTextFieldState(digits, (Function1) rememberedHandler, restartComposer, 0);

            androidx.compose.ui.c modifier = o.b(androidx.compose.ui.c.a.a, 1.0F);
            ComposableLambdaImpl header = ComposableLambdas.rememberComposableLambda(1571866118, new ComposeBody(4, onAddDeliveryMethodClick), restartComposer);
            ComposableLambdaImpl content = ComposableLambdas.rememberComposableLambda(-2074873721, new CustomerFieldsContent(state, firstNameState, inputTransformation, lastNameState, phoneState, phoneVisualTransformation), restartComposer);
            ComposableLambdaImpl footer = ComposableLambdas.rememberComposableLambda(-1426646264, new NextButtonContent(state, onNextClicked), restartComposer);
            ContentLayouts.INSTANCE.threeSlotColumn(modifier, header, content, footer, restartComposer, 28086);
        } else {
            restartComposer.D();
        }

        androidx.compose.runtime.m scope = restartComposer.W();
        if (scope != null) {
            // The restart object gets the caller's $changed, not dirty.
            scope.d = new PhoneInputSectionRestart(state, onAddDeliveryMethodClick, onFirstNameChanged, onLastNameChanged, onPhoneNumberChanged, onNextClicked, $changed);
        }

    }

}
