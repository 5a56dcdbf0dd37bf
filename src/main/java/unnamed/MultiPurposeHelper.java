/*
 * Groups unrelated helpers in one class: static string builders and exception throwers, hash
 * combiners, a binding registration, a product-details state updater, a text selection step, an
 * sRGB-to-linear conversion and a player listener callback. Instances carry only a type number.
 * The two constructors that take player events set it to 8 or 9 and ignore their arguments. Of the
 * instance methods, only invoke reads type.
 */
package unnamed;

import android.graphics.BlendMode;

import androidx.compose.foundation.text.selection.CrossStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiPurposeHelper implements Transformable, EventDispatcher.Event, Chain, androidx.compose.foundation.text.selection.c {
    public final int type;

    public MultiPurposeHelper(int type) {
        this.type = type;
    }

    public MultiPurposeHelper(PlayerListener.EventInfo eventInfo, LoadDetails loadDetails, int index) {
        this.type = 8;
    }

    public MultiPurposeHelper(PlayerListener.EventInfo eventInfo, int index) {
        this.type = 9;
    }

    /**
     * One fold step of a hash: add the item's hash to the running value, then multiply by other.
     * Example: i = 1, item hash 5, other 31 gives (5 + 1) * 31 = 186.
     */
    public static int combineHashCode(int i, int other, TextStyle item) {
        return (item.hashCode() + i) * other;
    }

    /**
     * Same fold step as combineHashCode, applied to a function object's hash.
     */
    public static int combineFunctionHashCode(int i, int other, Function0 item) {
        return (item.hashCode() + i) * other;
    }

    public static BlendMode srcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    public static Object failureOf(NetworkErrorMapper mapper, Throwable throwable) {
        mapper.getClass();
        return NetworkErrorMapper.toUiText(throwable).getValue();
    }

    /**
     * Appends the value's string form and then the separator, and returns the builder's entire
     * contents, not just the appended part. The builder stays modified for the caller, as in the
     * other append helpers.
     */
    public static String appendEntryAndChar(StringBuilder builder, Maybe2.Present present, char sep) {
        builder.append(present);
        builder.append(sep);
        return builder.toString();
    }

    public static String appendIntegerAndChar(StringBuilder builder, Integer integer, char sep) {
        builder.append(integer);
        builder.append(sep);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String appendFunctionAndChar(StringBuilder builder, Function0 function, char sep) {
        builder.append(function);
        builder.append(sep);
        return builder.toString();
    }

    /**
     * The two numbers are appended one after the other, so 5 and 12 give the message "Length too
     * large: 512".
     */
    public static void throwLengthTooLarge(int i, int other) {
        String s = new StringBuilder(40).append("Length too large: ").append(i).append(other).toString();
        throw new IllegalArgumentException(s);
    }

    /**
     * Registers a new SingleInstanceFactory built from key with module.
     */
    public static void dispatchResult(BindingKey key, KoinModule module) {
        module.registerBinding(new SingleInstanceFactory<>(key));
    }

    /**
     * The message comes first and the value second. Example: value "x" with message "Bad: " gives
     * "Bad: x".
     */
    public static void throwIllegalState(Object value, String message) {
        String s1 = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(s1);
    }

    public static void throwIllegalArgument(String message, Object o1, Object o2, Object o3) {
        throw new IllegalArgumentException(new StringBuilder(message).append(o1).append(o2).append(o3).toString());
    }

    @Override // unnamed.Transformable
    public Object updateState(Object obj, Function1 function1) {
        // function1 is applied only when the common shopping list part is a ShoppingListState. If
        // the part has another type, or the function returns null, the old part is kept. Either
        // way the method returns a copy of state with that part in place.
        ProductDetailsState state = (ProductDetailsState) obj;
        state.getClass();
        ShoppingListStore shoppingListStore = state.commonShoppingListState;
        ShoppingListState shoppingListState = shoppingListStore instanceof ShoppingListState ? (ShoppingListState) shoppingListStore : null;
        if (shoppingListState != null) {
            shoppingListState = (ShoppingListState) function1.invoke(shoppingListState);
            if (shoppingListState != null) {
                shoppingListStore = shoppingListState;
            }
        }
        return ProductDetailsState.copy(state, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 0, false, false, null, null, false, null, shoppingListStore, null, 50331647);
    }

    @Override // androidx.compose.foundation.text.selection.c
    public androidx.compose.foundation.text.selection.b c(androidx.compose.foundation.text.selection.i layout) {
        androidx.compose.foundation.text.selection.a selection;
        // Builds a b from two values taken from the layout's c field, plus a flag that is true
        // only when layout.a() reports CrossStatus.CROSSED. The result and the layout are then
        // passed to d.e.
        return androidx.compose.foundation.text.selection.d.e(new androidx.compose.foundation.text.selection.b((selection = layout.c).a(selection.a), selection.a(selection.b), layout.a() == CrossStatus.CROSSED), layout);
    }

    // sRGB decoding curve, applied to the magnitude and keeping the sign.
    @Override // unnamed.EventDispatcher.Event
    public double toLinear(double value) {
        double linear;
        if (value < 0.0d) {
            linear = -value;
        } else {
            linear = value;
        }
        // The constants are 1/1.055, 0.055/1.055 and 1/12.92, and 0.04045 picks the power branch.
        // Example: 0.5 gives about 0.214, -0.5 gives about -0.214, and 0.02 gives about 0.00155
        // from the linear branch.
        return Math.copySign(linear >= 0.04045d ? Math.pow(0.9478672985781991d * linear + 0.05213270142180095d, 2.4d) : linear * 0.07739938080495357d, value);
    }

    @Override
    public void invoke(Object obj) {
        int i = this.type;
        PlayerListener playerListener = (PlayerListener) obj;
        switch (i) {
            case 8:
                playerListener.getClass();
                break;
            default:
                playerListener.getClass();
                break;
        }
    }
}
