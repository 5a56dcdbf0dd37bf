/*
 * Abstract review-service base type that adds only a zero-valued DEFAULT_VALUE constant.
 */
package unnamed;

public abstract class ConstantsBase extends ReviewServiceBase implements ReviewServiceInterface {

    public static final int DEFAULT_VALUE = 0;

}
