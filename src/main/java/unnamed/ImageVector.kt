package unnamed

class ImageVector(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val root: VectorGroup,
    val tintColor: ColorValue,
    val tintBlendMode: Int,
    val autoMirror: Boolean
) {

    /**
     * Id of this instance, taken from a counter shared by all [ImageVector]s.
     */
    val id: Int = synchronized(LOCK) { instanceCount++ }

    /**
     * Compares every constructor property but not id, so two separately built vectors can be equal
     * while keeping distinct ids.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageVector) {
            return false
        }
        return name == other.name &&
            this.defaultWidth == other.defaultWidth &&
            this.defaultHeight == other.defaultHeight &&
            this.viewportWidth == other.viewportWidth &&
            this.viewportHeight == other.viewportHeight &&
            this.root == other.root &&
            this.tintColor == other.tintColor &&
            this.tintBlendMode == other.tintBlendMode &&
            this.autoMirror == other.autoMirror
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals and leaves out id, so equal vectors always hash equal.
        var result = name.hashCode()
        result = 31 * result + defaultWidth.hashCode()
        result = 31 * result + defaultHeight.hashCode()
        result = 31 * result + viewportWidth.hashCode()
        result = 31 * result + viewportHeight.hashCode()
        result = 31 * result + root.hashCode()
        result = 31 * result + tintColor.hashCode()
        result = 31 * result + tintBlendMode.hashCode()
        result = 31 * result + autoMirror.hashCode()
        return result
    }

    /**
     * Builder used to construct [ImageVector]s. Each builder can build only once.
     *
     * @param name The optional name associated with this ImageVector
     * @param defaultWidth Intrinsic width of the [ImageVector]
     * @param defaultHeight Intrinsic height of the [ImageVector]
     * @param viewportWidth Width of the viewport of the path data
     * @param viewportHeight Height of the viewport of the path data
     * @param tintColor Default tint color of the ImageVector
     * @param tintBlendMode Blend mode applied when tinting the content with [tintColor].
     * The default value is 5
     * @param autoMirror Determines if the ImageVector content should
     * automatically be mirrored when configured to use right-to-left layout direction
     */
    class Builder(
        name: String = "",
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: ColorValue = ColorValue.Unspecified,
        tintBlendMode: Int = 5,
        autoMirror: Boolean = false
    ) {
        private val name: String = name
        private val defaultWidth: Float = defaultWidth
        private val defaultHeight: Float = defaultHeight
        private val viewportWidth: Float = viewportWidth
        private val viewportHeight: Float = viewportHeight
        private val tintColor: ColorValue = tintColor
        private val tintBlendMode: Int = tintBlendMode
        private val autoMirror: Boolean = autoMirror

        /**
         * Stack of open groups. Index 0 is always root, pushed in init, and build folds every
         * group above it back into its parent.
         */
        private val groups: ArrayList<GroupNode> = ArrayList<GroupNode>()

        private val root: GroupNode = GroupNode()

        private var isConsumed: Boolean = false

        init {
            groups.add(root)
        }

        /**
         * Each builder is meant to build once. A second call reports an error through Log2.
         */
        fun build(): ImageVector {
            if (isConsumed) {
                Log2.reportError(SINGLE_USE_MESSAGE)
            }
            var groupNode: GroupNode
            // Pops the innermost group and adds it as a child of the one beneath, until only root
            // remains. Example: stack [root, A, B] becomes B inside A, then A inside root.
            while (groups.size > 1) {
                if (isConsumed) {
                    Log2.reportError(SINGLE_USE_MESSAGE)
                }
                groupNode = groups.removeAt(groups.size - 1)
                groups[groups.size - 1].children.add(groupNode.toVectorGroup())
            }

            val vector = ImageVector(
                name = name,
                defaultWidth = defaultWidth,
                defaultHeight = defaultHeight,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                root = root.toVectorGroup(),
                tintColor = tintColor,
                tintBlendMode = tintBlendMode,
                autoMirror = autoMirror
            )
            // Set only once the vector exists, so the checks above report any later call to build.
            isConsumed = true
            return vector
        }

        class GroupNode(
            val name: String = "",
            val rotation: Float = 0.0f,
            val pivotX: Float = 0.0f,
            val pivotY: Float = 0.0f,
            val scaleX: Float = 1.0f,
            val scaleY: Float = 1.0f,
            val translationX: Float = 0.0f,
            val translationY: Float = 0.0f,
            val clipPathData: List<PathNode> = EmptyPath,
            val children: ArrayList<VectorNode> = ArrayList()
        ) {

            internal fun toVectorGroup() = VectorGroup(
                name = name,
                rotation = rotation,
                pivotX = pivotX,
                pivotY = pivotY,
                scaleX = scaleX,
                scaleY = scaleY,
                translationX = translationX,
                translationY = translationY,
                pathData = clipPathData,
                children = children
            )
        }

        companion object {
            private const val SINGLE_USE_MESSAGE =
                "ImageVector.Builder is single use, create a new instance " +
                    "to create a new ImageVector"
        }
    }

    class Lock2

    companion object {
        /**
         * Shared by all instances and only touched while holding LOCK, so vectors built
         * concurrently still get distinct ids.
         */
        private var instanceCount = 0
        private val LOCK = Lock2()
    }
}
