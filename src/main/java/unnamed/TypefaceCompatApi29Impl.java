/*
 * Builds Typefaces with the Font and FontFamily builders from API level 29 on. Method a reads
 * resource-backed font entries, b and c open font files through a ContentResolver, and d loads a
 * single font resource. Each path gathers the fonts that load into a FontFamily and wraps it in
 * Typeface.CustomFallbackBuilder. The style is set to that of the family's font closest to the
 * request, chosen by selectBestFont using styleDistance, and c adds the remaining families as
 * fallbacks. Load failures are logged and give null instead of an exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.util.List;

public final class TypefaceCompatApi29Impl extends e9b {
    /**
     * style is a bit mask: bit 1 asks for bold weight and bit 2 for italic. Only a strictly
     * smaller score replaces the current best, so ties keep the earlier font. Example: style 3
     * wants weight 700 italic; an upright 400 font scores 3 + 2 = 5 and an italic 700 font scores
     * 0, so the italic one wins.
     */
    public static Font selectBestFont(FontFamily fontFamily, int style) {
        FontStyle desiredStyle = new FontStyle((style & 1) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL, (style & 2) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        Font bestFont = fontFamily.getFont(0);
        int bestScore = styleDistance(desiredStyle, bestFont.getStyle());
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font candidate = fontFamily.getFont(i);
            int score = styleDistance(desiredStyle, candidate.getStyle());
            if (score < bestScore) {
                bestFont = candidate;
                bestScore = score;
            }
        }
        return bestFont;
    }

    /**
     * Opens each font's URI read-only and builds a Font with its weight, slant and TTC index. All
     * fonts go into one builder, which is created from the first font that loads. Returns null
     * when no font loads, and also for an empty array.
     */
    public static FontFamily buildFontFamily(zt3[] fonts, ContentResolver resolver) {
        FontFamily.Builder builder = null;
        for (zt3 fontInfo : fonts) {
            try {
                ParcelFileDescriptor pfd = resolver.openFileDescriptor(fontInfo.a, "r", null);
                // A null descriptor skips that font.
                if (pfd == null) {
                    continue;
                } else {
                    try {
                        Font font = new Font.Builder(pfd)
                                .setWeight(fontInfo.c)
                                .setSlant(fontInfo.d ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                                .setTtcIndex(fontInfo.b)
                                .build();
                        // FontFamily.Builder needs a first font in its constructor, so it is
                        // created only once a font has loaded.
                        if (builder == null) {
                            builder = new FontFamily.Builder(font);
                        } else {
                            builder.addFont(font);
                        }
                    } catch (Throwable e) {
                        // On a build failure the descriptor is closed and any close error is
                        // attached as suppressed. The original error is then rethrown: an
                        // IOException is caught below and only drops this font, while other
                        // throwables leave the method.
                        try {
                            pfd.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                }
                pfd.close();
            } catch (IOException e) {
                // An IOException from opening, building or closing drops only this font, and the
                // loop goes on.
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * Each 100 units of weight difference counts 1 and a slant mismatch counts 2. Slant therefore
     * outweighs a 100-unit weight gap but not a 300-unit one. Integer division drops remainders,
     * so weights 400 and 450 give 0.
     */
    public static int styleDistance(FontStyle s1, FontStyle s2) {
        return Math.abs(s1.getWeight() - s2.getWeight()) / 100 +
                (s1.getSlant() == s2.getSlant() ? 0 : 2);
    }

    @Override
    public final Typeface a(Context context, nt3.b result, Resources resources, int style) {
        try {
            FontFamily.Builder builder = null;
            // Each entry is loaded from a resource id with its weight, slant, TTC index and
            // variation settings.
            for (nt3.c fontEntry : result.a) {
                try {
                    Font font = new Font.Builder(resources, fontEntry.f)
                            .setWeight(fontEntry.b)
                            .setSlant(fontEntry.c ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(fontEntry.e)
                            .setFontVariationSettings(fontEntry.d)
                            .build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException e) {
                    // A font that fails to load is skipped.
                }
            }
            // No entry loaded, which includes an empty entry list.
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            Typeface.CustomFallbackBuilder customBuilder = new Typeface.CustomFallbackBuilder(family);
            // The typeface takes the style of the closest font, not the requested style itself.
            // Asking for bold with only 400 and 600 fonts scores 3 and 1, so the typeface gets
            // weight 600.
            return customBuilder.setStyle(selectBestFont(family, style).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    @Override
    public final Typeface b(Context context, zt3[] fonts, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // Fonts come from content URIs; a family with nothing loaded gives null.
            FontFamily family = buildFontFamily(fonts, resolver);
            if (family == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(family);
            return builder.setStyle(selectBestFont(family, style).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    @Override
    public final Typeface c(Context context, List fontFamilies, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // The first list entry is the main family and decides the style. An empty list makes
            // get(0) throw, and the catch below turns that into a logged null.
            FontFamily family = buildFontFamily((zt3[]) fontFamilies.get(0), resolver);
            // If the first family loads nothing, the whole result is null, even when later
            // families would load.
            if (family == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(family);
            for (int i = 1; i < fontFamilies.size(); i++) {
                FontFamily nextFamily = buildFontFamily((zt3[]) fontFamilies.get(i), resolver);
                // Later families that load nothing are skipped; the rest become fallbacks in list
                // order.
                if (nextFamily != null) {
                    builder.addCustomFallback(nextFamily);
                }
            }
            return builder.setStyle(selectBestFont(family, style).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    @Override
    public final Typeface d(Context context, Resources resources, int id, String path) {
        try {
            // Loads one font resource by id into a single-font family; the typeface style is
            // whatever that font reports.
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            Typeface.CustomFallbackBuilder customBuilder = new Typeface.CustomFallbackBuilder(family);
            return customBuilder.setStyle(font.getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }
}
