package unnamed;

/**
 * Message type of the Metropolis registration store (metropolia_new's registration tea): the results
 * its command processor emits and its reducer takes.
 */
public interface EnrollInMetropoliaState {
}
