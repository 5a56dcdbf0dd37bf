/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator by boxing the input as a Double and unboxing
 * the result from any Number; a null or non-Number result throws.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleUnaryAdapter implements DoubleUnaryOperator {
    public final Function1 function;

    public DoubleUnaryAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final double applyAsDouble(double d) {
        return ((Number) function.invoke(Double.valueOf(d))).doubleValue();
    }
}
