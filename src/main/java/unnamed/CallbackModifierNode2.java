/*
 * Draw modifier node that runs its callback on the scope and only then draws the content, so the
 * callback's output lies beneath the content.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackModifierNode2 extends Modifier.Node implements DrawNode {
    public Function1<? super DrawScope2, Unit> callback;

    public CallbackModifierNode2() {
        throw null;
    }

    @Override
    public final void draw(ContentDrawScope2 contentDrawScope) {
        // callback must be assigned before the first draw.
        this.callback.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }

    public CallbackModifierNode2(int i) {
    }
}
