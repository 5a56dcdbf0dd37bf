/*
 * A composable lambda with two bodies, chosen by variant. The one-argument constructor sets
 * variant 0, which shows the text with the label style and secondary text colour. The two-argument
 * constructor sets variant 1 and ignores its int; that body passes the text to
 * EmergencyInfoAdapterDelegates.EmergencyInfoText.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.EmergencyInfoAdapterDelegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final int variant;
    public final String text;

    public LabelContent(String text, int i) {
        this.variant = 1;
        this.text = text;
    }

    public LabelContent(String text) {
        this.variant = 0;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The text is shown only when composer.n returns true for bit 1 of the flags and
                // for whether the low two bits differ from 2. Otherwise composer.D runs instead.
                if (composer.n(1 & intValue, (intValue & 3) != 2)) {
                    // The style comes from ComposeLocals2 and the colour from AppColors, both read
                    // through the current composer.
                    TypographyStyle textStyle = ComposeLocals2.getCurrentLocal(composer).labelStyle;
                    long color = AppColors.current(composer).secondaryText;
                    TextKt.b(this.text, null, color, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55290);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This variant keeps no stored flags, so the value passed to updateChangedFlags is
                // always 1.
                int changedFlags = NumberUtils.updateChangedFlags(1);
                EmergencyInfoAdapterDelegates.EmergencyInfoText(this.text, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
