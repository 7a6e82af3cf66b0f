// shared: androidx.compose.runtime.Updater (an inline class Java can't name) for Java callers
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers that do what Compose's Updater does to the node being emitted, working from a raw
 * Composer; every change goes through composer.apply, which hands the setter the node and the
 * value.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set: applies the setter when inserting or when the value changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, Function2 setter, Object value) {
        // The remembered slot holds the last value applied, so the setter always runs on first
        // insertion and afterwards only when equals says the value differs. For example, setting 5
        // on two recompositions applies it once.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            // The value is stored before it is applied, so the next call compares against it.
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Updater.set for the composite key hash. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setHash(Composer composer, int hash, Function2 setter) {
        Object remembered = composer.rememberedValue();
        // A slot that holds no Integer counts as changed. The unboxed int is compared, not Integer
        // identity, so 1000 against 1000 is equal.
        if (composer.getInserting() || !(remembered instanceof Integer) || (Integer) remembered != hash) {
            composer.updateRememberedValue(hash);
            composer.apply(hash, setter);
        }
    }

    public static void setKeyHash(Composer composer, int hash, Function2 setter) {
        setHash(composer, hash, setter);
    }

    public static void setCompositeKeyHash(Composer composer, int hash, Function2 setter) {
        setHash(composer, hash, setter);
    }

    /** Updater.reconcile: runs the block on the node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void update(Composer composer, Function1 block) {
        // The block ignores the Unit value, and no remembered slot is read, so the block is queued
        // on every call and not only when something changed.
        composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> block.invoke(node));
    }

    /**
     * init, apply and runHook all run the block unconditionally through update.
     */
    public static void init(Composer composer, Function1 block) {
        update(composer, block);
    }

    public static void apply(Composer composer, Function1 block) {
        update(composer, block);
    }

    public static void runHook(Composer composer, Function1 block) {
        update(composer, block);
    }
}
