/*
 * Property reference whose last constructor argument packs two flag bits: bit 1 goes to the base
 * as a boolean and bit 2 marks a synthetic Java property. A synthetic reference is its own compute
 * result and refuses getReflected. Otherwise reflection goes through compute, while equality,
 * hashing and toString rely on owner, name and signature, and equality also compares the bound
 * receiver.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class SyntheticPropertyReference extends CallableReferenceBase implements KProperty {
    public final boolean synthetic;

    public SyntheticPropertyReference(Object obj, Class cls, String str, String str2, int i2) {
        // For example, flags 3 sets both the base flag and synthetic; flags 2 sets only synthetic.
        super(obj, cls, str, str2, (i2 & 1) == 1);
        this.synthetic = (i2 & 2) == 2;
    }

    @Override
    public final KCallable compute() {
        return this.synthetic ? this : super.compute();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyntheticPropertyReference)) {
            // When compared with another KProperty of a different class, the check uses the
            // computed reflected form, so either representation of the same property matches.
            if (obj instanceof KProperty) {
                return obj.equals(compute());
            }
            return false;
        }
        CallableReferenceBase syntheticPropertyReference = (SyntheticPropertyReference) obj;
        // Two references match only when owner, name, signature and bound receiver all agree;
        // hashCode leaves out the receiver, so equal references still hash equal.
        return getOwner().equals(syntheticPropertyReference.getOwner()) && getName().equals(syntheticPropertyReference.getName()) && getSignature().equals(syntheticPropertyReference.getSignature()) && Checks.areEqual(getBoundReceiver(), syntheticPropertyReference.getBoundReceiver());
    }

    @Override
    public final int hashCode() {
        int ownerHash = getOwner().hashCode() * 31;
        int nameHash = (getName().hashCode() + ownerHash) * 31;
        return getSignature().hashCode() + nameHash;
    }

    @Override
    public final KProperty getReflected() {
        if (!this.synthetic) {
            KCallable compute = compute();
            // compute returning this means no reflected form exists, so
            // ReflectionNotSupportedError is thrown.
            if (compute == this) {
                throw new ReflectionNotSupportedError();
            }
            return (KProperty) compute;
        }
        // Synthetic references never reach compute here; if Assertions.fail returns, null is
        // returned.
        Assertions.fail("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        return null;
    }

    @Override
    public final String toString() {
        KCallable compute = compute();
        // Falls back to a plain description when compute yields this reference itself.
        return compute != this ? compute.toString() : "property " + getName() + " (Kotlin reflection is not available)";
    }
}
