/*
 * Supplies one of two three-argument composable content blocks: case 0 shows an ad banner from
 * OrderDetailsUiState, and any other index shows small body text in the secondary text color. Each
 * branch null-checks its scope argument, then uses the int changed bits to choose between emitting
 * content and calling composer.D().
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;

import kotlin.Unit;

public final class ComposeTextFunction implements TripleFunction {
    public final Object state;
    public final int caseIndex;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                // state may be null, in which case the banner gets null ad data.
                OrderDetailsUiState state = (OrderDetailsUiState) this.state;

                PlatformViewScope platformView = (PlatformViewScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                platformView.getClass();
                // Example: bits 16 give n(0, false), bits 17 give n(1, true), and bits 0 give n(0,
                // true); content is emitted only when n returns true.
                if (composer.n(intValue & 1, (intValue & 17) != 16)) {
                    AdFoxBannerKt.AdFoxBanner(null, state != null ? state.adData : null, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            default:
                String text = (String) this.state;

                ContentScope modifier = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                modifier.getClass();
                if (composer2.n(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The style comes from the current typography local and the color from the
                    // current app colors, both read through this composer.
                    AppTextStyle bodySmall = ComposeLocals2.getCurrentLocal(composer2).bodySmall;
                    TextKt.b(text, null, AppColors.current(composer2).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer2, 0, 0, 65530);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
        }
    }

    public ComposeTextFunction(int caseIndex, Object state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }
}
