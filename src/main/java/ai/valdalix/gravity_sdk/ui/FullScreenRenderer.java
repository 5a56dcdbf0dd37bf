/*
 * Renders full-screen campaign content in Compose. It resolves the style from the campaign
 * variables' frame UI container, and each missing value gets a default. It launches a
 * GravityFullScreenContentKt coroutine object through SideEffects keyed on Unit.INSTANCE. It then
 * passes the resolved values into a ComposeSurfaceLambda, which is wrapped by VisibilityDetector
 * with a SwitchCallback. Last, it stores a FullScreenRestartLambda built from the same arguments
 * on the scope returned by W, if that scope is non-null.
 */
package ai.valdalix.gravity_sdk.ui;

import ai.valdalix.gravity_sdk.FullScreenActionHandler;
import ai.valdalix.gravity_sdk.models.GravityContentAlignment;
import ai.valdalix.gravity_sdk.models.GravityStyle;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m;

import kotlin.Unit;

import unnamed.Alignment2;
import unnamed.AlignmentSpec;
import unnamed.Campaign;
import unnamed.CampaignContent;
import unnamed.Close;
import unnamed.ColorPalette;
import unnamed.ColorValue;
import unnamed.ComposableLambdas2;
import unnamed.ComposeSurfaceLambda;
import unnamed.Container;
import unnamed.FrameUi;
import unnamed.FullScreenRestartLambda;
import unnamed.GravityState;
import unnamed.PaddingValues3;
import unnamed.ScaleCalculator;
import unnamed.SideEffects;
import unnamed.SwitchCallback;
import unnamed.Variables;

public final class FullScreenRenderer {
    public static final void renderFullScreen(CampaignContent campaignContent, Campaign campaign, FullScreenActionHandler fullScreenActionHandler, GravityState gravityState, Composer composer, int i) {
        GravityContentAlignment gravityContentAlignment;
        GravityContentAlignment gravityContentAlignment2;
        ScaleCalculator scaleCalculator2;
        androidx.compose.runtime.b composerImpl = composer.g(984247640);
        Variables variables = campaignContent.variables;
        Close close = null;
        // Each link of the variables, frameUI, container, style chain is null when the link before
        // it is null. A gap anywhere leaves gravityStyle null, and every value derived from the
        // style then falls back.
        FrameUi frameUI = variables != null ? variables.frameUI : null;
        Container container = frameUI != null ? frameUI.container : null;
        GravityStyle gravityStyle = container != null ? container.style : null;
        PaddingValues3 paddingValues = gravityStyle != null ? gravityStyle.padding : null;
        // The vertical alignment defaults to CENTER_VERTICALLY when there is no style or no
        // alignment.
        AlignmentSpec.VerticalAlignmentValue verticalAlignment = (gravityStyle == null || (gravityContentAlignment2 = gravityStyle.alignment) == null) ? Alignment2.Alignments.CENTER_VERTICALLY : gravityContentAlignment2.toVerticalAlignment();
        // The horizontal arrangement reads the separate horizontalAlignment field, not alignment,
        // and falls back to androidx.compose.foundation.layout.b.b_3 when that field is absent.
        androidx.compose.foundation.layout.b.j horizontalArrangement = (gravityStyle == null || (gravityContentAlignment = gravityStyle.horizontalAlignment) == null) ? androidx.compose.foundation.layout.b.b_3 : gravityContentAlignment.toHorizontalArrangement();
        ColorValue colorValue = gravityStyle != null ? gravityStyle.color : null;
        composerImpl.K(-1027838969);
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
        SideEffects.launch(composerImpl, Unit.INSTANCE, new GravityFullScreenContentKt$GravityFullScreenContent$1(campaignContent, campaign, null));
        // The SwitchCallback, tagged 3, gets the content and campaign. ComposeSurfaceLambda gets
        // the resolved colour, image URL, scale, padding, both alignments, close, the action
        // handler and state, in that order.
        VisibilityDetectorKt.VisibilityDetector(new SwitchCallback(3, campaignContent, campaign), ComposableLambdas2.create(-995504802, new ComposeSurfaceLambda(backgroundColor, str, scaleCalculator, paddingValues, horizontalArrangement, verticalAlignment, close, campaignContent, campaign, fullScreenActionHandler, gravityState), composerImpl), composerImpl, 48);
        m scope = composerImpl.W();
        if (scope != null) {
            // The stored lambda receives the original four arguments and i.
            scope.d = new FullScreenRestartLambda(campaignContent, campaign, fullScreenActionHandler, gravityState, i);
        }
    }
}
