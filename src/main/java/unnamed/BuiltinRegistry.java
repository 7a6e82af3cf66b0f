/*
 * Builds, once at class load, a map from packed space-id pairs to converters between the primary
 * and secondary color model specs. It holds three entries: an identity for primary to itself and
 * one SpaceConverter in each direction.
 */
package unnamed;

public abstract class BuiltinRegistry {
    public static final IntKeyMap registry;

    // Keys pack the source and target space ids, 6 bits each.
    static {
        ColorModelSpec primary = KnownSpaces.PRIMARY;
        int i = primary.id;
        IdentityTransform identity = new IdentityTransform(primary, primary, 1);
        int primaryId = primary.id;
        ColorModelSpec secondary = KnownSpaces.SECONDARY;
        // Target id in the high bits, source in the low six; with primary id 1 and secondary id 2
        // this key is 2*64+1 = 129, and the reverse key below is 66.
        int i2 = (secondary.id << 6) | primaryId;
        SpaceConverter toSecondary = new SpaceConverter(primary, secondary, 0);
        int i3 = (primaryId << 6) | secondary.id;
        SpaceConverter toPrimary = new SpaceConverter(secondary, primary, 0);
        IntKeyMap empty = DefaultMaps.EMPTY;
        IntKeyMap varMap = new IntKeyMap();
        // Identity key repeats the id in both halves, e.g. id 1 gives 65; ids must stay within
        // 0..63 or packed keys overlap.
        varMap.put(i | (i << 6), identity);
        varMap.put(i2, toSecondary);
        varMap.put(i3, toPrimary);
        registry = varMap;
    }
}
