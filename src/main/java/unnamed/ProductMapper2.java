/*
 * Contract for turning a ClassKey into its MappedClassData.
 */
package unnamed;

public interface ProductMapper2 {
    MappedClassData convert(ClassKey classKey);
}
