/*
 * Composable callback that draws ProductDetailRows.DetailRow with the title, the leading and
 * trailing FormattedPrice values, the colour and the change value captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailRowLambda implements Function2 {
    /**
     * Passed as the last DetailRow argument on every invocation.
     */
    public final int changed;
    public final long color;
    public final FormattedPrice leadingIcon;
    public final String title;
    public final FormattedPrice trailingIcon;

    public DetailRowLambda(String title, FormattedPrice leadingIcon, FormattedPrice trailingIcon, long color, int i, int changed) {
        this.title = title;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        String title = this.title;
        FormattedPrice leadingIcon = this.leadingIcon;
        FormattedPrice trailingIcon = this.trailingIcon;
        long color = this.color;
        // DetailRow gets NumberUtils.updateChangedFlags(1) together with the stored changed value,
        // not the value given to invoke.
        int flags = NumberUtils.updateChangedFlags(1);
        ProductDetailRows.DetailRow(title, leadingIcon, trailingIcon, color, composer, flags, this.changed);
        return Unit.INSTANCE;
    }
}
