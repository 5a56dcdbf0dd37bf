/*
 * Each check compares a Java method descriptor's g with one built-in type looked up from the
 * method's containing module, and describes itself as "must return" plus the type name; three
 * singleton checks cover Unit, Boolean and Int.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor

sealed class ReturnTypeCheck(

    desc: String,
    private val returnTypeSelector: KotlinTypeSource.() -> KotlinType

) : ErrorMessageProvider {

    private val descriptionText = "must return $desc"

    override fun getDescription() = descriptionText

    /**
     * The selector runs with the module's built-ins as its receiver.
     */
    override fun isApplicable(method: JavaMethodDescriptor) =
        method.g == DescriptorModules.getContainingModule(method).getBuiltIns().returnTypeSelector()

    object UnitCheck : ReturnTypeCheck("Unit", { unitType })
    object BooleanCheck : ReturnTypeCheck("Boolean", { booleanType })
    object IntCheck : ReturnTypeCheck("Int", { intType })

}
