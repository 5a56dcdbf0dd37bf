/*
 * A two-argument function that, when invoked with a Composer, calls owner.labeledButton again with
 * the captured label and content lambda and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper2 implements Function2 {
    public final ContentLayouts owner;
    public final String label;
    public final Function0 content;
    public final int changed;

    public ComposeContentWrapper2(ContentLayouts owner, String label, Function0 content, int changed) {
        this.owner = owner;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming int is only unboxed; the flags passed on come from the captured changed
        // value with its lowest bit forced on, run through NumberUtils.changedFlags.
        int flags = NumberUtils.changedFlags(this.changed | 1);
        this.owner.labeledButton(this.label, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
