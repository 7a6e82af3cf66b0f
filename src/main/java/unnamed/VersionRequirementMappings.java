/*
 * Builds two static lookup arrays once, when the class initializes, so a switch can branch on
 * fixed case numbers rather than on enum ordinals. Each array is sized by its enum, so any
 * constant not assigned here maps to 0.
 */
package unnamed;

/**
 * The switch tables of the version requirement reader: versionKindIndex maps a VersionKind
 * ordinal and severityIndex a Severity2 ordinal to the cases 1, 2 and 3.
 */
public final class VersionRequirementMappings {
    public static final int[] versionKindIndex;
    public static final int[] severityIndex;

    static {
        versionKindIndex = new int[VersionKind.values().length];
        // E.g. versionKindIndex[API_VERSION.ordinal()] is 3, whatever ordinal API_VERSION has.
        versionKindIndex[VersionKind.LANGUAGE_VERSION.ordinal()] = 1;
        versionKindIndex[VersionKind.COMPILER_VERSION.ordinal()] = 2;
        versionKindIndex[VersionKind.API_VERSION.ordinal()] = 3;
        severityIndex = new int[Severity2.values().length];
        severityIndex[Severity2.WARNING.ordinal()] = 1;
        severityIndex[Severity2.ERROR.ordinal()] = 2;
        severityIndex[Severity2.HIDDEN.ordinal()] = 3;
    }

    /**
     * Private, so no instances exist; only the static arrays are used.
     */
    private VersionRequirementMappings() {
    }
}
