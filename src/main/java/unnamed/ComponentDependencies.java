/*
 * Annotated declaration that also exposes its class name, member scope and module descriptor.
 */
package unnamed;

public interface ComponentDependencies extends AnnotatedDeclaration {

    ClassName getClassName();

    MemberScope getMemberScope();

    ModuleDescriptor getModuleDescriptor();
}
