/*
 * Picks a color in a fixed order of preference. It uses the value read from colors.t when that
 * value is specified. Otherwise it takes a ripple color from the composition locals, and failing
 * that the content color local.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.RippleKt;

public final class ContentColorProvider implements ColorSource {
    public final androidx.compose.material3.c colors;

    public ContentColorProvider(androidx.compose.material3.c cVar) {
        this.colors = cVar;
    }

    @Override
    public final long currentColor() {
        long j;
        androidx.compose.material3.c cVar = this.colors;

        // 16 marks an unspecified color; fall back to the ripple, then the content color.
        long j2 = cVar.t.a();
        if (j2 != 16L) {
            j = j2;
        } else {
            // This branch runs only when the first value is unspecified. A missing holder or an
            // unspecified ripple color falls through to ContentColorKt.a.
            RippleColorHolder defaultRippleColor = (RippleColorHolder) CompositionLocalReaderKt.readCompositionLocal(cVar, RippleKt.b);

            if (defaultRippleColor != null && defaultRippleColor.color != 16L) {
                j = defaultRippleColor.color;
            } else {
                j = ((ColorValue) CompositionLocalReaderKt.readCompositionLocal(cVar, ContentColorKt.a)).value;
            }

        }
        return j;
    }
}
