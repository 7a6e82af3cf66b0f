/*
 * The arguments list starts as null; nothing here creates it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A read contract effect (KmEffect): its argument expressions.
 */
public final class ContractInfo {
    public ArrayList arguments;
}
