/*
 * Packs one of several composable calls into a two-argument function that takes a composer and a
 * changed value; the kind field selects the call. Each constructor stores four captured values in
 * firstArg, secondArg, functionArg and lastArg, and invoke casts them back to the types its branch
 * expects, so the constructor used and the kind must agree. The third and fourth constructors fix
 * kind to 3 and 4.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a$a;

import app.metro.digital.leto.metro_android.product_details.ui.components.TabType;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final FunctionBase functionArg;
    public final Object lastArg;

    /**
     * General constructor: the caller picks the kind, and the fifth int parameter is not stored.
     */
    public ComposeSlotLambda(Object firstArg, Object secondArg, FunctionBase functionArg, Object lastArg, int ignored, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.functionArg = functionArg;
        this.lastArg = lastArg;
    }

    /**
     * Fixes kind 3; the modifier is the last parameter but is stored in firstArg.
     */
    public ComposeSlotLambda(String secondArg, String lastArg, Function0 functionArg, androidx.compose.ui.c firstArg, int ignored) {
        this.kind = 3;
        this.secondArg = secondArg;
        this.lastArg = lastArg;
        this.functionArg = (FunctionBase) functionArg;
        this.firstArg = firstArg;
    }

    /**
     * Fixes kind 4, which invoke handles in its default branch; the Function2 is stored in
     * functionArg.
     */
    public ComposeSlotLambda(TabType firstArg, String secondArg, Function2 functionArg, String lastArg) {
        this.kind = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.functionArg = (FunctionBase) functionArg;
        this.lastArg = lastArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0, 2 and 3 ignore changedArg and pass a fixed ChangedFlags.update value instead.
        // Any other kind, including 1, reaches the default branch and casts firstArg to TabType.
        switch (kind) {
            case 0: {
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) firstArg;
                CheckoutUiState.DeliveryIntervals intervals = (CheckoutUiState.DeliveryIntervals) secondArg;
                Function0 function = (Function0) functionArg;
                Function1 function1 = (Function1) lastArg;
                Composer composer = (Composer) composerArg;
                TimeIntervalSectionKt.TimeIntervalSection(modifier, intervals, function, function1, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) firstArg;
                List list = (List) secondArg;
                Function0 function = (Function0) functionArg;
                Function1 function1 = (Function1) lastArg;
                Composer composer = (Composer) composerArg;
                MultiCardBottomSheetContentKt.MultiCardBottomSheetContent(modifier, list, function, function1, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) secondArg;
                String text1 = (String) lastArg;
                Function0 function = (Function0) functionArg;
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) firstArg;
                Composer composer = (Composer) composerArg;
                BnplMainContentKt.CheckoutErrorTimerBase(text, text1, function, modifier, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            default: {
                TabType type = (TabType) firstArg;
                String leftLabel = (String) secondArg;
                Function2 onSelect = (Function2) functionArg;
                String rightLabel = (String) lastArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Both arguments come from changedArg: for changed = 3 they are 1 and true, and
                // for changed = 2 they are 0 and false. When n returns false, D is called and no
                // buttons are emitted.
                if (composer.n(changed & 1, (changed & 3) != 2)) {
                    boolean leftSelected = type == TabType.Left;
                    // The non-short-circuit | makes both J calls run, so each value is passed to
                    // the composer even when the first call already returns true.
                    boolean leftChanged = composer.J(onSelect) | composer.J(leftLabel);
                    Object leftClick = composer.v();
                    Composer$a$a empty = Composer.a.a;
                    // The value from v is reused unless a J call returned true or v returned
                    // Composer.a.a. Only in that case is a new click handler built, capturing
                    // onSelect and the left label, and passed to o.
                    if (leftChanged || leftClick == empty) {
                        leftClick = new TwoArgLambda(4, onSelect, leftLabel);
                        composer.o(leftClick);
                    }
                    TabButtonKt.TabButton(0, composer, null, leftLabel, (Function0) leftClick, leftSelected);
                    boolean rightSelected = type == TabType.Right;
                    boolean rightChanged = composer.J(onSelect) | composer.J(rightLabel);
                    Object rightClick = composer.v();
                    // Same reuse rule as for the left button, with the right label captured in a
                    // BoundCallLambda.
                    if (rightChanged || rightClick == empty) {
                        rightClick = new BoundCallLambda(3, onSelect, rightLabel);
                        composer.o(rightClick);
                    }
                    TabButtonKt.TabButton(0, composer, null, rightLabel, (Function0) rightClick, rightSelected);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
