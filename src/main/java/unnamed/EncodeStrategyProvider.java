/*
 * Extends a file processor of decode results with a lookup of the Glide encode strategy for given
 * options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

public interface EncodeStrategyProvider<T> extends FileProcessor<DecodeResult<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
