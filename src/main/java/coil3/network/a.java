package coil3.network;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import unnamed.GeneratedDispatcher;
import unnamed.NetworkResponse;
import unnamed.BufferedSinkWrapper;
import unnamed.BufferedSource3;

public final class a {
    /**
     * Reads the layout that b() writes, one value per line: code, request time, response time, the
     * header line count, then that many header lines.
     */
    public static NetworkResponse a(BufferedSource3 source) {
        int code = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        long requestMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        long responseMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));

        NetworkHeaders.Builder builder = new NetworkHeaders.Builder();

        int size = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        for (int i = 0; i < size; i++) {
            String line = source.readUtf8LineStrict(Long.MAX_VALUE);
            // Splits at the first colon only, and everything after it becomes the value,
            // untrimmed. For example, "Vary: a:b" gives the value " a:b". A line with no colon
            // fails.
            int i2 = StringsKt.M(line, ':', 0, 6);

            if (i2 == -1) {

                GeneratedDispatcher.failWithMessage("Unexpected header: ".concat(line));
                return null;
            }

            String name = StringsKt.n0(line.substring(0, i2)).toString();
            String value = line.substring(i2 + 1);
            builder.a(name, value);
        }

        return new NetworkResponse(
                code, requestMillis, responseMillis, new NetworkHeaders(kotlin.collections.a.n(builder.a)), 48);

    }

    public static void b(NetworkResponse response, BufferedSinkWrapper sink) throws IOException {
        sink.writeHexadecimalUnsignedLong(response.code);
        sink.writeByte(10);
        sink.writeHexadecimalUnsignedLong(response.requestMillis);
        sink.writeByte(10);
        sink.writeHexadecimalUnsignedLong(response.responseMillis);
        sink.writeByte(10);
        // Counts values, not names: a header with two values writes two lines and adds 2 to the
        // count.
        int i = 0;
        for (Map.Entry<String, List<String>> entry : response.headers.a_4.entrySet()) {
            i = i + ((List<String>) entry.getValue()).size();
        }
        sink.writeHexadecimalUnsignedLong(i);
        sink.writeByte(10);
        for (Map.Entry entry2 : response.headers.a_4.entrySet()) {
            for (String str : (List<String>) entry2.getValue()) {
                sink.writeUtf8((String) entry2.getKey());
                sink.writeUtf8(":");
                sink.writeUtf8(str);
                sink.writeByte(10);
            }
        }
    }
}
