/*
 * Writes the a() value of a q42.e.f into the n17 given as second argument, under descriptor b
 * named identifier.
 */
package unnamed;

import java.io.IOException;

public final class l20 implements m17 {

    public static final l20 a;
    public static final al3 b;

    static {
        a = new l20();
        b = al3.a("identifier");
    }

    @Override
    public final void a(Object o, Object o2) throws IOException {
        q42.e.f value = (q42.e.f) o;
        ((n17) o2).a(b, value.a());
    }
}
