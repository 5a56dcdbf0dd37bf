/*
 * An adapter that serves many interfaces. The kind chosen at construction selects what apply does,
 * while transform, c, transfer, invoke and onFailure each do one fixed job. transform swaps a tab
 * basket state inside a product-reviews state, c builds a selection result from a layout, and
 * transfer applies a signed curve. The static helpers build strings or build and throw exceptions
 * with concatenated messages.
 */
package unnamed;

import android.os.UserManager;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.foundation.text.selection.CrossStatus;

import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ProductReviewsState;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Ao;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements FunctionWithThrowable, Transformable, EventDispatcher.Listener, Function, FailureListener, Chain, androidx.compose.foundation.text.selection.c, DoubleTransform {
    /**
     * Set once by the constructors and read by apply and invoke.
     */
    public final int kind;

    public FunctionAdapter(int i) {
        this.kind = i;
    }

    public FunctionAdapter(PlayerListener.PositionInfo positionInfo, Object obj, int i) {
        this.kind = i;
    }

    /**
     * Folds an object's hash into an accumulator. For example, i = 3, a hash of 4 and i2 = 31 give
     * (3 + 4) * 31 = 217.
     */
    public static int combineHash(Maybe2 maybe2, int i, int i2) {
        return (i + maybe2.hashCode()) * i2;
    }

    public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    /**
     * getCanonicalName returns null for local and anonymous classes, in which case the text "null"
     * is appended. Returns the builder's whole contents, not just the name.
     */
    public static String appendCanonicalName(Class cls, StringBuilder sb) {
        sb.append(cls.getCanonicalName());
        return sb.toString();
    }

    public static StringBuilder concat(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static void throwEmpty() {
        throw new NoSuchElementException();
    }

    /**
     * The message is the prefix, then the number, then the second int as a character. For example,
     * prefix "bad ", 3 and 65 give "bad 3A".
     */
    public static void throwIllegalArgumentChar(int i, int i2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append((char) i2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIoException(int i, String str) throws IOException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IOException(sb.toString());
    }

    /**
     * The message is "Thread " followed by the three objects' string forms, with no separators
     * between them.
     */
    public static void throwAssertion(Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder("Thread ");
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new AssertionError(sb.toString());
    }

    public static void throwIllegalState(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwNoSuchElementWith(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwIllegalArgumentFormat(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Applies function1 only when the basket state is a TabState. A non-tab state, or a null
     * result from function1, keeps the original state. The returned copy is built through
     * copy$default with the chosen state.
     */
    @Override
    public Object transform(Object obj, Function1 function1) {
        TabState tabState;
        ProductReviewsState productReviewsState = (ProductReviewsState) obj;
        productReviewsState.getClass();
        CommonBasketState commonBasketState = productReviewsState.commonBasketState;
        if (commonBasketState instanceof TabState) {
            tabState = (TabState) commonBasketState;
        } else {
            tabState = null;
        }
        if (tabState != null) {
            TabState invoke = (TabState) function1.invoke(tabState);
            if (invoke != null) {
                commonBasketState = invoke;
            }
        }
        return ProductReviewsState.copy$default(productReviewsState, null, null, null, null, null, null, false, false, commonBasketState, 1023);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Kind 1 passes the UserManager to a helper, 9 maps a throwable to an empty update
        // wrapper, 12 unwraps a container's value, and every other kind wraps a throwable in an
        // error resource.
        switch (this.kind) {
            case 1:
                return Ao.a((UserManager) obj);
            // The throwable is only null-checked; none of its contents reach the result.
            case 9:
                ((Throwable) obj).getClass();
                return new AttributeUpdateWrapper(null);
            case 12:
                return ((ValueContainer) obj).value;
            default:
                // Any kind other than 1, 9 and 12 expects a Throwable, so passing anything else
                // throws ClassCastException.
                Throwable th = (Throwable) obj;
                th.getClass();
                return new Resource2.Error(th);
        }
    }

    /**
     * Both positions are computed from the same source object with its two fields. The flag is
     * true only when the cross status is CROSSED.
     */
    @Override
    public androidx.compose.foundation.text.selection.b c(androidx.compose.foundation.text.selection.i iVar) {
        androidx.compose.foundation.text.selection.a aVar = iVar.c;
        return new androidx.compose.foundation.text.selection.b(aVar.a(aVar.a), aVar.a(aVar.b), iVar.a() == CrossStatus.CROSSED);
    }

    // sRGB-style encoding curve applied to the magnitude; the sign of the input is kept.
    @Override
    public double transfer(double d) {
        // The curve acts on the magnitude. For example, -0.5 gives 0.5^0.41667 ≈ 0.7492, minus
        // 0.05213 is 0.6971, divided by 0.94787 is ≈ 0.7354, and the sign is restored to give
        // -0.7354.
        double abs = Math.abs(d);
        if (abs >= 0.0031308049535603718d) {
            abs = (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
        } else {
            // Below the threshold the curve is linear. For example, 0.001 / 0.0774 ≈ 0.01292.
            abs /= 0.07739938080495357d;
        }
        return Math.copySign(abs, d);
    }

    @Override
    public void invoke(Object obj) {
        // Both branches only null-check the listener, so the kind makes no difference here.
        int i = this.kind;
        PlayerListener playerListener = (PlayerListener) obj;
        switch (i) {
            case 5:
                playerListener.getClass();
                return;
            default:
                playerListener.getClass();
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Only calls toString on the exception; no other handling takes place.
        exc.toString().getClass();
    }
}
