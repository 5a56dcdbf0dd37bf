/*
 * Declares callbacks through which a sink is set up with a format reader, an extractor output and
 * an IdGenerator, then receives data packets by id, and is finally told the data has ended.
 * IdGenerator produces successive numeric ids, optionally prefixed by a track number. SchemeEntry
 * pairs an id with raw scheme bytes. TrackInfo keeps a track's type, its scheme entries and extra
 * bytes, and maps the type to flag bits.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface SegmentSink {

    final class IdGenerator {

        public final String prefix;
        public final int firstId;
        public final int idIncrement;
        public int currentId;
        public String mainHit;

        /**
         * Passes Integer.MIN_VALUE as the track id, which leaves the prefix empty.
         */
        public IdGenerator(int id, int step) {
            this(Integer.MIN_VALUE, id, step);
        }

        public IdGenerator(int trackId, int formatId, int formatStep) {
            // Integer.MIN_VALUE acts as the "no value" marker for both the track id and currentId,
            // so a real track id equal to it is treated as absent.
            this.prefix = trackId != Integer.MIN_VALUE ? trackId + "/" : "";
            this.firstId = formatId;
            this.idIncrement = formatStep;
            this.currentId = Integer.MIN_VALUE;
            this.mainHit = "";
        }

        public final void generateNewId() {
            int i = this.currentId;
            // Example: new IdGenerator(5, 1, 2) yields 1, then 3, then 5 on successive calls, and
            // mainHit becomes "5/1", "5/3" and "5/5".
            this.currentId = i == Integer.MIN_VALUE ? this.firstId : i + this.idIncrement;
            this.mainHit = this.prefix + this.currentId;
        }

        public final void checkInitialized() {
            // Callers check this before reading ids, because currentId and mainHit hold no id
            // until generateNewId has run once.
            if (this.currentId == Integer.MIN_VALUE) {
                ParameterJsonAdapter.throwIllegalState("generateNewId() must be called before retrieving ids.");
            }
        }
    }

    void onData(int id, PacketBuffer packetBuffer) throws ParserException;

    void onEvent(FormatReader formatReader, ExtractorOutput output, IdGenerator idGenerator);

    void onEnd();

    final class SchemeEntry {
        public final String id;
        public final byte[] schemeData;

        public SchemeEntry(String id, byte[] schemeData) {
            this.id = id;
            this.schemeData = schemeData;
        }
    }

    final class TrackInfo {

        public final int type;
        public final List<SchemeEntry> schemeEntries;
        public final byte[] extraData;

        /**
         * bitDepth and mimeType are accepted here but not stored.
         */
        public TrackInfo(
                int bitDepth,
                String mimeType,
                int type,
                ArrayList<SchemeEntry> schemeEntries,
                byte[] extraData) {
            this.type = type;
            // A null list becomes an empty list. Otherwise the field is a read-only view, so later
            // changes to the passed ArrayList still show through it.
            this.schemeEntries =
                    schemeEntries == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(schemeEntries);
            this.extraData = extraData;
        }

        public final int getTypeFlags() {
            int i = this.type;
            if (i != 2) {
                // Type 2 gives 2048, type 3 gives 512, and any other type gives 0.
                return i != 3 ? 0 : 512;
            }
            return 2048;
        }
    }
}
