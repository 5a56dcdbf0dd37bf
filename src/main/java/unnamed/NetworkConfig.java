/*
 * Engine settings: connect and read timeouts fixed at 100000, plus buffer and cache objects.
 */
package unnamed;

public final class NetworkConfig extends EngineConfig {

    public final MultiStepMapper buffer = new MultiStepMapper(2);

    public final ModuleLambda cache = new ModuleLambda(2);
    public final int connectTimeout = 100000;
    public final int readTimeout = 100000;
}
