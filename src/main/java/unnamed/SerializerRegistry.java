/*
 * Two lazily built lookup tables from a notification's method string to the MCP SDK serializer for
 * it, plus typeKey, which pulls that method string out of a parsed JSON node. A caller reads the
 * key first and then looks it up in one of the maps. A null key or a missing entry finds no
 * serializer there. Cancelled, progress and task-status notifications appear in both maps with the
 * same serializer, so either table decodes them.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.CancelledNotification;
import io.modelcontextprotocol.kotlin.sdk.types.ElicitationCompleteNotification;
import io.modelcontextprotocol.kotlin.sdk.types.InitializedNotification;
import io.modelcontextprotocol.kotlin.sdk.types.LoggingMessageNotification;
import io.modelcontextprotocol.kotlin.sdk.types.Method;
import io.modelcontextprotocol.kotlin.sdk.types.ProgressNotification;
import io.modelcontextprotocol.kotlin.sdk.types.PromptListChangedNotification;
import io.modelcontextprotocol.kotlin.sdk.types.ResourceListChangedNotification;
import io.modelcontextprotocol.kotlin.sdk.types.ResourceUpdatedNotification;
import io.modelcontextprotocol.kotlin.sdk.types.RootsListChangedNotification;
import io.modelcontextprotocol.kotlin.sdk.types.TaskStatusNotification;
import io.modelcontextprotocol.kotlin.sdk.types.ToolListChangedNotification;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The MCP SDK's notification deserializers by method name: those a client sends (primary) and
 * those a server sends (fallback).
 */
public final class SerializerRegistry {
    /**
     * LazyKt.lazy without a mode is synchronized, so the map is built once. LinkedHashMap keeps
     * entries in insertion order.
     */
    public static final Lazy primaryByKey = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        map.put(Method.Defined.NotificationsCancelled.getValue(), CancelledNotification.Companion.serializer());
        map.put(Method.Defined.NotificationsProgress.getValue(), ProgressNotification.Companion.serializer());
        map.put(Method.Defined.NotificationsInitialized.getValue(), InitializedNotification.Companion.serializer());
        map.put(Method.Defined.NotificationsRootsListChanged.getValue(), RootsListChangedNotification.Companion.serializer());
        map.put(Method.Defined.NotificationsTasksStatus.getValue(), TaskStatusNotification.Companion.serializer());
        return map;
    });

    /**
     * Nine entries: it repeats the cancelled, progress and task-status keys of the primary map and
     * adds the logging, resource, tool, prompt and elicitation ones.
     */
    public static final Lazy fallbackByKey = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        map.put(Method.Defined.NotificationsCancelled.getValue(), CancelledNotification.Companion.serializer());
        map.put(Method.Defined.NotificationsProgress.getValue(), ProgressNotification.Companion.serializer());
        map.put(Method.Defined.NotificationsMessage.getValue(), LoggingMessageNotification.Companion.serializer());
        map.put(Method.Defined.NotificationsResourcesUpdated.getValue(), ResourceUpdatedNotification.Companion.serializer());
        map.put(Method.Defined.NotificationsResourcesListChanged.getValue(), ResourceListChangedNotification.Companion.serializer());
        map.put(Method.Defined.NotificationsToolsListChanged.getValue(), ToolListChangedNotification.Companion.serializer());
        map.put(Method.Defined.NotificationsPromptsListChanged.getValue(), PromptListChangedNotification.Companion.serializer());
        map.put(Method.Defined.NotificationsElicitationComplete.getValue(), ElicitationCompleteNotification.Companion.serializer());
        map.put(Method.Defined.NotificationsTasksStatus.getValue(), TaskStatusNotification.Companion.serializer());
        return map;
    });

    private SerializerRegistry() {
    }

    /** The "method" string of a JSON object, or null. */
    public static String typeKey(JsonNode node) {
        // Only a JsonObject can carry a method; arrays, primitives and JSON null give null.
        JsonElement element = node.element;
        if (!(element instanceof JsonObject)) {
            return null;
        }
        JsonElement method = ((JsonObject) element).get("method");
        // A nested object or array under method also gives null.
        if (!(method instanceof JsonPrimitive)) {
            return null;
        }
        // contentOrNull gives null for a JSON null and the text otherwise, so {"method": 3} gives
        // "3".
        return JsonElementKt.getContentOrNull((JsonPrimitive) method);
    }
}
