/*
 * Interface for an extractor that is given an output, sniffs and reads inputs, seeks and is
 * released; two members have defaults.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

import org.checkerframework.dataflow.qual.SideEffectFree;

public interface StreamExtractor {
    void init(ExtractorOutput output);

    boolean sniff(ExtractorInput input) throws IOException;

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();

    default List<MediaFormat2> getFormats() {
        // By default no formats are reported.
        return ImmutableList.of();
    }

    @SideEffectFree
    default StreamExtractor unwrap() {
        // By default an extractor unwraps to itself.
        return this;
    }
}
