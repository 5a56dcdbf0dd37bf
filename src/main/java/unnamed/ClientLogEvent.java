/*
 * Encodes a log event record in protocol-buffer style wire format, skipping every field that still
 * holds its constructor default. writeTo emits the fields in ascending field-number order and then
 * calls the parent's writeTo. computeSize walks the same fields under the same conditions to
 * predict the byte count, so the two must be changed together. Each nested event is framed with a
 * length prefix taken from that event's own computeSize. clone, equals and hashCode work over the
 * declared fields: clone puts the events and experiment ids into fresh arrays, and a null or empty
 * id array counts as the same.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzft;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class ClientLogEvent extends ExtendableMessage implements Cloneable {
    /**
     * Field 1, a plain 64-bit varint; omitted while 0.
     */
    public long eventTimeMillis = 0L;
    /**
     * Field 17, a plain 64-bit varint; omitted while 0.
     */
    public long eventUptime = 0L;
    /**
     * Field 2; omitted when null or empty, like every string field here.
     */
    public final String logSource;
    public int sourceExtensionJsonProto3;
    public final String logSourceToTest;
    /**
     * Field 3, repeated nested messages; null elements are skipped rather than encoded.
     */
    public ClearcutLog$LogEvent[] events;
    /**
     * Field 4; omitted while its content equals NavigationHelper.EMPTY_BYTES.
     */
    public final byte[] logSourceExtensionJson;
    public byte[] extensionBytes;
    public final String testCode;
    public final String experimentIids;
    public final String logSourceToTestExperiments;
    /**
     * Field 15, zigzag-encoded; omitted while it equals 180000, the value the constructor sets.
     */
    public long requestTimeMs;
    /**
     * Field 18; omitted while its content equals NavigationHelper.EMPTY_BYTES, as is field 6.
     */
    public final byte[] experimentBytes;
    public final String md5PpcHash;
    /**
     * Field 20, repeated; each id gets its own tag.
     */
    public int[] experimentIds;
    /**
     * Field 25, one raw byte when true; omitted when false.
     */
    public boolean experimentsEnabled;

    /**
     * Starts each string, number and byte field at the value writeTo skips, so those fields add
     * nothing to the output until they are set.
     */
    public ClientLogEvent() {
        this.logSource = "";
        this.sourceExtensionJsonProto3 = 0;
        this.logSourceToTest = "";
        // The shared empty events array is created lazily under LockHolder.LOCK; the second null
        // check inside the lock keeps a constructor that waited on the lock from replacing an
        // array another thread already stored.
        if (ClearcutLog$LogEvent.EMPTY_ARRAY == null) {
            Object lock = LockHolder.LOCK;
            synchronized (lock) {
                if (ClearcutLog$LogEvent.EMPTY_ARRAY == null) {
                    ClearcutLog$LogEvent.EMPTY_ARRAY = new ClearcutLog$LogEvent[0];
                }
            }
        }
        this.events = ClearcutLog$LogEvent.EMPTY_ARRAY;
        this.logSourceExtensionJson = NavigationHelper.EMPTY_BYTES;
        // extensionBytes and experimentBytes start out sharing the same array as
        // logSourceExtensionJson, so all three begin equal to NavigationHelper.EMPTY_BYTES.
        this.extensionBytes = this.logSourceExtensionJson;
        this.testCode = "";
        this.experimentIids = "";
        this.logSourceToTestExperiments = "";
        this.requestTimeMs = 180000L;
        this.experimentBytes = this.logSourceExtensionJson;
        this.md5PpcHash = "";
        this.experimentIds = NavigationHelper.EMPTY_INTS;
        this.experimentsEnabled = false;
        this.cachedSize = -1;
    }

    /**
     * Writes each field only when it differs from its default, then calls super.writeTo so the
     * parent's content follows field 26; every condition here has a twin in computeSize that must
     * change with it.
     */
    @Override
    public final void writeTo(MessageOutput messageOutput) throws IOException {
        long eventTime = this.eventTimeMillis;
        if (eventTime != 0L) {
            // Tag for field 1 with wire type 0, the varint type; the value follows as a 64-bit
            // varint.
            messageOutput.writeTag(1, 0);
            messageOutput.writeInt64(eventTime);
        }
        String logSource = this.logSource;
        if (logSource != null && !logSource.equals("")) {
            messageOutput.writeString(2, logSource);
        }
        ClearcutLog$LogEvent[] events = this.events;
        // A null array and an empty one both write nothing.
        if (events != null && events.length > 0) {
            int index = 0;
            while (true) {
                ClearcutLog$LogEvent[] currentEvents = this.events;
                if (index >= currentEvents.length) {
                    break;
                }
                ClearcutLog$LogEvent event = currentEvents[index];
                if (event != null) {
                    // Wire type 2 is length-delimited: the tag, then the event's computeSize as
                    // the length, then its bytes; a length that disagrees with the bytes written
                    // would misframe every following field for a reader.
                    messageOutput.writeTag(3, 2);
                    messageOutput.writeInt32(event.computeSize());
                    event.writeTo(messageOutput);
                }
                index++;
            }
        }
        byte[] emptyBytes = NavigationHelper.EMPTY_BYTES;
        byte[] extensionJson = this.logSourceExtensionJson;
        // Compared by content, not identity, so any array equal to EMPTY_BYTES is skipped, not
        // only the shared instance.
        if (!Arrays.equals(extensionJson, emptyBytes)) {
            messageOutput.writeBytes(4, extensionJson);
        }
        if (!Arrays.equals(this.extensionBytes, emptyBytes)) {
            messageOutput.writeBytes(6, this.extensionBytes);
        }
        String testCode = this.testCode;
        if (testCode != null && !testCode.equals("")) {
            messageOutput.writeString(8, testCode);
        }
        int sourceExtension = this.sourceExtensionJsonProto3;
        if (sourceExtension != 0) {
            messageOutput.writeTag(11, 0);
            // Negative ints are sign-extended and written as 64-bit varints, which computeSize
            // counts as 10 bytes.
            if (sourceExtension >= 0) {
                messageOutput.writeInt32(sourceExtension);
            } else {
                messageOutput.writeInt64(sourceExtension);
            }
        }
        String experimentIids = this.experimentIids;
        if (experimentIids != null && !experimentIids.equals("")) {
            messageOutput.writeString(13, experimentIids);
        }
        String testExperiments = this.logSourceToTestExperiments;
        if (testExperiments != null && !testExperiments.equals("")) {
            messageOutput.writeString(14, testExperiments);
        }
        long requestTime = this.requestTimeMs;
        if (requestTime != 180000L) {
            // Example: -1 becomes (-2) ^ (-1) = 1 and 1 becomes 2, so small negative values encode
            // in one byte instead of ten.
            messageOutput.writeTag(15, 0);
            // zigzag encoding
            messageOutput.writeInt64(requestTime << 1 ^ requestTime >> 63);
        }
        long uptime = this.eventUptime;
        if (uptime != 0L) {
            messageOutput.writeTag(17, 0);
            messageOutput.writeInt64(uptime);
        }
        byte[] experimentBytes = this.experimentBytes;
        if (!Arrays.equals(experimentBytes, emptyBytes)) {
            messageOutput.writeBytes(18, experimentBytes);
        }
        int[] ids = this.experimentIds;
        if (ids != null && ids.length > 0) {
            int index = 0;
            while (true) {
                int[] currentIds = this.experimentIds;
                if (index >= currentIds.length) {
                    break;
                }
                int id = currentIds[index];
                // No packed block: each id repeats the field-20 tag, which is why computeSize adds
                // 2 bytes per id.
                messageOutput.writeTag(20, 0);
                if (id >= 0) {
                    messageOutput.writeInt32(id);
                } else {
                    messageOutput.writeInt64(id);
                }
                index++;
            }
        }
        String md5PpcHash = this.md5PpcHash;
        if (md5PpcHash != null && !md5PpcHash.equals("")) {
            messageOutput.writeString(24, md5PpcHash);
        }
        int enabled = this.experimentsEnabled ? 1 : 0;
        if (enabled != 0) {
            messageOutput.writeTag(25, 0);
            // The boolean bypasses the writer's helpers and goes into the output buffer as one raw
            // byte; when the buffer has no room left it throws with the buffer's position and
            // limit.
            byte enabledByte = (byte) enabled;
            ByteBuffer buffer = messageOutput.buffer;
            if (!buffer.hasRemaining()) {
                throw new zzft(buffer.position(), buffer.limit());
            }
            buffer.put(enabledByte);
        }
        String logSourceToTest = this.logSourceToTest;
        if (logSourceToTest != null && !logSourceToTest.equals("")) {
            messageOutput.writeString(26, logSourceToTest);
        }
        // Parent content goes last, after field 26.
        super.writeTo(messageOutput);
    }

    /**
     * Returns the byte count writeTo will produce, adding tag size plus value size for each field
     * that passes the same test writeTo applies.
     */
    @Override
    public final int computeSize() {
        String logSourceToTest = this.logSourceToTest;
        String md5PpcHash = this.md5PpcHash;
        String testExperiments = this.logSourceToTestExperiments;
        String experimentIids = this.experimentIids;
        String testCode = this.testCode;
        byte[] extensionJson = this.logSourceExtensionJson;
        String logSource = this.logSource;
        // The size starts from this call's return value, which counts the extensions.
        int extensionSize = super.computeSize();
        long eventTime = this.eventTimeMillis;
        int idIndex = 0;
        int size;
        if (eventTime != 0L) {
            int tagSize = MessageOutput.tagSize(1);
            size = MessageOutput.int64Size(eventTime) + tagSize + extensionSize;
        } else {
            size = extensionSize;
        }
        if (logSource != null && !logSource.equals("")) {
            size += MessageOutput.stringSize(2, logSource);
        }
        ClearcutLog$LogEvent[] events = this.events;
        if (events != null && events.length > 0) {
            int index = 0;
            while (true) {
                ClearcutLog$LogEvent[] currentEvents = this.events;
                if (index >= currentEvents.length) {
                    break;
                }
                ClearcutLog$LogEvent event = currentEvents[index];
                if (event != null) {
                    int eventSize = event.computeSize();
                    // Tag, varint length prefix and body, the same three parts writeTo emits for
                    // each non-null event.
                    size += MessageOutput.tagSize(3) + MessageOutput.varint32Size(eventSize) + eventSize;
                }
                index++;
            }
        }
        byte[] emptyBytes = NavigationHelper.EMPTY_BYTES;
        if (!Arrays.equals(extensionJson, emptyBytes)) {
            int tagSize = MessageOutput.tagSize(4);
            // A bytes field costs its varint length prefix, its content and its tag.
            size += MessageOutput.varint32Size(extensionJson.length) + extensionJson.length + tagSize;
        }
        if (!Arrays.equals(this.extensionBytes, emptyBytes)) {
            byte[] extensionBytes = this.extensionBytes;
            int tagSize = MessageOutput.tagSize(6);
            size += MessageOutput.varint32Size(extensionBytes.length) + extensionBytes.length + tagSize;
        }
        if (testCode != null && !testCode.equals("")) {
            size += MessageOutput.stringSize(8, testCode);
        }
        int sourceExtension = this.sourceExtensionJsonProto3;
        if (sourceExtension != 0) {
            int tagSize = MessageOutput.tagSize(11);
            // 10 bytes for a negative value, the size of the sign-extended 64-bit varint that
            // writeTo emits.
            size += (sourceExtension >= 0 ? MessageOutput.varint32Size(sourceExtension) : 10) + tagSize;
        }
        if (experimentIids != null && !experimentIids.equals("")) {
            size += MessageOutput.stringSize(13, experimentIids);
        }
        if (testExperiments != null && !testExperiments.equals("")) {
            size += MessageOutput.stringSize(14, testExperiments);
        }
        long requestTime = this.requestTimeMs;
        if (requestTime != 180000L) {
            int tagSize = MessageOutput.tagSize(15);
            // Sizes the zigzag value because that is what writeTo emits: a request time of -1
            // sizes as the varint for 1.
            size += MessageOutput.int64Size(requestTime << 1 ^ requestTime >> 63) + tagSize;
        }
        long uptime = this.eventUptime;
        if (uptime != 0L) {
            int tagSize = MessageOutput.tagSize(17);
            size += MessageOutput.int64Size(uptime) + tagSize;
        }
        if (!Arrays.equals(this.experimentBytes, emptyBytes)) {
            byte[] experimentBytes = this.experimentBytes;
            int tagSize = MessageOutput.tagSize(18);
            size += MessageOutput.varint32Size(experimentBytes.length) + experimentBytes.length + tagSize;
        }
        int[] ids = this.experimentIds;
        if (ids != null && ids.length > 0) {
            int idsSize = 0;
            int[] currentIds;
            while (true) {
                currentIds = this.experimentIds;
                if (idIndex >= currentIds.length) {
                    break;
                }
                int id = currentIds[idIndex];
                // Each id costs its varint size, or 10 bytes when negative.
                idsSize += id >= 0 ? MessageOutput.varint32Size(id) : 10;
                idIndex++;
            }
            // The field-20 tag is (20 << 3) | 0 = 160, above 127, so it needs two varint bytes per
            // id. Example: ids {5, -1} add 1 + 10 + 2 * 2 = 15.
            size = size + idsSize + currentIds.length * 2;
        }
        if (md5PpcHash != null && !md5PpcHash.equals("")) {
            size += MessageOutput.stringSize(24, md5PpcHash);
        }
        if (experimentsEnabled) {
            // One tag plus the single raw byte that writeTo puts in the buffer.
            size += MessageOutput.tagSize(25) + 1;
        }
        if (logSourceToTest != null && !logSourceToTest.equals("")) {
            // Field 26 is added last, as writeTo writes it last.
            return MessageOutput.stringSize(26, logSourceToTest) + size;
        }
        return size;
    }

    /**
     * Builds the copy through the parent's copyWithExtensions, then gives it a fresh events array
     * holding clones of the non-null elements and a fresh experimentIds array, so replacing
     * elements in the copy's arrays leaves this event's arrays unchanged.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        ClientLogEvent clientLogEvent;
        try {
            // This is the parent's copyWithExtensions, not the override below that calls clone, so
            // there is no loop.
            clientLogEvent = (ClientLogEvent) super.copyWithExtensions();
        } catch (CloneNotSupportedException e) {
            // A failed copy is logged and yields null, which copyMessage and copyWithExtensions
            // then return as well.
            ToStringHelper.logError(e);
            return null;
        }
        ClearcutLog$LogEvent[] events = this.events;
        if (events != null && events.length > 0) {
            clientLogEvent.events = new ClearcutLog$LogEvent[events.length];
            int index = 0;
            while (true) {
                ClearcutLog$LogEvent[] currentEvents = this.events;
                if (index >= currentEvents.length) {
                    break;
                }
                ClearcutLog$LogEvent event = currentEvents[index];
                // Null elements are not cloned and stay null in the new array.
                if (event != null) {
                    clientLogEvent.events[index] = (ClearcutLog$LogEvent) event.clone();
                }
                index++;
            }
        }
        int[] ids = this.experimentIds;
        if (ids != null && ids.length > 0) {
            // A null or empty id array is left as the copy received it from the parent.
            clientLogEvent.experimentIds = (int[]) ids.clone();
        }
        return clientLogEvent;
    }

    /**
     * Both copy hooks delegate to clone, so they share its copying rules and its null result on
     * failure.
     */
    @Override
    public final CloneableMessage copyMessage() throws CloneNotSupportedException {
        return (ClientLogEvent) clone();
    }

    @Override
    public final ExtendableMessage copyWithExtensions() throws CloneNotSupportedException {
        return (ClientLogEvent) clone();
    }

    /**
     * Compares the declared fields one by one and returns false at the first mismatch: strings
     * null-safely, byte arrays by content, and events through LockHolder.arrayEquals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientLogEvent) {
            ClientLogEvent other = (ClientLogEvent) obj;
            if (eventTimeMillis == other.eventTimeMillis && eventUptime == other.eventUptime) {
                String otherLogSource = other.logSource;
                String logSource = this.logSource;
                if ((logSource == null ? otherLogSource == null : logSource.equals(otherLogSource))
                        && sourceExtensionJsonProto3 == other.sourceExtensionJsonProto3) {
                    String otherLogSourceToTest = other.logSourceToTest;
                    String logSourceToTest = this.logSourceToTest;
                    if ((logSourceToTest == null ? otherLogSourceToTest == null : logSourceToTest.equals(otherLogSourceToTest))
                            && LockHolder.arrayEquals(events, other.events)
                            && Arrays.equals(logSourceExtensionJson, other.logSourceExtensionJson)
                            && Arrays.equals(extensionBytes, other.extensionBytes)) {
                        String otherTestCode = other.testCode;
                        String testCode = this.testCode;
                        if (testCode == null ? otherTestCode == null : testCode.equals(otherTestCode)) {
                            String otherExperimentIids = other.experimentIids;
                            String experimentIids = this.experimentIids;
                            if (experimentIids == null ? otherExperimentIids == null : experimentIids.equals(otherExperimentIids)) {
                                String otherTestExperiments = other.logSourceToTestExperiments;
                                String testExperiments = this.logSourceToTestExperiments;
                                if ((testExperiments == null ? otherTestExperiments == null : testExperiments.equals(otherTestExperiments))
                                        && requestTimeMs == other.requestTimeMs
                                        && Arrays.equals(experimentBytes, other.experimentBytes)) {
                                    String otherMd5PpcHash = other.md5PpcHash;
                                    String md5PpcHash = this.md5PpcHash;
                                    if (md5PpcHash == null ? otherMd5PpcHash == null : md5PpcHash.equals(otherMd5PpcHash)) {
                                        int[] ids = this.experimentIds;
                                        int[] otherIds = other.experimentIds;
                                        // null and empty id arrays are treated as equal
                                        if ((ids != null && ids.length != 0 ? Arrays.equals(ids, otherIds)
                                                : otherIds == null || otherIds.length == 0)
                                                && experimentsEnabled == other.experimentsEnabled) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Mixes the fields that equals compares, in the same order, by the usual multiply-by-31
     * scheme. 961 is 31 squared and 29791 is 31 cubed, so those steps move two or three positions
     * at once, and the constant 1237 and 0 terms fill some of those extra positions.
     */
    @Override
    public final int hashCode() {
        // Seeding with the class name's hash makes the start value depend on this type.
        int name = (ClientLogEvent.class.getName().hashCode() + 527) * 31;
        long eventTime = this.eventTimeMillis;
        long uptime = this.eventUptime;
        int emptyIdsHash = 0;
        String logSource = this.logSource;
        int hash1 = ((((name + (int) (eventTime ^ eventTime >>> 32)) * 31 + (int) (uptime ^ uptime >>> 32)) * 961
                + (logSource == null ? 0 : logSource.hashCode())) * 31 + sourceExtensionJsonProto3) * 31;
        String logSourceToTest = this.logSourceToTest;
        int logSourceToTestHash = logSourceToTest == null ? 0 : logSourceToTest.hashCode();
        // 1237 and 1231 are the values Boolean.hashCode gives for false and true.
        int falseHash = 1237;
        int hash2 = (((hash1 + logSourceToTestHash) * 961 + 1237) * 31 + LockHolder.hashArray(events)) * 31;
        int hash3 = (Arrays.hashCode(logSourceExtensionJson) + hash2) * 961;
        int hash4 = (Arrays.hashCode(this.extensionBytes) + hash3) * 31;
        String testCode = this.testCode;
        int hash5 = (hash4 + (testCode == null ? 0 : testCode.hashCode())) * 31;
        String experimentIids = this.experimentIids;
        int hash6 = ((hash5 + (experimentIids == null ? 0 : experimentIids.hashCode())) * 31 + 0) * 31;
        String testExperiments = this.logSourceToTestExperiments;
        int hash7 = (hash6 + (testExperiments == null ? 0 : testExperiments.hashCode())) * 31;
        long requestTime = this.requestTimeMs;
        int hash8 = (Arrays.hashCode(experimentBytes)
                + ((hash7 + (int) (requestTime ^ requestTime >>> 32)) * 31 + 0) * 31) * 31;
        String md5PpcHash = this.md5PpcHash;
        int hash9 = (hash8 + (md5PpcHash == null ? 0 : md5PpcHash.hashCode())) * 961;
        int[] ids = this.experimentIds;
        // Null and empty id arrays both add 0, which keeps hashCode consistent with equals;
        // Arrays.hashCode alone would give 0 for null but 1 for an empty array.
        return (((ids != null && ids.length != 0 ? Arrays.hashCode(ids) : emptyIdsHash) + hash9) * 29791
                + (experimentsEnabled ? 1231 : falseHash)) * 31;
    }
}
