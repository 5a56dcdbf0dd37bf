/*
 * Backs five Compose content lambdas with one Function2 taking a Composer and an Integer.
 * caseIndex picks the composable to call, and the three captured values become its arguments.
 * Cases 0 to 3 render a campaign view, the order footer, an order item and the add-products
 * banner, and every other index renders a recommendation card. Each case casts the captured values
 * to its own types, so the creator must match the index to the argument types.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsRowPartsKt;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSectionLambda implements Function2 {

    /**
     * Picks the composable invoke calls; 0 to 3 have their own cases and every other value renders
     * a recommendation card.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * flags is not stored; only caseIndex and the three captured values affect invoke.
     */
    public ComposeSectionLambda(Object firstArg, Object secondArg, Object thirdArg, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The Integer in arg1 is only null-checked. Each call passes a fresh value from
     * updateChangedFlags instead of forwarding it.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.caseIndex) {
            // The campaign case also null-checks content and campaign before rendering. It passes
            // updateChangedFlags(73) where the other cases pass updateChangedFlags(1).
            case 0: {
                CampaignContent content = (CampaignContent) this.firstArg;
                Campaign campaign = (Campaign) this.secondArg;
                ai.valdalix.gravity_sdk.a handler = (ai.valdalix.gravity_sdk.a) this.thirdArg;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                content.getClass();
                campaign.getClass();
                ai.valdalix.gravity_sdk.ui.e.a(
                        content, campaign, handler, composer, NumberUtils.updateChangedFlags(73));
                return Unit.INSTANCE;
            }
            // Renders the order footer from the captured state, actions and modifier.
            case 1: {
                OrderDetailsUiState.OrderFooterState footer = (OrderDetailsUiState.OrderFooterState) this.firstArg;
                OrderDetailsFooter.Actions footerActions = (OrderDetailsFooter.Actions) this.secondArg;
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) this.thirdArg;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                OrderDetailsButtonsKt.OrderFooter(footer, footerActions, modifier, composer, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Renders one order item with its modifier, state and delete callback.
            case 2: {
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) this.firstArg;
                ItemState item = (ItemState) this.secondArg;
                Function1 onDelete = (Function1) this.thirdArg;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                OrderItemComposables.ItemStateContent(modifier, item, onDelete, composer, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) this.firstArg;
                BasketUiState.OrderTopUp orderTopUp = (BasketUiState.OrderTopUp) this.secondArg;
                Function0 openTopUpDialog = (Function0) this.thirdArg;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                AddProductsBannerKt.AddProductsBanner(modifier, orderTopUp, openTopUpDialog, composer, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Handles index 4 and any other value, rendering one recommendation card from its
            // title, product and callbacks.
            default: {
                String title = (String) this.firstArg;
                ProductUi product = (ProductUi) this.secondArg;
                SettingsStore2 callbacks = (SettingsStore2) this.thirdArg;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                RecommendationsRowPartsKt.RecommendationCard(title, product, callbacks, composer, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
