/*
 * Four modality kinds, final, sealed, open and abstract, plus a shared EnumCompanion.
 */
package unnamed;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final EnumCompanion companion = new EnumCompanion(4);
}
