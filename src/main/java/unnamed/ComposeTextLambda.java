/*
 * Implements three three-argument callbacks in one Function3 class, chosen by classId. One is a
 * predicate that reports whether a view item is a BannersViewItem. The other two are Compose text
 * blocks built from the order_changing_second_text and product_details_attributes_label strings.
 * Both text blocks render only when composer.n returns true and otherwise call D.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

public final class ComposeTextLambda implements Function3 {
    public final int classId;

    public ComposeTextLambda(int i) {
        this.classId = i;
    }

    // Each classId selects one of the merged lambda bodies.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        // Starts false and becomes true only when the case 1 mask test passes.
        boolean z2 = false;
        switch (this.classId) {
            case 0:
                ViewItem2 viewItem2 = (ViewItem2) obj;
                List list = (List) obj2;
                ((Integer) obj3).intValue();
                viewItem2.getClass();
                list.getClass();
                // The list and index are only null-checked, so the result depends on the item's
                // type alone.
                return Boolean.valueOf(viewItem2 instanceof BannersViewItem);
            case 1:
                ko5 scope = (ko5) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope.getClass();
                // The test uses bits 0 and 4, e.g. 16 gives false while 17 or 0 gives true; bit 0
                // is then passed to composer.n.
                if ((intValue2 & 17) != 16) {
                    z2 = true;
                }
                if (composer.n(intValue2 & 1, z2)) {
                    String text = StringResources.stringResource(composer, www.metro.com.R.string.order_changing_second_text);
                    pya textStyle = AppTypography.current(composer).secondaryBody;
                    long j = AppColors.current(composer).secondaryTextColor;
                    // Passes the secondary text colour explicitly, while the default case leaves
                    // the colour at 0L and passes a modifier instead.
                    TextKt.b(text, null, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            default:
                ImageAnimationSpec imageAnimationSpec = (ImageAnimationSpec) obj;
                Composer composer2 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                imageAnimationSpec.getClass();
                if ((intValue3 & 17) != 16) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer2.n(intValue3 & 1, z)) {
                    String text2 = StringResources.stringResource(composer2, www.metro.com.R.string.product_details_attributes_label);
                    pya textStyle2 = AppTypography.current(composer2).sectionLabel;
                    androidx.compose.ui.c h = PaddingKt.h(androidx.compose.ui.c.a.a, 16.0f, 0.0f, 2);
                    TextKt.b(text2, h, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 65532);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
        }
    }
}
