/*
 * Value holder for three image-loader flags, with equality, hashing and a readable string built
 * from all three. Two instances are equal exactly when every flag matches.
 */
package unnamed;

public final class ImageLoaderOptions {
    public final boolean addLastModifiedToFileCacheKey;
    public final boolean launchInterceptorChainOnMainThread;
    public final boolean networkObserverEnabled;

    /**
     * The int argument is ignored and all three flags are always true, so any two instances
     * compare equal and share one hash code.
     */
    public ImageLoaderOptions(int i) {
        this.addLastModifiedToFileCacheKey = true;
        this.launchInterceptorChainOnMainThread = true;
        this.networkObserverEnabled = true;
    }

    @Override
    public final boolean equals(final Object obj) {
        // Identity returns true at once; otherwise the other object must be an ImageLoaderOptions
        // with the same three flag values.
        if (this != obj) {
            if (obj instanceof ImageLoaderOptions) {
                final ImageLoaderOptions imageLoaderOptions = (ImageLoaderOptions) obj;
                if (addLastModifiedToFileCacheKey == imageLoaderOptions.addLastModifiedToFileCacheKey && launchInterceptorChainOnMainThread == imageLoaderOptions.launchInterceptorChainOnMainThread && networkObserverEnabled == imageLoaderOptions.networkObserverEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the flags as base-31 digits; with all three true the result is (1*31+1)*31+1 =
        // 993.
        return (((this.addLastModifiedToFileCacheKey ? 1 : 0) * 31 + (this.launchInterceptorChainOnMainThread ? 1 : 0)) * 31) + (this.networkObserverEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageLoaderOptions(addLastModifiedToFileCacheKey=");
        sb.append(this.addLastModifiedToFileCacheKey);
        sb.append(", launchInterceptorChainOnMainThread=");
        sb.append(this.launchInterceptorChainOnMainThread);
        sb.append(", networkObserverEnabled=");
        return ComposeUtils.appendAndClose(sb, this.networkObserverEnabled, ')');
    }
}
