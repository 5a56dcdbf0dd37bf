/*
 * Reads Content-Length and Content-Type from response or request headers, returning null when the
 * header is absent.
 */
package unnamed;

import java.util.List;

public final class ResponseHeaderParser {
    public static final Long getContentLength(final ResponseMessage message) {
        MessageHeaders headers = message.getHeaders();
        List<String> headerNames = HttpHeaderNames.names;
        String value = headers.get("Content-Length");
        if (value != null) {
            // A non-numeric value makes Long.parseLong throw NumberFormatException instead of
            // returning null.
            return Long.parseLong(value);
        }
        return null;
    }

    public static final ItemModel getResponseContentType(final ResponseMessage message) {
        MessageHeaders headers = message.getHeaders();
        List<String> headerNames = HttpHeaderNames.names;
        String value = headers.get("Content-Type");
        if (value != null) {
            ItemModel defaultModel = ItemModel.DEFAULT;
            // Only a present header is parsed, and the result is whatever
            // ItemModel.Companion.parse yields for its text.
            return ItemModel.Companion.parse(value);
        }
        return null;
    }

    /**
     * Same lookup as getResponseContentType, but on the outgoing builder's headers.
     */
    public static final ItemModel getRequestContentType(final RequestBuilder builder) {
        RequestHeaders headers = builder.getHeaders();
        List<String> headerNames = HttpHeaderNames.names;
        String value = headers.get("Content-Type");
        if (value != null) {
            ItemModel defaultModel = ItemModel.DEFAULT;
            return ItemModel.Companion.parse(value);
        }
        return null;
    }
}
