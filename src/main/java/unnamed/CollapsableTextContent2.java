/*
 * Compose re-runs the CollapsableText composable by invoking this object with a Composer. Each
 * call reuses the captured modifier, text, labels, style and collapse state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.collapsabletext.CollapsableText$CollapseTextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollapsableTextContent2 implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final androidx.compose.ui.text.a text;
    public final String collapseLabel;
    public final String expandLabel;
    public final TextStyle textStyle;
    public final CollapsableText$CollapseTextState collapseState;
    /**
     * Holds the changed-flag bits from the original call, which invoke reuses on every re-run.
     */
    public final int changedFlags;

    public CollapsableTextContent2(androidx.compose.ui.c cVar, androidx.compose.ui.text.a aVar, String str, String str2, TextStyle textStyle, CollapsableText$CollapseTextState collapsableTextCollapseTextState, int i) {
        this.modifier = cVar;
        this.text = aVar;
        this.collapseLabel = str;
        this.expandLabel = str2;
        this.textStyle = textStyle;
        this.collapseState = collapsableTextCollapseTextState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 sets the lowest changed bit before updateChangedFlags adjusts the flags. The
        // second argument of invoke is ignored.
        int updateChangedFlags = ComposerHelperKt.updateChangedFlags(this.changedFlags | 1);
        CollapsableTextKt.CollapsableText(this.modifier, this.text, this.collapseLabel, this.expandLabel, this.textStyle, this.collapseState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
