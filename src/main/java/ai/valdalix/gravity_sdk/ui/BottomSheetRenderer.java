/*
 * Renders bottom-sheet campaign content in Compose. It resolves the style from the campaign
 * variables' frame UI container, and each missing value gets a default. It launches a
 * GravityBottomSheetContentKt coroutine object through SideEffects keyed on Unit.INSTANCE. It then
 * passes the resolved values into a ProductTileLambda, which is wrapped by VisibilityDetector with
 * a DispatchFunction callback. Last, it stores a ComposeSlotLambda built from the same arguments
 * on the scope returned by W, if that scope is non-null.
 */
package ai.valdalix.gravity_sdk.ui;

import ai.valdalix.gravity_sdk.models.GravityContentAlignment;
import ai.valdalix.gravity_sdk.models.GravityStyle;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m;

import kotlin.Unit;

import unnamed.Alignment2;
import unnamed.AlignmentSpec;
import unnamed.BottomSheetActionHandler;
import unnamed.Campaign;
import unnamed.CampaignContent;
import unnamed.Close;
import unnamed.ColorPalette;
import unnamed.ColorValue;
import unnamed.ComposableLambdas2;
import unnamed.ComposeSlotLambda;
import unnamed.Container;
import unnamed.DispatchFunction;
import unnamed.FrameUi;
import unnamed.GravityState;
import unnamed.PaddingValues3;
import unnamed.ProductTileLambda;
import unnamed.ScaleCalculator;
import unnamed.SideEffects;
import unnamed.Variables;

public final class BottomSheetRenderer {
    public static final void renderBottomSheet(CampaignContent campaignContent, Campaign campaign, BottomSheetActionHandler actionHandler, GravityState gravityState, Composer composer, int i) {
        GravityContentAlignment gravityContentAlignment;
        ScaleCalculator scaleCalculator2;
        androidx.compose.runtime.b composerImpl = composer.g(-1814372390);
        Variables variables = campaignContent.variables;
        Close close = null;
        // Each link of the variables, frameUI, container, style chain is null when the link before
        // it is null. A gap anywhere leaves gravityStyle null, and every value derived from the
        // style then falls back.
        FrameUi frameUI = variables != null ? variables.frameUI : null;
        Container container = frameUI != null ? frameUI.container : null;
        GravityStyle gravityStyle = container != null ? container.style : null;
        PaddingValues3 paddingValues = gravityStyle != null ? gravityStyle.padding : null;
        // The vertical alignment defaults to CENTER_VERTICALLY when there is no style or the style
        // has no alignment.
        AlignmentSpec.VerticalAlignmentValue verticalAlignment = (gravityStyle == null || (gravityContentAlignment = gravityStyle.alignment) == null) ? Alignment2.Alignments.CENTER_VERTICALLY : gravityContentAlignment.toVerticalAlignment();
        ColorValue colorValue = gravityStyle != null ? gravityStyle.color : null;
        composerImpl.K(-1139118440);
        // The style colour's value wins. Otherwise the background is the surfaceColor read through
        // the composer from ColorSchemeKt.a_4. This read stays between the K and U calls that
        // bracket it.
        long backgroundColor = colorValue == null ? ((ColorPalette) composerImpl.L(ColorSchemeKt.a_4)).surfaceColor : colorValue.value;
        composerImpl.U(false);
        String str = gravityStyle != null ? gravityStyle.imageUrl : null;
        // The scale falls back to ScaleCalculator.Scales.maxScale when it is unset.
        ScaleCalculator scaleCalculator = (gravityStyle == null || (scaleCalculator2 = gravityStyle.scale) == null) ? ScaleCalculator.Scales.maxScale : scaleCalculator2;
        if (frameUI != null) {
            // close comes from the frame UI itself, so it can be set even when the container or
            // its style is null.
            close = frameUI.close;
        }
        SideEffects.launch(composerImpl, Unit.INSTANCE, new GravityBottomSheetContentKt$GravityBottomSheetContent$1(campaignContent, campaign, null));
        // The DispatchFunction, tagged 1, and the ProductTileLambda both receive the content and
        // campaign. The lambda also gets the resolved colour, image URL, scale, padding,
        // alignment, close, action handler and state.
        VisibilityDetectorKt.VisibilityDetector(new DispatchFunction(1, campaignContent, campaign), ComposableLambdas2.create(-1685957024, new ProductTileLambda(backgroundColor, str, scaleCalculator, paddingValues, verticalAlignment, close, campaignContent, campaign, actionHandler, gravityState), composerImpl), composerImpl, 48);
        m scope = composerImpl.W();
        if (scope != null) {
            // The stored lambda receives the original four arguments and i, plus 1 as its extra
            // tag.
            scope.d = new ComposeSlotLambda(campaignContent, campaign, actionHandler, gravityState, i, 1);
        }
    }
}
