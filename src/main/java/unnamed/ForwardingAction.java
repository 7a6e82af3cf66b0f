/*
 * Two-argument callback that takes a Composer and a changed-flags Integer and draws the target
 * ChatState. Variant 0 uses drawPrimary and any other variant uses drawSecondary. Both pass
 * changedFlags(1) instead of the incoming integer and return VoidResult.INSTANCE. The
 * constructor's middle argument is discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ForwardingAction implements SuspendFunction2 {
    public final int variant;
    public final ChatState target;

    public ForwardingAction(ChatState target, int ignored, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        int variant = this.variant;
        VoidResult result = VoidResult.INSTANCE;
        ChatState target = this.target;
        Composer session = (Composer) object;
        int i = (Integer) changed;
        switch (variant) {
            case 0: {
                EmptyObjectArrays.drawPrimary(target, session, DocumentUtils.changedFlags(1));
                return result;
            } default: {
                EmptyObjectArrays.drawSecondary(target, session, DocumentUtils.changedFlags(1));
                return result;
            }
        }
    }
}
