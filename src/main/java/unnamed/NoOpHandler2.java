/*
 * An empty EnrollInMetropoliaState implementation with no fields or methods.
 */
package unnamed;

public final class NoOpHandler2 implements EnrollInMetropoliaState {}
