package unnamed;

import io.ktor.util.cio.ReadersKt;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;

public final class RyContinuation extends BaseContinuation {
    public ByteReadChannel payload;
    public int index;
    public Object result;
    public int label;

    public RyContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption before re-entering toByteArray with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return ReadersKt.toByteArray(null, 0, this);
    }
}
