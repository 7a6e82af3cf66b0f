/*
 * Maps an integer id to a fixed value. Most ids give kotlinx serializers and descriptors for MCP
 * types; others give composition-local defaults or errors, an enum lookup map, or a random UUID.
 * The id is fixed at construction and invoke switches on it on every call. Cases that use new
 * build a fresh object each time, while the descriptors and INSTANCE objects are shared.
 */
package unnamed;
import io.modelcontextprotocol.kotlin.sdk.types.BaseNotificationParams;
import io.modelcontextprotocol.kotlin.sdk.types.JSONRPCEmptyMessage;
import io.modelcontextprotocol.kotlin.sdk.types.LoggingLevel;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlinx.serialization.KSerializer;

/**
 * Supplies one of several values, chosen by id.
 */
public final class DefaultFactory implements Action {
    /**
     * Selects the case in invoke. Ids 0 to 28 have their own case; any other value, negatives
     * included, gets the default list serializer over PromptMessageSerializer.
     */
    public final int id;

    public DefaultFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    JSONRPCEmptyMessage message = JSONRPCEmptyMessage.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    message.getClass();
                    // Names the serial type with the fully qualified class name, then attaches an
                    // empty annotation list built from the zero-length array.
                    NamedSerializer serializer = new NamedSerializer("io.modelcontextprotocol.kotlin.sdk.types.JSONRPCEmptyMessage", message);
                    List list = Arrays.asList(annotations);
                    list.getClass();
                    serializer.annotations = list;
                    return serializer;
                }
            case 1:
                return PrimitiveElementSerializer.descriptor;
            case 2:
                return NullElementSerializer.descriptor;
            case 3:
                return LiteralElementSerializer.descriptor;
            case 4:
                return ObjectElementSerializer.descriptor;
            case 5:
                return ArrayElementSerializer.descriptor;
            case 6:
                return LazyValues.lazyOf(new DescriptorFactory(0));
            case 7:
                return new IntPair(0, 0);
            case 8:
                {
                    ContentBlockSerializer element = ContentBlockSerializer.INSTANCE;
                    // Ids 8, 9 and 10 behave alike: each returns a new ListOfSerializer over
                    // ContentBlockSerializer.
                    return new ListOfSerializer(element);
                }
            case 9:
                {
                    ContentBlockSerializer element = ContentBlockSerializer.INSTANCE;
                    return new ListOfSerializer(element);
                }
            case 10:
                {
                    ContentBlockSerializer element = ContentBlockSerializer.INSTANCE;
                    return new ListOfSerializer(element);
                }
            case 11:
                {
                    PromptArgumentSerializer element = PromptArgumentSerializer.INSTANCE;
                    return new ListOfSerializer(element);
                }
            case 12:
                {
                    ResourceSerializer element = ResourceSerializer.INSTANCE;
                    return new ListOfSerializer(element);
                }
            case 13:
                {
                    ResourceTemplateSerializer element = ResourceTemplateSerializer.INSTANCE;
                    return new ListOfSerializer(element);
                }
            case 14:
                {
                    RootSerializer element = RootSerializer.INSTANCE;
                    return new ListOfSerializer(element);
                }
            case 15:
                {
                    KSerializer element = BaseNotificationParams.Companion.serializer();
                    return new ListOfSerializer(element);
                }
            case 16:
                {
                    SamplingMessageSerializer element = SamplingMessageSerializer.INSTANCE;
                    return new ListOfSerializer(element);
                }
            case 17:
                // Ids 17 and 19 never return a value; they throw with a message naming the
                // composition local that is not present.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 18:
                {
                    ProvidableCompositionLocal local = OwnerLocals.LOCAL;
                    return FallbackValues.DEFAULT;
                }
            case 19:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 20:
                {
                    DynamicLocal local = ContextLocals.LOCAL;
                    return null;
                }
            case 21:
                // The name array and the annotation array hold eight entries each and are passed
                // alongside LoggingLevel.values(). Every annotation entry is null.
                return EnumSerializers.createAnnotatedEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.LoggingLevel", LoggingLevel.values(),
                        new String[]{"debug", "info", "notice", "warning", "error", "critical", "alert", "emergency"},
                        new Annotation[][]{null, null, null, null, null, null, null, null});
            case 22:
                // Unlike id 21, this returns the serializer that LoggingLevel's own companion
                // supplies.
                return LoggingLevel.Companion.serializer();
            case 23:
                {
                    ProvidableCompositionLocal local = FlagLocals.LOCAL;
                    return Boolean.FALSE;
                }
            case 24:
                return DefaultValue.INSTANCE;
            case 25:
                return EmptyValue.INSTANCE;
            case 26:
                {
                    DefinedMethod[] methods = DefinedMethod.values();
                    methods.getClass();
                    // The enum constants go in as given, under the Method.Defined serial name.
                    return new NamedSerializer("io.modelcontextprotocol.kotlin.sdk.types.Method.Defined", methods);
                }
            case 27:
                {
                    // Maps each defined method's value to the method itself.
                    EnumEntryList entries = DefinedMethod.ENTRIES;
                    // The capacity comes from the entry count, with 10 passed as the fallback for
                    // it, and the next line floors it at 16.
                    int i = MapSizing.mapCapacity(CollectionSizes.collectionSizeOrDefault(entries, 10));
                    int capacity = i < 16 ? 16 : i;
                    Map map = new LinkedHashMap<>(capacity);
                    for (Object o : entries) {
                        // If two entries share a value, the later entry replaces the earlier one
                        // as the mapped value, while the key keeps its first insertion position.
                        map.put(((DefinedMethod) o).value, o);
                    }
                    return map;
                }
            case 28:
                // Builds a new random UUID on every call rather than caching one.
                return UUID.randomUUID();
            default:
                {
                    PromptMessageSerializer element = PromptMessageSerializer.INSTANCE;
                    return new ListOfSerializer(element);
                }
        }
    }
}
