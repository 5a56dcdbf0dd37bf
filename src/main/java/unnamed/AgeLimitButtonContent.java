/*
 * Compose lambda body that shows one text label, taken from the age_limit_button string resource
 * and styled with the theme's label typography. The modifier argument is only null-checked, and
 * the result is always Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class AgeLimitButtonContent implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierFactory modifierFactory = (ModifierFactory) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // getClass serves only as a null check: a null modifier argument throws
        // NullPointerException before anything is drawn.
        modifierFactory.getClass();
        // The text is emitted only when this check on the changed flags passes; otherwise the else
        // branch runs and no text is drawn.
        if (composer.n(changed & 1, (changed & 17) != 16)) {
            TextKt.b(StringResources.stringResource(composer, www.metro.com.R.string.age_limit_button), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeTypography.of(composer).labelStyle, composer, 0, 0, 65534);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
