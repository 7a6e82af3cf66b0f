/*
 * A static helper that builds the signature of one method parameter from the method's signature
 * and the parameter's position, by calling the Kotlin companion directly.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;

/** Factories of kotlin-reflect's MemberSignature (its companion is only reachable from Java). */
public final class MemberSignatures {
    private MemberSignatures() {
    }

    /** The signature of parameter index of the method with the given signature. */
    public static MemberSignature forParameter(MemberSignature method, int index) {
        return MemberSignature.Companion.fromMethodSignatureAndParameterIndex(method, index);
    }
}
