/*
 * Provides Android edge-effect overscroll with a fixed context, density, colour and config.
 * Factories built from equal inputs compare equal and hash alike.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

class EdgeEffectOverscrollFactory(
    val context: Context,
    val density: Density,
    val color: Color,
    val overscrollConfig: OverscrollConfig,
) : OverscrollProvider {
    /**
     * Every call builds a new effect instance, so callers that need a single shared effect must
     * keep the one they get.
     */
    override fun getOverscrollEffect(): AndroidEdgeEffectOverscrollEffect = AndroidEdgeEffectOverscrollEffect(
        context,
        density,
        color,
        overscrollConfig,
    )

    /**
     * Equality compares all four constructor values, and hashCode combines the same four, so the
     * two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EdgeEffectOverscrollFactory
        if (context != other.context) return false
        if (density != other.density) return false
        if (color != other.color) return false
        if (overscrollConfig != other.overscrollConfig) return false
        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + overscrollConfig.hashCode()
        return result
    }
}
