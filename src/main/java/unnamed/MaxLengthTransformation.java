/*
 * Input transformation that caps text at 10 characters. It advertises 10 as the max text length
 * semantics property and reverts any edit that goes past it.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class MaxLengthTransformation implements f25 {

    @Override
    public final void B(eq9 receiver) {
        androidx.compose.ui.semantics.c maxTextLength = SemanticsProperties.M;
        Integer maxLength = 10;
        receiver.f(maxTextLength, maxLength);
    }

    // Reverts the edit once the text is longer than 10 characters.
    @Override
    public final void C(androidx.compose.foundation.text.input.a buffer) {
        if (buffer.c.length() > 10) {
            buffer.e();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaxLengthTransformation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equality checks only the class, so every instance must hash alike; hashing the fixed
        // limit 10 does that.
        return Integer.hashCode(10);
    }

    @Override
    public final String toString() {
        return "InputTransformation.maxLength(10)";
    }
}
