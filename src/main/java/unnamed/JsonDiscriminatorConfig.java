/*
 * Copies the class discriminator name from a JsonEncodingConfig. It records useDiscriminator as
 * true for every discriminator mode except ClassDiscriminatorMode.NONE.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class JsonDiscriminatorConfig {

    public final String discriminatorName;
    public final boolean useDiscriminator;

    public JsonDiscriminatorConfig(JsonEncodingConfig jsonConfig) {
        this.discriminatorName = jsonConfig.discriminatorName;
        this.useDiscriminator = jsonConfig.discriminatorMode != ClassDiscriminatorMode.NONE;
    }
}
