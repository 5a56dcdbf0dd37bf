/*
 * Holds one member-checking rule: a target chosen by exact name, name regex or name collection, a
 * renderer function and an array of ErrorMessageProvider checks. The shorter constructors all lead
 * to the five-argument one, leaving the unused selectors null. The four-argument forms copy the
 * checks array, so later changes to the caller's array don't reach this instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class NameChecks {
   public final MemberName name;
   public final Regex nameRegex;
   public final Collection<MemberName> nameSet;
   public final Function1<kotlin.reflect.jvm.internal.impl.descriptors.e, String> renderer;
   public final ErrorMessageProvider[] checks;

   public NameChecks(MemberName name, ErrorMessageProvider[] checks) {
      // The single-name form uses FilterFunction.castFilter as the renderer.
      this(name, checks, FilterFunction.castFilter);
   }

   public NameChecks(Collection nameList, ErrorMessageProvider[] checks) {
      // The collection form uses DescriptorMapper.nullReturner as the renderer.
      this(nameList, checks, DescriptorMapper.nullReturner);
   }

   public NameChecks(Collection<MemberName> nameList, ErrorMessageProvider[] checks,
         Function1<? super kotlin.reflect.jvm.internal.impl.descriptors.e, String> additionalChecker) {
      this(null, null, nameList, additionalChecker, Arrays.copyOf(checks, checks.length));
   }

   public NameChecks(MemberName name, ErrorMessageProvider[] checks,
         Function1<? super kotlin.reflect.jvm.internal.impl.descriptors.e, String> additionalChecker) {
      this(name, null, null, additionalChecker, Arrays.copyOf(checks, checks.length));
   }

   public NameChecks(MemberName name, Regex nameRegex, Collection<MemberName> nameSet,
         Function1<? super kotlin.reflect.jvm.internal.impl.descriptors.e, String> renderer, ErrorMessageProvider... checks) {
      // Exactly one of name, nameRegex and nameSet is non-null when built through the shorter
      // constructors.
      this.name = name;
      this.nameRegex = nameRegex;
      this.nameSet = nameSet;
      this.renderer = (Function1<kotlin.reflect.jvm.internal.impl.descriptors.e, String>) renderer;
      this.checks = checks;
   }

   // Always fails; not meant to be called.
   public NameChecks() {
      throw null;
   }
}
