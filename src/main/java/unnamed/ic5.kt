/*
 * Builds a gc5 from an nb5 builder seeded with the settings of hb5.d. Five builder fields copied
 * from its configuration can be changed by builderAction. The other settings and the serializers
 * module are kept as they are. After the action, the settings go into a pb5. Unless the module is
 * bs9.a_4, the module gets w0 with a dd5 of those settings.
 */
@file:JvmName("ic5")

package unnamed

fun a(builderAction: nb5.() -> Unit): gc5 {
    val from = hb5.d
    val builder = nb5()
    val configuration = from.a
    builder.a = configuration.a
    val defaultFlag = configuration.d
    builder.b = configuration.b
    val defaultIndent = configuration.e
    val defaultText = configuration.f
    builder.c = configuration.i
    val defaultSwitch = configuration.h
    builder.d = configuration.g
    builder.e = configuration.c
    val serializersModule = from.b
    // The action runs after seeding, so its changes replace the copied values for the five builder
    // fields only.
    builderAction(builder)
    if (defaultIndent != "    ") {
        throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
    }
    val built = pb5(
        builder.a,
        builder.b,
        builder.e,
        defaultFlag,
        defaultIndent,
        defaultText,
        builder.d,
        defaultSwitch,
        builder.c
    )
    val json = gc5(built, serializersModule)
    // Either branch returns the same json instance; the w0 step is skipped only for bs9.a_4.
    if (serializersModule == bs9.a_4) {
        return json
    }
    serializersModule.w0(dd5(built))
    return json
}
