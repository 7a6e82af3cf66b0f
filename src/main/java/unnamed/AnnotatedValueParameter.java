/*
 * Describes a value parameter by its owner type, name, annotation array and vararg flag.
 * Annotation lookups hand the stored array to StateFlowUtils. toString renders the class name, an
 * optional "vararg " marker, the name and the owner, for example "unnamed.AnnotatedValueParameter:
 * vararg <name>: <owner>".
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class AnnotatedValueParameter extends Payload implements ValueParameterElement {
   public final ParameterType owner;
   public final Annotation[] annotations;
   public final String name;
   public final boolean vararg;

   public AnnotatedValueParameter(ParameterType owner, Annotation[] annotations, String name, boolean vararg) {
      super();
      this.owner = owner;
      this.annotations = annotations;
      this.name = name;
      this.vararg = vararg;
   }

   @Override
   public final AnnotationWrapper findAnnotation(QualifiedName fqName) {
      return StateFlowUtils.findAnnotation(this.annotations, fqName);
   }

   @Override
   public final Collection getAnnotations() {
      return StateFlowUtils.wrapAnnotations(this.annotations);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder()
         .append(AnnotatedValueParameter.class.getName())
         .append(": ")
         .append(this.vararg ? "vararg " : "");
      // A null name is appended as the text null; any other name is passed through Identifiers.of
      // first.
      String name = this.name;
      return builder.append(name != null ? Identifiers.of(name) : null).append(": ").append(this.owner).toString();
   }
}
