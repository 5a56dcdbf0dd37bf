package app.metro.digital.leto.metro_android.products.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns the same value as [Fragment.getArguments] but never returns null.
 */
class FragmentNavArgs(
    private val fragment: Fragment
) : Function0<Bundle> {
    /**
     * Fails fast when the fragment was created without arguments instead of returning null.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment " +
            "${fragment} has null arguments")
}
