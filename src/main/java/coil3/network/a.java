/*
 * Converts a NetworkResponse to and from a newline-separated text form. The form holds the code,
 * request millis, response millis and a header count, then one "name:value" line per header value.
 * b writes this form and a parses it back, leaving the last two NetworkResponse arguments null.
 */
package coil3.network;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okio.BufferedSink;
import okio.BufferedSource;

public final class a {
    public static NetworkResponse a(BufferedSource source) throws IOException {
        // Each readUtf8LineStrict call reads one line with no length cap and throws EOFException
        // if the source ends first. A non-numeric line fails in parseInt or parseLong.
        int code = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        long requestMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        long responseMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));

        NetworkHeaders.Builder builder = new NetworkHeaders.Builder();

        int size = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        for (int i = 0; i < size; i++) {
            String line = source.readUtf8LineStrict(Long.MAX_VALUE);
            // Only the first colon splits the line, so "X:a:b" gives name "X" and value "a:b". The
            // name is trimmed, but the value keeps any spaces, which matches b writing no space
            // after the colon.
            int colonIndex = line.indexOf(':');

            if (colonIndex == -1) {

                throw new IllegalArgumentException("Unexpected header: ".concat(line));
            }

            String name = line.substring(0, colonIndex).trim();
            String value = line.substring(colonIndex + 1);
            builder.add(name, value);
        }

        return new NetworkResponse(code, requestMillis, responseMillis, builder.build(), null, null);
    }

    public static void b(NetworkResponse response, BufferedSink sink) throws IOException {
        sink.writeDecimalLong(response.getCode());
        // Byte 10 is the newline that a's line reads expect after every field.
        sink.writeByte(10);
        sink.writeDecimalLong(response.getRequestMillis());
        sink.writeByte(10);
        sink.writeDecimalLong(response.getResponseMillis());
        sink.writeByte(10);
        int i = 0;
        // The count is the total number of values, not the number of names: {A:[x,y], B:[z]}
        // writes 3, matching the three lines that a reads back.
        for (Map.Entry<String, List<String>> entry : response.getHeaders().asMap().entrySet()) {
            i = i + ((List<String>) entry.getValue()).size();
        }
        sink.writeDecimalLong(i);
        sink.writeByte(10);
        for (Map.Entry entry2 : response.getHeaders().asMap().entrySet()) {
            for (String str : (List<String>) entry2.getValue()) {
                sink.writeUtf8((String) entry2.getKey());
                sink.writeUtf8(":");
                sink.writeUtf8(str);
                sink.writeByte(10);
            }
        }
    }
}
