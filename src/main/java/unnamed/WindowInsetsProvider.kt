package unnamed

import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.runtime.t

/**
 * Provides insets to descendant nodes through a modifier local. The provided value
 * combines [insetsSource] with the insets read from the enclosing modifier local.
 */
internal class WindowInsetsProvider() : LocalValueConsumer, LocalValueProvider<ConsumedInsets> {

    constructor(insetsSource: InsetsSource?) : this() {
        this.insetsSource = insetsSource
    }

    /**
     * The value is held in state so that readers are updated when it is recomputed. It stays empty
     * until the first onModifierLocalsUpdated.
     */
    private val composition: StateValue<Any?> = t.f(EmptyInsets())

    private var insetsSource: InsetsSource? = null

    override val key get() = WindowInsetsPaddingKt.a_4
    override val value: ConsumedInsets
        get() = composition.value as ConsumedInsets

    override fun onModifierLocalsUpdated(scope: LocalValueReadScope) {
        val source = scope.readLocal(WindowInsetsPaddingKt.a_4)
        // This provider's insets are combined with the value an ancestor provides under the same
        // key, so nested providers accumulate.
        composition.value = CombinedInsets(DensityPaddingValues(insetsSource), source)
    }

    /**
     * Equality depends only on insetsSource, so two providers built from the same source compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowInsetsProvider) return false
        return other.insetsSource == insetsSource
    }

    override fun hashCode(): Int = insetsSource.hashCode()
}
