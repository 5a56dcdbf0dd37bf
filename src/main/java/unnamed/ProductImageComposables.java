/*
 * Composable functions for product pictures: productImage builds an image request for a URL, with
 * optional tinting and a placeholder, and passes it to coil3.compose.g.a, while placeholder draws
 * a shimmering box of height 288 in the skeleton background colour. Both store a restart lambda
 * holding their arguments so the composition can rerun them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import www.metro.com.R;

public final class ProductImageComposables {
    public static final void productImage(androidx.compose.ui.c modifier, String imageUrl, boolean tinted,
            ScaleCalculator contentScale, Alignment2 alignment, Composer composer, int changed, int defaults) {
        androidx.compose.runtime.b group = composer.g(-1404274343);
        int dirty;
        // changed bits 0x6 carry the modifier's state; when they are unset, the group's J result
        // picks 4 or 2 for them. Each later parameter repeats this in its own field: imageUrl
        // 0x30, tinted 0x180, contentScale 0x6000, alignment 0x30000.
        if ((changed & 6) == 0) {
            dirty = (group.J(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.J(imageUrl) ? 32 : 16;
        }
        int tintedDefault = defaults & 4;
        // A set defaults bit marks a parameter as omitted: 4 for tinted, 0x10 for contentScale,
        // 0x20 for alignment; an omitted parameter gets fixed flag bits instead of being compared.
        if (tintedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= group.a(tinted) ? 256 : 128;
        }
        int flags = dirty | 0xc00;
        int scaleDefault = defaults & 0x10;
        ScaleCalculator scale;
        if (scaleDefault != 0) {
            flags = dirty | 0x6c00;
            scale = contentScale;
        } else if ((changed & 0x6000) == 0) {
            scale = contentScale;
            flags |= group.J(contentScale) ? 16384 : 8192;
        } else {
            scale = contentScale;
        }
        int alignmentDefault = defaults & 0x20;
        Alignment2 align;
        if (alignmentDefault != 0) {
            flags |= 0x30000;
            align = alignment;
        } else if ((0x30000 & changed) == 0) {
            align = alignment;
            flags |= group.J(alignment) ? 131072 : 65536;
        } else {
            align = alignment;
        }
        if (group.n(flags & 1, (0x12493 & flags) != 74898)) {
            // Defaults are applied only in the branch that runs the body: tinted becomes false,
            // scale Fit and alignment CENTER. With defaults 0x14, tinted is false and scale is
            // Fit, while the passed alignment is kept.
            if (tintedDefault != 0) {
                tinted = false;
            }
            scale = scaleDefault != 0 ? ScaleCalculator.Scales.fit : scale;
            if (alignmentDefault != 0) {
                align = Alignment2.Alignments.CENTER;
            }
            ImageRequest.Builder builder = new ImageRequest.Builder((Context) group.L(AndroidCompositionLocals_androidKt.b));
            builder.data = imageUrl;
            Bitmap.Config config = Bitmap.Config.RGB_565;
            // The RGB_565 bitmap config is passed through the request extras under
            // CoilKeys.BITMAP_CONFIG.
            builder.extras().set(CoilKeys.BITMAP_CONFIG, config);
            int tintColor = ColorConversions.toArgb(AppColors.current(group).imageTint);
            // When tinted, both the loaded image and the placeholder use the theme's imageTint
            // colour; otherwise the plain product placeholder drawable is used.
            if (tinted) {
                ImageRequestTint.apply(builder, new TintTransformation(tintColor));
            }
            int placeholderTintColor = ColorConversions.toArgb(AppColors.current(group).imageTint);
            if (tinted) {
                builder.placeholder = new ProductPlaceholderTinter(placeholderTintColor);
            } else {
                builder.placeholder = new ResourcePlaceholder(R.drawable.ic_product_placeholder);
            }
            ImageRequest request = builder.build();
            String description = StringResources_androidKt.stringResource(group, R.string.content_description_product_image);
            ComposableLambdaImpl content = ComposableLambdas2.composableLambda(-598756486, new SubcomposeContentLambda(4), group);
            // Shifting by 6 moves modifier bits 0x6 to 0x180 and contentScale bits 0x6000 to
            // 0x180000, where the masks 0x380 and 0x380000 select them; alignment bits 0x30000
            // pass through unshifted.
            int shifted = flags << 6;
            coil3.compose.g.a(request, description, modifier, align, scale, content, group,
                    shifted & 0x380 | 0x70000 & flags | shifted & 0x380000, 1944);
        } else {
            group.D();
        }
        androidx.compose.runtime.m scope = group.W();
        if (scope != null) {
            // The restart lambda gets tinted, scale and align after any defaults were applied,
            // along with the original changed and defaults.
            scope.d = new ProductImageRestartLambda(modifier, imageUrl, tinted, scale, align, changed, defaults);
        }
    }

    public static final void placeholder(Composer composer, int changed) {
        androidx.compose.runtime.b group = composer.g(1930122841);
        if (group.n(changed & 1, changed != 0)) {
            BoxKt.a(androidx.compose.foundation.a.b(ComposeUtils.height(288.0F, group, o.b(ShimmerKt.shimmer(androidx.compose.ui.c.a.a, group, 6), 1.0F)),
                    AppColors.current(group).skeletonBackground, androidx.compose.ui.graphics.f.a), group, 0);
        } else {
            group.D();
        }
        androidx.compose.runtime.m scope = group.W();
        if (scope != null) {
            scope.d = new ComposableRestartLambda(changed, 15);
        }
    }
}
