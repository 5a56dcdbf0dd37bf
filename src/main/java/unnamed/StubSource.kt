package unnamed

/**
 * Maps saved image-cache entries to CachedImage; CachedImageFunction is its mapToCachedImage.
 */
class StubSource
