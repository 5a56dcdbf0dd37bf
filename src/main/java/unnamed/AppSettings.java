package unnamed;

/**
 * Every accessor returns a MenuSingle; there are eight in total.
 */
public interface AppSettings extends BaseDependencies {
   MenuSingle contentFlow();

   MenuSingle emptyFlow();

   MenuSingle errorFlow();

   MenuSingle eventFlow();

   MenuSingle loadingFlow();

   MenuSingle refreshFlow();

   MenuSingle stateFlow();

   MenuSingle successFlow();
}
