package unnamed;

public final class AmazonTvDetector {
    /**
     * Computed once when the class loads; only models AFTM and AFTB match.
     */
    public static final boolean isAmazonTv = "Amazon".equals(BinarySearch.manufacturer) && ("AFTM".equals(BinarySearch.model) || "AFTB".equals(BinarySearch.model));
}
