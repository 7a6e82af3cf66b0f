/*
 * Implementers supply only items; the default buildStackTrace returns that raw list unchanged as
 * the frames for the same index.
 */
package unnamed;

import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.tooling.ComposeStackTraceFrame;

import java.util.List;

/** Compose runtime {@link OperationErrorContext}: gives the composition stack trace for an error. */
public interface StackTraceSource extends OperationErrorContext {
    List items(Integer index);

    @Override
    default List<ComposeStackTraceFrame> buildStackTrace(Integer index) {
        return items(index);
    }
}
