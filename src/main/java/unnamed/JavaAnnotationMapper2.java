/*
 * Translates a StandardNames annotation name into a lazily built descriptor backed by the matching
 * Java annotation on a source. mapJavaAnnotation finds that Java annotation, either through
 * TARGET_MAP or through a special case for StandardNames.a.m. It then hands the annotation to
 * mapAnnotationTarget, which picks the descriptor type by comparing the annotation's class id with
 * four Java annotation names.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class JavaAnnotationMapper2 {
	public static final Name MESSAGE = Name.n("message");
	public static final Name ALLOWED_TARGETS = Name.n("allowedTargets");
	public static final Name VALUE;
	/**
	 * Pairs three StandardNames entries with the Java Target, Retention and Documented names;
	 * lookups are keyed by the StandardNames side.
	 */
	public static final Map<ClassName, ClassName> TARGET_MAP;
	
	static {
	    
	    VALUE = Name.n("value");
	    TARGET_MAP= kotlin.collections.a.f(new Pair<>(StandardNames.a.t, JavaAnnotationNames.TARGET), 
                new Pair<>(StandardNames.a.w, JavaAnnotationNames.RETENTION),
                new Pair<>(StandardNames.a.x, JavaAnnotationNames.DOCUMENTED));
	}
	
	public static AnnotatedDescriptor mapJavaAnnotation(ClassName className, BaseSource baseSource, ClassResolutionContext context) {
	    ClassName other;
	    AnnotationOwner owner;
	    
	    // Each getClass() call throws NullPointerException on a null argument before any lookup.
	    className.getClass();
	    baseSource.getClass();
	    context.getClass();
	    
	    // If the source has no Java DEPRECATED annotation, control falls through to the table
	    // lookup instead of returning.
	    if(className.equals(StandardNames.a.m)) {
	        other=JavaAnnotationNames.DEPRECATED;
	        
	        other.getClass();
	        owner=baseSource.findAnnotation(other);
	    
    	    if(owner!=null) 
    	        return new LazyValueArgumentsHolder(owner, context);
	    }
	    
	    other=(ClassName) JavaAnnotationMapper2.TARGET_MAP.get(className);
	    if(other!=null) {
	        owner=baseSource.findAnnotation(other);
	        if(owner!=null) 
	            return mapAnnotationTarget(owner, context, false);
	    }
	    
	    return null;
	}
	
	public static AnnotatedDescriptor mapAnnotationTarget(AnnotationOwner owner, ClassResolutionContext context, boolean flag) {
	    ClassName decClass;
	    ClassId owner_classId;

	    owner.getClass();
	    context.getClass();
	    owner_classId = owner.getClassId();
	    
	    decClass=JavaAnnotationNames.TARGET;
	    decClass.getClass();
	    // Each Java name becomes a ClassId, built from its parent and short name, so it can be
	    // compared with the owner's id; the first match wins.
	    if(owner_classId.equals(new ClassId(decClass.parent(), decClass.path.shortName())))
	        return new LazyAnnotationDescriptor2(owner, context);
	    
	    decClass=JavaAnnotationNames.RETENTION;
	    decClass.getClass();
	    if(owner_classId.equals(new ClassId(decClass.parent(), decClass.path.shortName())))
	        return new LazyAnnotationDescriptor(owner, context);
	    
	    decClass=JavaAnnotationNames.DOCUMENTED;
	    decClass.getClass();
	    if(owner_classId.equals(new ClassId(decClass.parent(), decClass.path.shortName())))
	        return new LazyTypeDescriptor(context, owner, StandardNames.a.x);
	    
	    decClass=JavaAnnotationNames.DEPRECATED;
	    decClass.getClass();
	    if(owner_classId.equals(new ClassId(decClass.parent(), decClass.path.shortName())))
	        return null;
	    
	    // Any other annotation gets a generic descriptor; the call in mapJavaAnnotation passes
	    // false for flag.
	    return new LazyJavaAnnotationDescriptor(owner, context, flag);
	}
}
