/*
 * Compose-style restart lambda that captures every argument of one IconButton call. When invoked
 * with a Composer as its first argument, it calls IconButton again with the same modifier, click
 * handler, painter, description, enabled flag and default mask. The second argument is ignored,
 * and Unit is always returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageLambda implements Function2 {
    public final String $contentDescription;
    public final boolean $enabled;
    public final int $flags;
    public final Function0 $onClick;
    public final androidx.compose.ui.c $this_IconButton;
    public final Painter $painter;
    public final int $default;

    public ImageLambda(androidx.compose.ui.c cVar, Function0 function0, Painter painter, String str, boolean z, int i, int i2) {
        this.$this_IconButton = cVar;
        this.$onClick = function0;
        this.$painter = painter;
        this.$contentDescription = str;
        this.$enabled = z;
        this.$flags = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 1 is ORed into the captured flags before updateChangedFlags converts them, and
        // $default is passed through unchanged.
        IconButtonKt.IconButton(this.$this_IconButton, this.$onClick, this.$painter, this.$contentDescription, this.$enabled, composer, ComposerHelperKt.updateChangedFlags(this.$flags | 1), this.$default);
        return Unit.INSTANCE;
    }
}
