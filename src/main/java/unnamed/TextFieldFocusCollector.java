/*
 * Collector tied to one TextFieldDecoratorModifierNode. Each emitted value is cast to String, and
 * then the node's M value is set to false, returning Unit without suspending.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Clears the node's state flag whenever a new text value is emitted
public final class TextFieldFocusCollector<T> implements ValueCollector {
    public TextFieldFocusCollector(TextFieldDecoratorModifierNode modifierNodeValue) {
        modifierNode = modifierNodeValue;
    }

    public final TextFieldDecoratorModifierNode modifierNode;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a String throws ClassCastException before M changes.
        String text = (String) value;
        modifierNode.M.setValue(false);
	return Unit.INSTANCE;
    }
}
