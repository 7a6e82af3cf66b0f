/*
 * Turns a Task into a file description: buildExport picks a path, content and write mode from the
 * request's scope and format, using the static formatters toMarkdownLine, toCheckboxLine and
 * toJson. The same class also carries unrelated helpers: a type substitution builder over Kotlin
 * reflection descriptors, a ViewModelProvider factory method and a TLS version-name parser. In
 * this class the kind field is read only by toString, and matches and provide return fixed values.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

public class TaskExporter implements Exporter,ValueProvider,TypeMappingSource{
    public static TaskExporter INSTANCE;
    public final int kind;
    public TaskExporter(int kind ){
        this.kind = kind;
    }

    public TaskExporter(DefaultConstructorMarker config){
        this.kind = 6;
    }
    @Override
    public ExportFile buildExport(Object o, SyncRequest settings) {
       // The object is cast to Task without a check, so any other type fails with
       // ClassCastException.
       Task task = (Task) o;
       long id = task.id;
        FileSyncFormat format = settings.format;
        int sw= settings.scope.ordinal();
        String ext = "md";
        String path;
        // Determine file content
        String content;
        WriteMode writeMode;
        // Scope ordinal 0 writes one file per task and overwrites it; ordinal 1 writes every task
        // into one shared file and appends. Any other ordinal calls BranchErrors.unmatched, and
        // null is returned if that call returns.
        switch (sw){
            case 0 -> {
                // Format ordinals 0, 1 and 2 select md, txt and json; for example, task 42 in
                // format 2 goes to a file named 42.json.
                switch (format.ordinal()) {
                    case 0 -> ext = "md";
                    case 1 -> ext = "txt";
                    case 2 -> ext = "json";
                    default -> {
                        BranchErrors.unmatched();
                        return null;
                    }
                }
                path=("Wristotle/tasks/" + id + "." + ext);
                switch (format.ordinal()) {
                    case 0 -> {
                        StringBuilder builder = new StringBuilder();
                        // The markdown file opens with a front-matter block between --- lines
                        // holding id, status, ISO-8601 timestamps from Instant.toString and
                        // source. completed_at is written only when completedAt is set, and a
                        // blank line and the task line follow the block.
                        builder.append("---\n");
                        builder.append("id: " + id);
                        builder.append('\n');
                        builder.append("status: " + (task.completed ? "done" : "pending"));
                        builder.append('\n');
                        builder.append("created_at: " + Instant.ofEpochMilli(task.createdAt));
                        builder.append('\n');
                        Long completedAt = task.completedAt;
                        if (completedAt != null) {
                            builder.append("completed_at: " + Instant.ofEpochMilli(completedAt));
                            builder.append('\n');
                        }
                        builder.append("source: " + task.source);
                        builder.append("\n---\n\n");
                        content=(builder).append(toMarkdownLine(task)).append('\n').toString();
                    }
                    case 1 -> content=(toCheckboxLine(task));
                    case 2 -> content=(toJson(task));
                    default -> {
                        BranchErrors.unmatched();
                        return null;
                    }
                }
                writeMode=(WriteMode.Overwrite);
            }
            case 1 -> {
                switch (format.ordinal()) {
                    case 0 -> ext = "md";
                    case 1 -> ext = "txt";
                    case 2 -> ext = "json";
                    default -> {
                        BranchErrors.unmatched();
                        return null;
                    }
                }
                // All tasks in this scope share one file per extension, so the content is a single
                // entry with no header, and the append mode adds it to that file.
                path=("Wristotle/tasks/tasks." + ext);

                switch (format.ordinal()) {
                    case 0 -> content=(toMarkdownLine(task));
                    case 1 -> content=(toCheckboxLine(task));
                    case 2 -> content=(toJson(task));
                    default -> {
                        BranchErrors.unmatched();
                        return null;
                    }
                }
                writeMode=(WriteMode.Append);
            }
            default -> {
                BranchErrors.unmatched();
                return null;
            }
      }
        return new ExportFile(path,content, writeMode);

    }

    public boolean matches(CharSequence input) {
        return false;
    }

    public TypeSubstitution resolveCall(TypeConstructor typeHead, List arguments) {
        List parameters = typeHead.getParameters();

                TypeParameterDescriptor lastParam = (TypeParameterDescriptor) CollectionUtil.lastOrNull(parameters);
                // With no parameters, or a last parameter not captured from an outer declaration,
                // parameters and arguments are paired by position in an indexed substitution.
                if ((lastParam == null) || (!lastParam.isCapturedFromOuterDeclaration())) {
                    return new IndexedParametersSubstitution((TypeParameterDescriptor[]) parameters.toArray(new TypeParameterDescriptor[0]), (TypeProjection[]) arguments.toArray(new TypeProjection[0]), false);
                }
                // Otherwise the substitution is keyed by each parameter's type constructor, zipped
                // in order with the arguments.
                Iterable allParameters = typeHead.getParameters();
                ArrayList heads = new ArrayList<>(CollectionSizeUtil.collectionSizeOrDefault(allParameters, 10));
                for (TypeParameterDescriptor param : (Iterable<TypeParameterDescriptor>) allParameters) {
                    heads.add(param.getTypeConstructor());
                }
                Map map = MapOpsKt.toMap(CollectionUtil.zip(heads, arguments));
                return TypeConstructorSubstitution.Companion.createByConstructorsMap(map, false);
    }

    public static String toMarkdownLine(Task task) {
        // A completed task with text "Buy milk" gives "- [x] Buy milk"; toCheckboxLine gives the
        // same line without the leading "- ".
        return "- [" + (task.completed ? "x" : " ") + "] " + task.text;
    }

    public static String toCheckboxLine(Task task) {
        return "[" + (task.completed ? "x" : " ") + "] " + task.text;
    }

    public static String toJson(Task task) {
        StringBuilder object = new StringBuilder();
        object.append("{");
        // id and completed are written as a bare JSON number and boolean. Text and source go
        // through escapeJson, and timestamps are quoted ISO-8601 strings.
        object.append("\"id\":" + task.id + ",");
        object.append("\"text\":\"" + TaskExporter.escapeJson(task.text) + "\",");
        object.append("\"completed\":" + task.completed + ",");
        object.append("\"createdAt\":\"" + Instant.ofEpochMilli(task.createdAt) + "\",");
        object.append("\"completedAt\":");
        Long completedAt = task.completedAt;
        // An unset completedAt becomes the JSON literal null, not an empty string.
        if (completedAt != null) {
            object.append("\"" + Instant.ofEpochMilli(completedAt) + "\"");
        } else {
            object.append("null");
        }
        object.append(",\"source\":\"" + TaskExporter.escapeJson(task.source) + "\"");
        object.append("}");
        return object.toString();
    }

    public static String escapeJson(String str) {
        // Backslashes are replaced first, so the backslashes added for quotes, newlines, carriage
        // returns and tabs aren't doubled again; for example, a"b becomes a\"b.
        return StringPredicates.replace(StringPredicates.replace(StringPredicates.replace(StringPredicates.replace(StringPredicates.replace(str, "\\", "\\\\"), "\"", "\\\""), "\n", "\\n"), "\r", "\\r"), "\t", "\\t");
    }
    @Override
    public Object provide() {
        return null;
    }

    @Override
    public String toString() {
        // Only kinds 0 and 13 have names; every other kind falls back to Object.toString.
        return switch (kind){
            case 0 -> "ReusedSlotId";
	        case 13 -> "NULL_VALUE";
            default -> super.toString();
        };
    }

    public static ViewModelProvider createContext(ViewModelStoreOwner client, ViewModelProvider.Factory backendRepository, int flags) {
        ViewModelProvider.Factory backend = backendRepository;
        // With bit 2 set, the passed factory is replaced by the owner's default factory, or by
        // DefaultViewModelProviderFactory when the owner offers none. For example, flags 3
        // triggers this and flags 1 doesn't.
        if ((flags & 2) != 0) {
            if (client instanceof HasDefaultViewModelProviderFactory) {
                backend = ((HasDefaultViewModelProviderFactory) client).getDefaultViewModelProviderFactory();
            } else {
                backend = DefaultViewModelProviderFactory.INSTANCE;
            }
        }

        // Creation extras come from the owner whenever it offers defaults, whatever the flags;
        // otherwise the empty extras are used.
        CreationExtras customContext = client instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) client).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;

        return new ViewModelProvider(client.getViewModelStore(), backend, customContext);
    }

    public static TlsProtocolVersion parseTlsVersion( String version) {
	        // Standard protocol names map to enum constants, and a null version throws
	        // NullPointerException at the switch. An unknown name goes to ErrorUtils.fail, and
	        // null is returned only if that call returns.
	        switch (version) {
	            case "TLSv1.3" -> {
                    return TlsProtocolVersion.TLS_1_3;
	            }
	            case "TLSv1.2" -> {
                    return TlsProtocolVersion.TLS_1_2;
	            }
	            case "TLSv1.1" -> {
                    return TlsProtocolVersion.TLS_1_1;
	            }
	            case "TLSv1" -> {
                    return TlsProtocolVersion.TLS_1_0;
	            }
	            case "SSLv3" -> {
                    return TlsProtocolVersion.SSL_3_0;

                }
            default ->  ErrorUtils.fail(("Unexpected TLS version: ".concat(version)));
        }
	        return null;
    }
}
