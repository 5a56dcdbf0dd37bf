/*
 * Packs the arguments of one of two composable calls so they can be run again through
 * invoke(composer, flags): the product-details constructor targets ReviewsSectionKt.ReviewSummary
 * and the campaign constructor targets GravitySdkViewKt.GravityContent. The four fields keep the
 * arguments in call order as Object and invoke casts them back, so each field must match the type
 * its variant expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda9 implements Function2 {
    /**
     * Set to 0 by the product-details constructor and 1 by the campaign one; invoke sends any
     * value other than 0 to GravityContent.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Flags from the original call; invoke sets bit 0 on them before passing them through
     * NumberUtils.updateChangedFlags, so 6 becomes 7.
     */
    public final int changed;

    public ComposeLambda9(ProductDetailsUiState.ProductDetailsInfo productDetailsInfo, Function1 function1, Function1 function12, Function0 function0, int changed) {
        this.variant = 0;
        this.first = productDetailsInfo;
        this.second = function1;
        this.third = function12;
        this.fourth = function0;
        this.changed = changed;
    }

    public ComposeLambda9(ai.valdalix.gravity_sdk.models.GravityAction action, List resources, CampaignContent content, Campaign campaign, int changed) {
        this.variant = 1;
        this.first = action;
        this.second = resources;
        this.third = content;
        this.fourth = campaign;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int changed = this.changed;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ReviewsSectionKt.ReviewSummary((ProductDetailsUiState.ProductDetailsInfo) first, (Function1) second, (Function1) third, (Function0) fourth, composer, NumberUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                ai.valdalix.gravity_sdk.models.GravityAction action = (ai.valdalix.gravity_sdk.models.GravityAction) first;
                List list = (List) second;
                CampaignContent campaignContent = (CampaignContent) third;
                Campaign campaign = (Campaign) fourth;
                Composer composer = (Composer) composerArg;
                GravitySdkViewKt.GravityContent(action, list, campaignContent, campaign, composer, NumberUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
