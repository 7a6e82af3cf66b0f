/*
 * Builds, once at class load, an insertion-ordered set of class ids for six application
 * identifiers, each made from the identifier's parent and short name, plus a separate id for the
 * fallback identifier. The set keeps the listed order, so iteration starts with gtin.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class Gs1Tables {
  public static final LinkedHashSet tables;

  public static final ClassId defaultTable;

  static {
    Iterable identifiers =
        ArrayUtil.toList(
            new ApplicationIdentifier[] {
              ApplicationIdentifiers.gtin,
              ApplicationIdentifiers.batch,
              ApplicationIdentifiers.expiry,
              ApplicationIdentifiers.serial,
              ApplicationIdentifiers.weight,
              ApplicationIdentifiers.count
            });
    LinkedHashSet set = new LinkedHashSet<>();

    for (ApplicationIdentifier identifier : (Iterable<ApplicationIdentifier>) identifiers) {
      set.add(new ClassId(identifier.parent(), identifier.fullName.shortName()));
    }
    tables = set;

    ApplicationIdentifier fallback = ApplicationIdentifiers.fallback;
    defaultTable = new ClassId(fallback.parent(), fallback.fullName.shortName());
  }
}
