package unnamed;

/**
 * Holds both references exactly as given, with no null checks.
 */
public final class ConfigHolder {
   public final ConfigSource first;
   public final DeepLinkEventStream second;

   public ConfigHolder(ConfigSource first, DeepLinkEventStream second) {
      this.first = first;
      this.second = second;
   }
}
