package unnamed

// The target alpha is always 0.
data class Fade(val animationSpec: dn3<Float>) {
    /**
     * Alpha is shown as 0.0 because the target is fixed, not stored.
     */
    override fun toString(): String = "Fade(alpha=0.0, animationSpec=$animationSpec)"
}
