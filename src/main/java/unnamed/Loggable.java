/*
 * Source element for runtime-only declarations: every implementer reports the no-source-file
 * marker unless it overrides getContainingFile.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

/** kotlin-reflect's source element of an element seen at run time: it lies in no source file. */
public interface Loggable extends SourceElement {
    @Override
    default SourceFile getContainingFile() {
        return SourceFile.NO_SOURCE_FILE;
    }
}
