/*
 * Supplies 2048-char buffers. If the property reads true, a factory allocates a new array on every
 * request; otherwise a BoundedPool built with 4096 produces them.
 */
package unnamed;

public final class CharArrayPool {
	public static final ValueHolder4<char[]> POOL;
	
	static {
	    // Pooling can be switched off through a system property
	    String property = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
	    
	    // An unset property, or any value other than a case-insensitive "true", keeps the bounded
	    // pool.
	    POOL = (property != null ? Boolean.parseBoolean(property) : false) ? new ValueFactory<char[]>() {
            
            public final Object get() {
                return new char[2048];
            }
        } : new BoundedPool<char[]>(4096) {
            
            public final Object produceInstance() {
                return new char[2048];
            }
        };
	}
}
