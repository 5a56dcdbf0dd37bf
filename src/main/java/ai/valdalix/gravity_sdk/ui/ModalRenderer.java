/*
 * Renders modal campaign content in Compose. It resolves the style from the campaign variables'
 * frame UI container, and each missing value gets a default. It launches a GravityModalContentKt
 * coroutine object through SideEffects keyed on Unit.INSTANCE. It then passes the resolved values
 * into a SurfaceContentLambda, which is wrapped by VisibilityDetector with a
 * ModalVisibilityCallback. Last, it stores a ComposeContentFunction built from the same arguments
 * on the scope returned by W, if that scope is non-null.
 */
package ai.valdalix.gravity_sdk.ui;

import ai.valdalix.gravity_sdk.ModalActionHandler;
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
import unnamed.ComposeContentFunction;
import unnamed.Container;
import unnamed.FrameUi;
import unnamed.GravityState;
import unnamed.ModalVisibilityCallback;
import unnamed.PaddingValues3;
import unnamed.ScaleCalculator;
import unnamed.SideEffects;
import unnamed.SurfaceContentLambda;
import unnamed.Variables;

public final class ModalRenderer {
    public static final void renderModal(CampaignContent campaignContent, Campaign campaign, ModalActionHandler modalActionHandler, GravityState gravityState, Composer composer, int i) {
        GravityContentAlignment gravityContentAlignment;
        GravityContentAlignment gravityContentAlignment2;
        ScaleCalculator scaleCalculator2;
        androidx.compose.runtime.b composerImpl = composer.g(-2062886406);
        Variables variables = campaignContent.variables;
        Close close = null;
        // Each link of the variables, frameUI, container, style chain is null when the link before
        // it is null. A gap anywhere leaves gravityStyle null, and every value derived from the
        // style then falls back.
        FrameUi frameUI = variables != null ? variables.frameUI : null;
        Container container = frameUI != null ? frameUI.container : null;
        GravityStyle gravityStyle = container != null ? container.style : null;
        PaddingValues3 paddingValues = gravityStyle != null ? gravityStyle.padding : null;
        Double d = gravityStyle != null ? gravityStyle.cornerRadius : null;
        // A missing corner radius gives 0.0f. A Double such as 12.5 is narrowed to 12.5f, and
        // larger values lose precision in the float.
        float cornerRadius = d != null ? (float) d.doubleValue() : 0.0f;
        // The vertical alignment defaults to CENTER_VERTICALLY. The horizontal arrangement below
        // reads the separate horizontalAlignment field and falls back to b_3.
        AlignmentSpec.VerticalAlignmentValue verticalAlignment = (gravityStyle == null || (gravityContentAlignment2 = gravityStyle.alignment) == null) ? Alignment2.Alignments.CENTER_VERTICALLY : gravityContentAlignment2.toVerticalAlignment();
        androidx.compose.foundation.layout.b.j horizontalArrangement = (gravityStyle == null || (gravityContentAlignment = gravityStyle.horizontalAlignment) == null) ? androidx.compose.foundation.layout.b.b_3 : gravityContentAlignment.toHorizontalArrangement();
        ColorValue colorValue = gravityStyle != null ? gravityStyle.color : null;
        composerImpl.K(1021556476);
        // Unlike the full-screen and bottom-sheet renderers, the fallback here is
        // dialogSurfaceColor from ColorSchemeKt.a_4. The read stays between the K and U calls that
        // bracket it.
        long backgroundColor = colorValue == null ? ((ColorPalette) composerImpl.L(ColorSchemeKt.a_4)).dialogSurfaceColor : colorValue.value;
        composerImpl.U(false);
        String str = gravityStyle != null ? gravityStyle.imageUrl : null;
        // The scale falls back to ScaleCalculator.Scales.maxScale when it is unset.
        ScaleCalculator scaleCalculator = (gravityStyle == null || (scaleCalculator2 = gravityStyle.scale) == null) ? ScaleCalculator.Scales.maxScale : scaleCalculator2;
        if (frameUI != null) {
            // close comes from the frame UI itself, so it can be set even when the container or
            // its style is null.
            close = frameUI.close;
        }
        SideEffects.launch(composerImpl, Unit.INSTANCE, new GravityModalContentKt$GravityModalContent$1(campaignContent, campaign, null));
        // SurfaceContentLambda takes the corner radius first, then the colour, image URL, scale,
        // padding, both alignments, close, content, campaign, handler and state. The
        // ModalVisibilityCallback is tagged 0.
        VisibilityDetectorKt.VisibilityDetector(new ModalVisibilityCallback(0, campaignContent, campaign), ComposableLambdas2.create(-1417975424, new SurfaceContentLambda(cornerRadius, backgroundColor, str, scaleCalculator, paddingValues, horizontalArrangement, verticalAlignment, close, campaignContent, campaign, modalActionHandler, gravityState), composerImpl), composerImpl, 48);
        m scope = composerImpl.W();
        if (scope != null) {
            // The stored lambda receives the original four arguments and i.
            scope.d = new ComposeContentFunction(campaignContent, campaign, modalActionHandler, gravityState, i);
        }
    }
}
