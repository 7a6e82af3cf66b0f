/*
 * The name is fixed at construction; the annotations list starts empty and is added to afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A read enum entry (KmEnumEntry): its name and annotations.
 */
public final class EnumEntryInfo {
    public final String name;
    public final List annotations = new ArrayList();

    public EnumEntryInfo(String name) {
        this.name = name;
    }
}
