/*
 * Three-argument function with two behaviours chosen by the constructor used. Kind 0 clears a
 * coroutine mutex's j field and calls its c(null). Kind 1 renders a text state as Compose text
 * inside a layout scope. The target is stored as Object and cast back for each kind.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;

import kotlin.Unit;

public final class CompositeLambdaFunction implements Function3 {
    public final int kind;
    public final Object target;

    /**
     * The waiter argument is not stored, and kind 0 ignores all three invoke arguments.
     */
    public CompositeLambdaFunction(kotlinx.coroutines.sync.a mutex, kotlinx.coroutines.sync.a.a_2 waiter) {
        this.kind = 0;
        this.target = mutex;
    }

    public CompositeLambdaFunction(OrderDetailsUiState.TextState srcTextState) {
        this.kind = 1;
        this.target = srcTextState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.sync.a mutex = (kotlinx.coroutines.sync.a) this.target;
                kotlinx.coroutines.sync.a.j.set(mutex, null);
                mutex.c(null);
                return Unit.INSTANCE;
            }
            default: {
                OrderDetailsUiState.TextState textState = (OrderDetailsUiState.TextState) this.target;
                LayoutScope column = (LayoutScope) first;
                Composer composer = (Composer) second;
                int changedBits = (Integer) third;
                // Null check only; the scope is not used after this.
                column.getClass();
                // The body runs unless changedBits masked with 0x11 equals 16, with the composer
                // having the final say: 16 or 48 skip, while 0 or 17 run. On a skip, composer.D()
                // is called instead.
                if (composer.n(changedBits & 1, (changedBits & 0x11) != 16)) {
                    String text = FlexibleHelper.resolveText(textState.text, composer);
                    TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
