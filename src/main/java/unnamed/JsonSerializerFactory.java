/*
 * Declares one factory method taking a BaseCodec; implementations supply the returned object.
 */
package unnamed;

public interface JsonSerializerFactory {
    io.ktor.serialization.kotlinx.json.a createSerializer(BaseCodec jsonCodec);
}
