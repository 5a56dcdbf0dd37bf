package unnamed

/**
 * Represents that animation file content was got
 */
internal data class AnimationFileContentReached(
    val jsonStringAnimation: Resource2<String>
) : AnimationContentEvent
