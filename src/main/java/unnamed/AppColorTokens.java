/*
 * Names the Material 3 color-scheme keys the app uses as static constants. Only five keys are read
 * directly: Primary, OnSurface, Error, OnSurfaceVariant and Outline. Every other constant copies
 * an earlier constant, so several names share one key. Each copy is resolved once, in declaration
 * order, when the class is initialized.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class AppColorTokens {
    public static final ColorSchemeKeyTokens primary = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens onSurface = ColorSchemeKeyTokens.OnSurface;
    /**
     * Copies are qualified with the class name. Moving a field above the one it reads would still
     * compile, but it would read null during static initialization, so keep each alias below its
     * source.
     */
    public static final ColorSchemeKeyTokens onSurfaceMuted = AppColorTokens.onSurface;
    public static final ColorSchemeKeyTokens onSurfaceSubtle = AppColorTokens.onSurfaceMuted;
    public static final ColorSchemeKeyTokens onSurfaceFaint = AppColorTokens.onSurfaceSubtle;
    public static final ColorSchemeKeyTokens onSurfaceHint = AppColorTokens.onSurfaceFaint;
    /**
     * The chain from onSurfaceMuted through onSurfaceAccent leads back to onSurface, so all five
     * resolve to ColorSchemeKeyTokens.OnSurface.
     */
    public static final ColorSchemeKeyTokens onSurfaceAccent = AppColorTokens.onSurfaceHint;
    public static final ColorSchemeKeyTokens error = ColorSchemeKeyTokens.Error;
    public static final ColorSchemeKeyTokens errorContainer = AppColorTokens.onSurfaceAccent;
    public static final ColorSchemeKeyTokens errorSubtle = AppColorTokens.error;
    public static final ColorSchemeKeyTokens onSurfaceVariant = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens onSurfaceVariantMuted = AppColorTokens.errorSubtle;
    public static final ColorSchemeKeyTokens onSurfaceVariantSubtle = AppColorTokens.onSurfaceVariantMuted;
    public static final ColorSchemeKeyTokens onSurfaceVariantFaint = AppColorTokens.onSurfaceVariantSubtle;
    public static final ColorSchemeKeyTokens errorAccent = AppColorTokens.errorContainer;
    public static final ColorSchemeKeyTokens primaryMuted = AppColorTokens.primary;
    public static final ColorSchemeKeyTokens onSurfaceVariantAccent = AppColorTokens.onSurfaceVariant;
    public static final ColorSchemeKeyTokens secondaryMuted = AppColorTokens.primaryMuted;
    public static final ColorSchemeKeyTokens secondaryAccent = AppColorTokens.onSurfaceVariantAccent;
    public static final ColorSchemeKeyTokens tertiaryMuted = AppColorTokens.secondaryAccent;
    public static final ColorSchemeKeyTokens errorHint = AppColorTokens.errorAccent;
    public static final ColorSchemeKeyTokens tertiary = AppColorTokens.tertiaryMuted;
    /**
     * outlineMuted and the outline aliases built from it follow tertiary, which traces back
     * through tertiaryMuted and secondaryAccent to OnSurfaceVariant.
     */
    public static final ColorSchemeKeyTokens outlineMuted = AppColorTokens.tertiary;
    public static final ColorSchemeKeyTokens outlineSubtle = AppColorTokens.outlineMuted;
    public static final ColorSchemeKeyTokens outlineFaint = AppColorTokens.outlineSubtle;
    public static final ColorSchemeKeyTokens outlineHint = AppColorTokens.outlineFaint;
    /**
     * This is the only constant bound directly to Outline, and no other constant copies it.
     */
    public static final ColorSchemeKeyTokens outline = ColorSchemeKeyTokens.Outline;
    public static final ColorSchemeKeyTokens outlineAccent = AppColorTokens.outlineHint;
    public static final ColorSchemeKeyTokens outlineVariant = AppColorTokens.outlineAccent;
}
