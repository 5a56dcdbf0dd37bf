/*
 * Single-method factory that builds a ClassifierDescriptorInfo from a ModuleInfo.
 */
package unnamed;

public interface ResultFactory2 {
   ClassifierDescriptorInfo create(ModuleInfo module);
}
