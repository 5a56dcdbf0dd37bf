/*
 * Composable function that passes a FillElement modifier, the stored color and remembered content
 * to material3 h.a. The content is a SurfaceContentLambda built from the remaining captured
 * fields.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSurfaceLambda implements Function2 {
    public final long color;
    public final String text;
    public final ScaleCalculator scaleCalculator;
    public final PaddingValues3 paddingValues;
    public final androidx.compose.foundation.layout.b.j arrangement;
    public final AlignmentSpec.VerticalAlignmentValue alignment;
    public final Close close;
    public final CampaignContent campaignContent;
    public final Campaign campaign;
    public final ai.valdalix.gravity_sdk.b actionHandler;
    public final Item item;

    public ComposeSurfaceLambda(long color, String text, ScaleCalculator scaleCalculator, PaddingValues3 paddingValues, androidx.compose.foundation.layout.b.j arrangement, AlignmentSpec.VerticalAlignmentValue alignment, Close close, CampaignContent campaignContent, Campaign campaign, ai.valdalix.gravity_sdk.b actionHandler, Item item) {
        this.color = color; this.text = text; this.scaleCalculator = scaleCalculator; this.paddingValues = paddingValues; this.arrangement = arrangement; this.alignment = alignment; this.close = close; this.campaignContent = campaignContent; this.campaign = campaign; this.actionHandler = actionHandler; this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when changed masked with 0xb equals 2 and composer.h returns
        // true. For example, changed = 2 gives 2, so h decides; changed = 3 gives 3, so the else
        // branch runs.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.h()) {
            composer.D();
        } else {
            final FillElement modifier = o.c;
            // The content lambda is remembered under the fixed key 859506925 and captures every
            // field except color, which goes directly to h.a.
            final ComposableLambdaImpl content = ComposableLambdas.remember(859506925, new SurfaceContentLambda(this.text, this.scaleCalculator, this.paddingValues, this.arrangement, this.alignment, this.close, this.campaignContent, this.campaign, this.actionHandler, this.item), composer);
            androidx.compose.material3.h.a(modifier, null, null, null, null, 0, this.color, 0L, null, content, composer, 805306374);
        }
        return Unit.INSTANCE;
    }
}
