/*
 * Holds one mutable static cache field; it stays null until some code assigns it.
 */
package unnamed;

public final class DiskCacheHolder {

    public static final DiskCacheHolder INSTANCE;

    public static coil.disk.c diskCache;

    public DiskCacheHolder() {
    }


    static {
        DiskCacheHolder ehm = new DiskCacheHolder();
        INSTANCE = ehm;
    }
}
