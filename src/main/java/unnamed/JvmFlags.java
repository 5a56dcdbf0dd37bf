/*
 * Holds two keys from yo3.c.c() and a third made by yo3.c.b(secondKey).
 */
package unnamed;

public final class JvmFlags {
   public static final yo3.a firstKey = yo3.c.c();
   public static final yo3.a secondKey = yo3.c.c();
   public static final yo3.a derivedKey;

   static {
      derivedKey = yo3.c.b(secondKey);
   }
}
