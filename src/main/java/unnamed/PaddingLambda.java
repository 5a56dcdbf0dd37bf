/*
 * Applies padding taken from a GravityMargin to the Compose modifier it receives, converting left,
 * top, right and bottom to float. Every classId value leads to the same PaddingKt.i call.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function1;

public final class PaddingLambda implements Function1 {
    public final int classId;
    public final GravityMargin margin;

    public PaddingLambda(GravityMargin margin, int classId) {
        this.classId = classId;
        this.margin = margin;
    }

    @Override
    public final Object invoke(Object p1) {
        int classId = this.classId;
        GravityMargin margin = this.margin;
        androidx.compose.ui.c modifier = (androidx.compose.ui.c)p1;
        switch(classId) {
            case 0:
                return PaddingKt.i(modifier, (float)margin.left, (float)margin.top, (float)margin.right, (float)margin.bottom);
            default:
                return PaddingKt.i(modifier, (float)margin.left, (float)margin.top, (float)margin.right, (float)margin.bottom);
        }
    }
}
