/*
 * Function1 whose behaviour is chosen by kind. typeFilter (kind 0) returns whether the value is a
 * ShoppingListAction3.ProductRemoved; castFilter, or any other kind, casts the value and returns
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilterFunction implements Function1 {
    public static final FilterFunction typeFilter = new FilterFunction(0);
    public static final FilterFunction castFilter = new FilterFunction(1);

    public final int kind;

    public FilterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // getClass() makes a null value fail before the type test.
                value.getClass();
                return value instanceof ShoppingListAction3.ProductRemoved;
            default:
                ((kotlin.reflect.jvm.internal.impl.descriptors.e) value).getClass();
                return null;
        }
    }
}
