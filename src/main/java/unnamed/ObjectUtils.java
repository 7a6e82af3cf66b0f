/*
 * Static helpers that act as small building blocks. They cover hash-combining steps of the form
 * (hash + seed) * multiplier, fixed-order string concatenation onto new or caller-supplied
 * StringBuilders, a routine that picks a release call by resource type, and a serializer kind
 * check. None of them keep state, so they can be called in any order.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ObjectUtils {

     /**
      * Adds the boolean's hash to the running value, then multiplies. For example, i=0, i2=31 and
      * z=true give (1231 + 0) * 31 = 38161. Overflow wraps silently under int arithmetic.
      */
     public static int hashCombineBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    /**
     * Does the same step for a string; a null str throws NullPointerException from hashCode.
     */
    public static int hashCombineString(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static int hashCombineList(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * The char goes last, after both strings: joinWithChar(',', "a", "b") yields "ab,".
     */
    public static String joinWithChar(char c, String str, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    /**
     * Returns the builder's whole content, including anything appended before the call, not only
     * the type name.
     */
    public static String appendTypeName(TypeNamer typeNamer, Class cls, StringBuilder builder) {
        builder.append(typeNamer.b(cls));
        return builder.toString();
    }

    /**
     * For example, joinWithInt("id", 7, "x") yields "id7x".
     */
    public static String joinWithInt(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * Mutates the caller's builder and returns its full content, not just the two appended
     * strings.
     */
    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns the builder itself rather than a String so callers can keep appending.
     */
    public static StringBuilder buildFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void closeResource(AutoCloseable resource) throws Exception {
        // 1. AutoCloseable
        if (resource instanceof AutoCloseable) {
            resource.close();
            return;
        }

        // 2. ExecutorService
        if (resource instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) resource;

            // Skip common pool
            if (executor == ForkJoinPool.commonPool()) {
                return;
            }

            // Check if already terminated
            boolean isTerminated = executor.isTerminated();
            if (isTerminated) {
                return;
            }

            // Initiate shutdown
            executor.shutdown();
            boolean interrupted = false;

            // Keeps waiting in one-day slices until termination is confirmed. Interrupts do not
            // end the wait; they only trigger shutdownNow.
            while (!isTerminated) {
                try {
                    // Wait up to 1 day
                    isTerminated = executor.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only call shutdownNow once (first time)
                    if (!interrupted) {
                        // After the first interrupt, queued tasks are dropped and running ones are
                        // interrupted. Later interrupts are swallowed until termination.
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }

            // Restore interrupt status
            if (interrupted) {
                // Restores the interrupt flag that the caught exceptions cleared, so callers can
                // still see it.
                Thread.currentThread().interrupt();
            }

            return;
        }

        // 3. TypedArray
        if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
            return;
        }

        // 4. MediaMetadataRetriever
        if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
            return;
        }

        // 5. MediaDrm
        if (resource instanceof MediaDrm) {
            ((MediaDrm) resource).release();
            return;
        }

        // Reached only for a null resource
        AssertionsKt.unreachable();
    }

    /**
     * Appends the strings in argument order and returns nothing, so the caller reads the result
     * from its own builder.
     */
    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /** Rejects a polymorphic serializer whose actual kind is enum, primitive or polymorphic. */
    public static void checkKind(kotlinx.serialization.json.Json json, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.json.internal.PolymorphicKt.checkKind(descriptor.getKind());
    }
}
