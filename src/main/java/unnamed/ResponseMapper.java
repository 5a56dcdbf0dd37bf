/*
 * Maps an API response to a mapped form; the empty mapper throws NullPointerException on a null
 * response and otherwise returns null.
 */
package unnamed;

public interface ResponseMapper {
    MappedResponse map(ApiResponse response);

    final class EmptyResponseMapper implements ResponseMapper {
        public static final EmptyResponseMapper INSTANCE = new EmptyResponseMapper();

        @Override
        public final MappedResponse map(ApiResponse response) {
            response.getClass();
            return null;
        }
    }
}
