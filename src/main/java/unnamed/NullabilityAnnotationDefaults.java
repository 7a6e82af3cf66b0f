/*
 * Builds, at class load, two fixed tables from annotation names to default nullability specs.
 * defaults has three entries: two names default to NOT_NULL and one to FORCE_FLEXIBILITY, each
 * over fields, method returns, value parameters, type parameter bounds and type uses.
 * extendedDefaults holds everything in defaults plus two names whose NOT_NULL or NULLABLE default
 * covers value parameters only. Each entry is an HttpResponse2 pairing a
 * NullabilityAnnotationNames constant with its DefaultQualifierSpec.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class NullabilityAnnotationDefaults {
   public static final Map defaults;
   public static final LinkedHashMap extendedDefaults;

   static {
      // One list of five targets is shared by all three entries in defaults.
      List nullabilityTargets = CollectionHelpers.listOf(
         new QualifierTarget[]{
            QualifierTarget.FIELD,
            QualifierTarget.METHOD_RETURN_TYPE,
            QualifierTarget.VALUE_PARAMETER,
            QualifierTarget.TYPE_PARAMETER_BOUNDS,
            QualifierTarget.TYPE_USE
         }
      );
      // Single-target list for the two extended entries, so their defaults reach value parameters
      // only.
      List nullabilityTargetsForParameters = CollectionHelpers.listOfOne(QualifierTarget.VALUE_PARAMETER);
      defaults = MapHelpers.mapOf(
         new HttpResponse2[]{
            new HttpResponse2(
               NullabilityAnnotationNames.notNullDefault,
               new DefaultQualifierSpec(new NullabilityValue(NullabilityKind.NOT_NULL), nullabilityTargets, false, true, true)
            ),
            new HttpResponse2(
               NullabilityAnnotationNames.notNullDefaultAlternate,
               new DefaultQualifierSpec(new NullabilityValue(NullabilityKind.NOT_NULL), nullabilityTargets, false, true, true)
            ),
            new HttpResponse2(
               NullabilityAnnotationNames.flexibleDefault,
               new DefaultQualifierSpec(new NullabilityValue(NullabilityKind.FORCE_FLEXIBILITY), nullabilityTargets, 4)
            )
         }
      );
      // MapHelpers.plus adds the two parameter-only entries to defaults to form the extended
      // table.
      extendedDefaults = MapHelpers.plus(
         defaults,
         MapHelpers.mapOf(
            new HttpResponse2(
               NullabilityAnnotationNames.notNullParameterDefault,
               new DefaultQualifierSpec(new NullabilityValue(NullabilityKind.NOT_NULL), nullabilityTargetsForParameters, 28)
            ),
            new HttpResponse2(
               NullabilityAnnotationNames.nullableParameterDefault,
               new DefaultQualifierSpec(new NullabilityValue(NullabilityKind.NULLABLE), nullabilityTargetsForParameters, 28)
            )
         )
      );
   }
}
