/*
 * Exposes the kotlinx.serialization serializer of TaskMetadata as one static field, fetched once
 * at class load; the private constructor prevents instances.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.TaskMetadata;
import kotlinx.serialization.KSerializer;

/** The serializer of the MCP SDK's TaskMetadata (the task field of request params). */
public final class TaskSerializer {
    public static final KSerializer<TaskMetadata> INSTANCE = TaskMetadata.Companion.serializer();

    private TaskSerializer() {
    }
}
