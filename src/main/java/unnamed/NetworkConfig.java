/*
 * Static setup for network code: a logger named after NetworkClient's class, a 60-second timeout
 * and a header list. The logger name is the Java class name cut at the first entry of
 * ClassNameSuffixes.VALUES, in list order, that occurs in it; if none is found, the full name is
 * kept.
 */
package unnamed;
import io.github.oshai.kotlinlogging.KLogger;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import java.util.Iterator;
import java.util.List;

public abstract class NetworkConfig {
    public static final KLogger logger;
    public static final long timeout;
    public static final ListBuilder headers;

    static {
        List list = ClassNameSuffixes.VALUES;
        String className = ClassMapping.javaClass(ClassRefs.FACTORY.kotlinClass(NetworkClient.class)).getName();
        Iterator it = ClassNameSuffixes.VALUES.iterator();
        while (it.hasNext()) {
            int firstIndexOf = StringPad.indexOf(className, (String) it.next(), 0, false, 6);
            if (firstIndexOf != -1) {
                className = className.substring(0, firstIndexOf);
                break;
            }
        }
        LogFactory logFactory = Logging.FACTORY;
        logger = Logging.FACTORY.getLogger(className);
        TimeSpanCompanion timeSpanCompanion = TimeSpan.COMPANION;
        timeout = DurationKt.toDuration(60, DurationUnit.SECONDS);
        Unit unit = Unit.INSTANCE;
        // Capacity 10 only reserves room; the list holds the two Unit entries added next.
        ListBuilder listBuilder = new ListBuilder(10);
        listBuilder.add(unit);
        listBuilder.add(unit);
        headers = listBuilder;
    }
}
