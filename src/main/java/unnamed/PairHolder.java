/*
 * Immutable pair of ApiFactory and BannerMappingKt; a null argument throws NullPointerException.
 */
package unnamed;

public final class PairHolder {
	
	public final ApiFactory first;

    public final BannerMappingKt second;

    public PairHolder(ApiFactory a, BannerMappingKt b) {
    	a.getClass();
    	b.getClass();
        this.first = a;
        this.second = b;
    }
}
