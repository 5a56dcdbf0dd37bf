/*
 * Restart lambda for ReviewsSectionKt.AttachmentImage: invoked with a Composer, it calls
 * AttachmentImage again with the captured modifier, enabled flag and label. The constructor's int
 * argument is not stored, and the changed flags always come from updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final androidx.compose.ui.c $modifier;
    public final boolean $enabled;
    public final String $label;

    public LabelComposable(androidx.compose.ui.c cVar, boolean z, String str, int i) {
        this.$modifier = cVar;
        this.$enabled = z;
        this.$label = str;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ReviewsSectionKt.AttachmentImage(this.$modifier, this.$enabled, this.$label, composer, ComposerHelperKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
