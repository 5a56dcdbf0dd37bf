/*
 * Contract for subtitle parsers. Implementers supply parse, which delivers results to a
 * CueConsumer, and decode collects those results into a SubtitleCues. The nested factory reports
 * support and output type for a format and creates parsers. EMPTY_FACTORY supports no format.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface SubtitleDecoder2 {
    default void reset() {
    }


    default TimedTextSource decode(int subsampleOffsetUs, int length, byte[] data) {
        ImmutableList.b emptyBuilder = ImmutableList.b;
        ImmutableList.a cuesBuilder = new ImmutableList.a<>();
        // Parses from offset 0 for length bytes with a TaggedDelegate (tag 24) around cuesBuilder
        // as consumer. cuesBuilder.f() is read only after parse returns, so parse must deliver its
        // results before returning.
        parse(data, 0, length, new TaggedDelegate(24, cuesBuilder));
        return new SubtitleCues(cuesBuilder.f());
    }

    void parse(byte[] data, int offset, int length, CueConsumer consumer);

    /**
     * A factory for creating {@link SubtitleDecoder2} instances.
     */
    interface a {

        /** A factory that always returns false from {@link #supportsFormat}. */
        a EMPTY_FACTORY =
                new a() {
                    @Override
                    public int getOutputType(androidx.media3.common.a format) {
                        // Reports output type 1 for every format, even though this factory creates
                        // nothing.
                        return 1;
                    }

                    @Override
                    public boolean supportsFormat(androidx.media3.common.a format) {
                        return false;
                    }

                    @Override
                    public SubtitleDecoder2 create(androidx.media3.common.a format) {
                        // supportsFormat is false for every format, so create always throws here.
                        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
                    }
                };
        boolean supportsFormat(androidx.media3.common.a format);


        int getOutputType(androidx.media3.common.a format);


        SubtitleDecoder2 create(androidx.media3.common.a format);

    }
}
