/*
 * Groups mostly independent static helpers. The largest group turns serialized class metadata
 * records into descriptor objects. buildClass walks a class record and hands its functions,
 * properties and type aliases to addMembers, buildFunction and buildProperty. All of these funnel
 * types, type parameters, value parameters and version requirements through buildType,
 * buildTypeParameter, buildValueParameter and buildVersionRequirement, passing along a
 * ResolveContext that carries the string table, type table, version table and extension list and
 * that is narrowed with withTypeParameters at each generic declaration. Other groups build JSON
 * serialization errors and checks, pack a float and two flag bits into a long and compare such
 * values, and turn WAV bytes into mono samples (parseWav) and then into 8-bit 8 kHz output
 * (convertPcmToBytes); the rest are standalone Compose, edge-effect, table-tracking, image-loader
 * and URL helpers.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import android.view.ViewConfiguration;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonClassDiscriminator;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.serialization.json.internal.AbstractJsonLexer;

/**
 * Abstract only for the getProvider hook; every other member is static, so the helpers are called
 * without an instance.
 */
public abstract class DecodeUtils {

    /**
     * Reads one element of a repeated extension field and converts it from its stored form with
     * field.fromStoredType. An index at or past the stored list size returns null rather than
     * throwing, and a field with no stored value counts as size 0. For example, with three stored
     * values index 3 gives null and index 1 gives the converted second value. A non-repeated field
     * goes to Errors.fail and then null. A negative index passes the size test and reaches
     * List.get, which throws IndexOutOfBoundsException.
     */
    public static final Object getRepeatedField2(ExtendableMessage message, ExtensionField field, int index) {
        // The getClass calls here and throughout the file act only as null checks: a null argument
        // raises NullPointerException before any work is done.
        message.getClass();
        field.getClass();
        message.verifyExtensionType(field);
        ExtensionFieldSet fieldSet = message.extensions;
        ExtensionDescriptor descriptor = field.descriptor;
        fieldSet.getClass();
        SortedFieldMap fieldMap = fieldSet.fields;
        if (descriptor.repeated) {
            Object stored = fieldMap.get(descriptor);
            if (index < (stored == null ? 0 : ((List) stored).size())) {
                message.verifyExtensionType(field);
                if (!descriptor.repeated) {
                    Errors.fail("getRepeatedField() can only be called on repeated fields.");
                    return null;
                }
                List values = (List) fieldMap.get(descriptor);
                if (values != null) {
                    return field.fromStoredType(values.get(index));
                }
                throw new IndexOutOfBoundsException();
            }
            return null;
        } else {
            Errors.fail("getRepeatedField() can only be called on repeated fields.");
            return null;
        }
    }

    public static ConfigHolder defaultConfig;

    public abstract Provider getProvider();

    public static ConfigHolder defaultEncoder;

    public static ConfigHolder defaultDecoder;

    /**
     * Keeps only the parameters of kind VALUE, in declared order, dropping instance,
     * extension-receiver and any other non-value parameters. A callable with no value parameters
     * yields an empty list, never null.
     */
    public static final ArrayList getValueParameters(KCallable functionDescriptor) {
        Iterable parameters = functionDescriptor.getParameters();
        ArrayList arrayList = new ArrayList();
        for (Object element : parameters) {
            if (((KParameter) element).getKind() == KParameter.Kind.VALUE) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    /**
     * Reports a trailing comma found before the end of a JSON object or array; entity names which
     * one and goes into the message. The reported position is one before the lexer's current
     * position, the character just consumed. fail is expected to throw; the trailing throw null
     * keeps the method from ever completing normally, raising NullPointerException if fail
     * returned.
     */
    public static final void throwTrailingComma(AbstractJsonLexer jsonTokenReader, String entity) {
        StringBuilder sb = new StringBuilder();
        sb.append("Trailing comma before the end of JSON ");
        sb.append(entity);
        int position = jsonTokenReader.currentPosition - 1;
        jsonTokenReader.fail(sb.toString(), position, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }

    /**
     * Tests bit 1 (value 2) of a long packed by packFloatFlags, where it holds isSet2.
     */
    public static final boolean isBit2Set(long value) {
        return (value & 2L) != 0L;
    }

    /**
     * Tests bit 0, which packFloatFlags sets from isSet1; compareFlags orders by this bit before
     * anything else.
     */
    public static final boolean isBit1Set(long value) {
        return (value & 1L) != 0L;
    }

    /**
     * Shortens long text for error messages around a position. Input under 200 characters comes
     * back unchanged, as the same object. With pos == -1 only the last 60 characters are kept,
     * prefixed with five dots; since the length is at least 200 there, limit is at least 140 and
     * that branch always applies. Otherwise a window from pos-30 to pos+30 is cut, clamped to the
     * text, with five dots on each side that was actually cut. pos is expected to be -1 or an
     * index inside the input.
     */
    public static final CharSequence abbreviateAround(CharSequence input, int pos) {
        int limit;
        int start;
        int end;
        String pre;
        String post;
        input.getClass();
        if (input.length() >= 200) {
            if (pos != -1) {
                // Example: length 500 and pos 10 give start -20 and end 40, so there is no leading
                // dots marker, start is clamped to 0, trailing dots are added because 40 < 500,
                // and the result is characters 0 to 39 followed by five dots.
                start = pos - 30;
                end = pos + 30;
                if (start > 0) {
                    pre = ".....";
                } else {
                    pre = "";
                }
                if (end < input.length()) {
                    post = ".....";
                } else {
                    post = "";
                }
                int startClamped;
                if (start < 0) {
                    startClamped = 0;
                } else {
                    startClamped = start;
                }
                int endClamped = end;
                int length = input.length();
                if (end > length) {
                    endClamped = length;
                }
                return pre + input.subSequence(startClamped, endClamped).toString() + post;
            } else {
                limit = input.length() - 60;
                if (limit > 0) {
                    return ".....".concat(input.subSequence(limit, input.length()).toString());
                }
            }
        }
        return input;
    }

    /**
     * Builds the message for a NaN or infinite number. A non-null entity adds a " with key ..."
     * hint before the fixed explanation, and a null entity adds just ". ". nonFiniteError wraps
     * this text in an exception.
     */
    public static final String unexpectedFloatMessage(Number number, String entity) {
        String locationHint;
        if (entity != null) {
            locationHint = StringUtil.concat(" with key ", entity, ". ");
        } else {
            locationHint = ". ";
        }
        return StringConcat.appendAll(new StringBuilder("Unexpected special floating-point value ").append(number), locationHint, "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
    }

    /**
     * Writes text through a StringJsonWriter, the only writer kind accepted; any other JsonWriter
     * goes to Errors.failUnsupported and nothing is written.
     */
    public static final void writeName(JsonWriter jsonWriter, String text, Callback callback) {
        jsonWriter.getClass();
        if (jsonWriter instanceof StringJsonWriter) {
            StringJsonWriter stringJsonWriter = (StringJsonWriter) jsonWriter;
            ArityChecks.beforeCast(1, callback);
            stringJsonWriter.write(text, callback);
            return;
        }
        Errors.failUnsupported("impossible");
    }

    /**
     * Turns one version-requirement id into a TimeParserConfig whose fields hold, in order, the
     * requirement kind, the level, the error code, the message and a three-part VersionLevel. The
     * id indexes the requirement list of the context's version table. An id with no record throws
     * InconsistentMetadataException unless the context is lenient, in which case the result is
     * kind UNKNOWN, level HIDDEN, no code, no message and the parts of RgbColor.DEFAULT. The
     * record is first decoded into an intermediate TimeParserConfig (restored), then remapped to
     * the output enums.
     */
    public static final TimeParserConfig buildVersionRequirement(int versionLevelId, ResolveContext classIdInfo) {
        RgbColor compiledColor;
        VersionKindType kindType;
        ErrorLevel errorLevel;
        TimeParserConfig config = new TimeParserConfig(3);
        StringTable stringTable = (StringTable) classIdInfo.stringTable;
        VersionTable versionTable = (VersionTable) classIdInfo.versionTable;
        stringTable.getClass();
        versionTable.getClass();
        VersionRecord record = (VersionRecord) ListUtils.getOrNull(versionLevelId, versionTable.requirements);
        RgbColor roundedColor = RgbColor.DEFAULT;
        TimeParserConfig restored;
        if (record == null) {
            restored = null;
        } else {
            Integer colorPacked;
            // Bit 1 of the record's bit field marks a packed short version and bit 2 a full
            // version; the full one wins when both are present, and with neither the DEFAULT parts
            // are used.
            if ((record.bitField & 1) == 1) {
                colorPacked = record.version;
            } else {
                colorPacked = null;
            }
            Integer pixel;
            if ((record.bitField & 2) == 2) {
                pixel = record.versionFull;
            } else {
                pixel = null;
            }
            if (pixel != null) {
                // Full form: three 8-bit parts, lowest byte first. Example: 0x030201 gives (1, 2,
                // 3).
                compiledColor = new RgbColor(pixel.intValue() & 0xFF, (pixel.intValue() >> 8) & 0xFF, (pixel.intValue() >> 16) & 0xFF);
            } else {
                if (colorPacked != null) {
                    // Short form: 3, 4 and 7 bits from the low end. Example: 11 (binary 1011)
                    // gives 11 & 7 = 3, (11 >> 3) & 15 = 1 and 11 >> 7 = 0, so (3, 1, 0).
                    compiledColor = new RgbColor(colorPacked.intValue() & 0x7, (colorPacked.intValue() >> 3) & 0xF, (colorPacked.intValue() >> 7) & 0x7F);
                } else {
                    compiledColor = roundedColor;
                }
            }
            LevelKind levelKind = record.level;
            levelKind.getClass();
            // The level ordinal maps 0 to WARNING, 1 to ERROR and 2 to HIDDEN; any other ordinal
            // goes to Invariants.unreachable and the method returns null.
            int ordinal3 = levelKind.ordinal();
            Severity2 severity;
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        Invariants.unreachable();
                        return null;
                    }
                    severity = Severity2.HIDDEN;
                } else {
                    severity = Severity2.ERROR;
                }
            } else {
                severity = Severity2.WARNING;
            }
            Integer schemeId;
            // Bit 8 carries an error code and bit 16 a message index resolved through the string
            // table; each is null when its bit is clear.
            if ((record.bitField & 8) == 8) {
                schemeId = record.errorCode;
            } else {
                schemeId = null;
            }
            String schemeData;
            if ((record.bitField & 16) == 16) {
                schemeData = stringTable.getString(record.message);
            } else {
                schemeData = null;
            }
            // requireNonNull makes a record without a versionKind fail here with
            // NullPointerException.
            restored = new TimeParserConfig(compiledColor, Objects.requireNonNull(record.versionKind), severity, schemeId, schemeData);
        }

        // Past this test restored may still be null on the lenient path, so every read from it is
        // guarded and falls back to the UNKNOWN and HIDDEN defaults.
        if (restored != null || classIdInfo.lenient) {
            VersionKind kind;
            if (restored != null) {
                kind = (VersionKind) restored.second;
            } else {
                kind = null;
            }
            int ordinal2;
            if (kind == null) {
                ordinal2 = -1;
            } else {
                // The mapping table turns the kind's ordinal into 1, 2 or 3 for language, compiler
                // and API version; a null kind is given -1 and ends as UNKNOWN.
                ordinal2 = VersionRequirementMappings.versionKindIndex[kind.ordinal()];
            }
            if (ordinal2 != -1) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        if (ordinal2 != 3) {
                            Invariants.unreachable();
                            return null;
                        }
                        kindType = VersionKindType.API_VERSION;
                    } else {
                        kindType = VersionKindType.COMPILER_VERSION;
                    }
                } else {
                    kindType = VersionKindType.LANGUAGE_VERSION;
                }
            } else {
                kindType = VersionKindType.UNKNOWN;
            }
            Severity2 severity;
            if (restored != null) {
                severity = (Severity2) restored.third;
            } else {
                severity = null;
            }
            int ordinal;
            if (severity == null) {
                ordinal = -1;
            } else {
                // Likewise the severity table yields 1, 2 or 3 for WARNING, ERROR and HIDDEN, and
                // a null severity also ends as HIDDEN.
                ordinal = VersionRequirementMappings.severityIndex[severity.ordinal()];
            }
            if (ordinal != -1) {
                if (ordinal == 1) {
                    errorLevel = ErrorLevel.WARNING;
                } else if (ordinal == 2) {
                    errorLevel = ErrorLevel.ERROR;
                } else {
                    if (ordinal != 3) {
                        Invariants.unreachable();
                        return null;
                    }
                    errorLevel = ErrorLevel.HIDDEN;
                }
            } else {
                errorLevel = ErrorLevel.HIDDEN;
            }

            config.first = kindType;
            config.second = errorLevel;
            config.third = restored != null ? (Integer) restored.fourth : null;
            config.fourth = restored != null ? (String) restored.fifth : null;

            // Without a record, the DEFAULT parts chosen before decoding are the ones copied into
            // the VersionLevel.
            if (restored != null) {
                roundedColor = (RgbColor) restored.first;
            }
            config.fifth = new VersionLevel(roundedColor.red, roundedColor.green, roundedColor.blue);

            return config;
        } else {
            throw new InconsistentMetadataException("No VersionRequirement with the given id in the table", null);
        }
    }

    /**
     * A CompletedExceptionally becomes a failure result built from its cause. Anything else is
     * returned as is.
     */
    public static final Object unwrapValue(Object value) {
        Object result;
        if (value instanceof CompletedExceptionally) {
            result = ResultHandler.createFailure(((CompletedExceptionally) value).cause);
        } else {
            result = value;
        }
        return result;
    }

    /**
     * Always throws JsonFormatException. The message names serialName and the fully qualified
     * class of the serializer object itself, obtained through Reflection.getOrCreateKotlinClass,
     * not the class of the value being serialized.
     */
    public static final void throwPolymorphicSerialization(SerializerHolder serializer, String serialName) {
        StringBuilder sb = StringUtil.startWith("Class with serial name ", serialName, " cannot be serialized polymorphically because it is represented as ");
        Class thisClass = serializer.getClass();
        String message = sb.append(Reflection.getOrCreateKotlinClass(thisClass).getQualifiedName()).append('.').toString();
        throw new JsonFormatException(
                message,
                "Make sure that its JsonTransformingSerializer returns JsonObject, so class discriminator can be added to it."
        );
    }

    /**
     * Builds a ClassDescriptorInfo from one class record. Bit 2 of flags forces useVersionOne to
     * false. A base ResolveContext is made from the string table, a type table wrapping the
     * record's types and a version table made from its requirement table, then narrowed with the
     * class's type parameters. The record's parts are read in a fixed order: type parameters,
     * supertypes, constructors, members, nested class names, enum entries, sealed subclasses, the
     * inline-class underlying type, context receiver types, version requirements and finally
     * extension data. Each part is appended to the matching list of the result in record order.
     */
    public static ClassDescriptorInfo buildClass(ProtoClass protoClass, StringTable stringTable, boolean useVersionOne, int flags) {
        if ((flags & 2) != 0) {
            useVersionOne = false;
        }
        protoClass.getClass();
        stringTable.getClass();
        ClassDescriptorInfo info = new ClassDescriptorInfo();
        TypeTable typeTable = protoClass.typeTable;
        TypeKeyTable keyTable = new TypeKeyTable(Objects.requireNonNull(typeTable));
        VersionTable emptyTable = VersionTable.EMPTY;
        TypeIdTable typeIdTable = protoClass.versionRequirementTable;
        typeIdTable.getClass();
        VersionTable versionTable = ConnectionHolder.createVersionTable(typeIdTable);

        ResolveContext withCompiledColor3 = new ResolveContext(stringTable, keyTable, versionTable, useVersionOne, ContextFlags.DEFAULT, 16);
        List constructorParams = protoClass.typeParameters;
        constructorParams.getClass();
        // withTypeParameters must run before any type is built, because buildType resolves
        // type-parameter names through this context and throws for names it does not know.
        ResolveContext traversalContext = withCompiledColor3.withTypeParameters(constructorParams);
        // This extension list drives every per-extension loop below: with no extensions no
        // annotations or extension data are collected at all, and with several extensions each one
        // appends its own entries.
        Iterable candidates = (List) traversalContext.extensions;
        TypeKeyTable typeKeyTable = (TypeKeyTable) traversalContext.typeTable;
        ClassDescriptorInfo outer = info;
        outer.flags = protoClass.flags;
        int nestedNameIdx = protoClass.fqName;
        StringTable contextStrings = (StringTable) traversalContext.stringTable;
        outer.name = ClassifierInfo.className(contextStrings, nestedNameIdx);
        Iterable<TypeParamProto> typeParams = protoClass.typeParameters;
        typeParams.getClass();
        for (Object element : typeParams) {
            TypeParamProto typeParamProto = (TypeParamProto) element;
            typeParamProto.getClass();
            TypeParameterInfo typeParameterInfo = buildTypeParameter(typeParamProto, traversalContext);
            outer.typeParameters.add(typeParameterInfo);
        }
        List classTypeList = FlowUtil.supertypes(protoClass, typeKeyTable);
        for (Object element : classTypeList) {
            TypeProto classType = (TypeProto) element;
            TypeInfo typeInfo = buildType(classType, traversalContext);
            outer.supertypes.add(typeInfo);
        }
        Iterable<ConstructorProto> constructors = protoClass.constructors;
        constructors.getClass();
        for (Object element : constructors) {
            ConstructorProto constructorProto = (ConstructorProto) element;
            constructorProto.getClass();
            int constructorFlags = constructorProto.flags;
            // Each constructor gets its own CandidateState seeded with the constructor's flags;
            // its value parameters, version requirements and, once per extension, its annotations
            // are added before the state is appended to the result.
            CandidateState traversalState = new CandidateState(constructorFlags);
            Iterable<ValueParamProto> ctorParams = constructorProto.valueParameters;
            ctorParams.getClass();
            for (Object paramElement : ctorParams) {
                ValueParamProto valueParamProto = (ValueParamProto) paramElement;
                valueParamProto.getClass();
                ValueParameterInfo valueParameterInfo = buildValueParameter(valueParamProto, traversalContext);
                traversalState.valueParameters.add(valueParameterInfo);
            }
            Iterable<Integer> ctorFlagsRequired = constructorProto.versionRequirements;
            ctorFlagsRequired.getClass();
            for (Object flagElement : ctorFlagsRequired) {
                Integer requiredFlag = (Integer) flagElement;
                requiredFlag.getClass();
                TimeParserConfig versionRequirement = buildVersionRequirement(requiredFlag, traversalContext);
                traversalState.versionRequirements.add(versionRequirement);
            }
            for (Object extension : candidates) {
                ((JvmMetadataExtension) extension).getClass();
                ExtensionType annotationKey = ConstructorKey.TYPE;
                annotationKey.getClass();
                ConstructorKey constructorExtension = (ConstructorKey) ListCodec.getOrCreate(traversalState.extensions, annotationKey);
                Iterable<TypeProtoField> annTypeIds = constructorProto.annotations;
                annTypeIds.getClass();
                for (TypeProtoField typeProtoField : annTypeIds) {
                    typeProtoField.getClass();
                    TypeArgument resolved = ClassifierInfo.annotation(typeProtoField, contextStrings);
                    traversalState.annotations.add(resolved);
                }
                ExtensionRegistry registry = SignatureReader.EXTENSION_REGISTRY;
                MethodSignature signature = SignatureReader.constructorSignature(constructorProto, contextStrings, typeKeyTable);
                if (signature != null) {
                    String signatureName = signature.name;
                    String signatureDescriptor = signature.descriptor;
                    signatureName.getClass();
                    signatureDescriptor.getClass();
                }
            }
            info.constructors.add(traversalState);
        }
        List allProperties = protoClass.functions;
        allProperties.getClass();
        List someProperties = protoClass.properties;
        someProperties.getClass();
        List groupedProperties = protoClass.typeAliases;
        groupedProperties.getClass();
        // Functions, properties and type aliases are built by addMembers with the class context,
        // so member types can name the class's type parameters.
        addMembers(info, allProperties, someProperties, groupedProperties, traversalContext);
        if ((protoClass.bitField & 4) == 4) {
            contextStrings.getString(protoClass.companionObjectName);
        }
        Iterable<Integer> subclassIds = protoClass.nestedClassNames;
        subclassIds.getClass();
        for (Object element : subclassIds) {
            Integer subclassId = (Integer) element;
            subclassId.getClass();
            String subclassRef = contextStrings.getString(subclassId);
            info.nestedClasses.add(subclassRef);
        }
        Iterable<EnumEntryProto> enumEntries = protoClass.enumEntries;
        for (Object element : enumEntries) {
            EnumEntryProto entry = (EnumEntryProto) element;
            // An enum entry without a name (bit 1 clear) is a hard error rather than being
            // skipped.
            if (!((entry.bitField & 1) == 1)) {
                throw new InconsistentMetadataException("No name for EnumEntry", null);
            }
            String entryName = contextStrings.getString(entry.name);
            info.enumEntries.add(entryName);
            // The entry name is resolved a second time for the per-entry holder, which collects
            // the entry's annotations once per extension.
            EnumEntryInfo entryAnnotations = new EnumEntryInfo(contextStrings.getString(entry.name));
            for (Object extension : candidates) {
                ((JvmMetadataExtension) extension).getClass();
                for (TypeProtoField annTypeId : (List<TypeProtoField>) entry.annotations) {
                    ArrayList annotationList = (ArrayList) entryAnnotations.annotations;
                    annTypeId.getClass();
                    annotationList.add(ClassifierInfo.annotation(annTypeId, contextStrings));
                }
            }
            info.enumEntryInfos.add(entryAnnotations);
        }
        Iterable<Integer> nestedClassIds = protoClass.sealedSubclassFqNames;
        nestedClassIds.getClass();
        for (Object nestedIdObj : nestedClassIds) {
            Integer nestedIdInt = (Integer) nestedIdObj;
            nestedIdInt.getClass();
            String nestedClassRef = ClassifierInfo.className(contextStrings, nestedIdInt);
            info.sealedSubclasses.add(nestedClassRef);
        }
        if ((protoClass.bitField & 8) == 8) {
            contextStrings.getString(protoClass.inlineClassUnderlyingPropertyName);
        }
        TypeProto inlineClassUnderlying = null;
        int classFlags = protoClass.bitField;
        // Bit 16 means the underlying type is stored inline and bit 32 that it is referenced by id
        // in the type table; inline takes precedence.
        boolean isInline = ((classFlags & 16) == 16);
        boolean hasTypeAlias = ((classFlags & 32) == 32);
        if (isInline) {
            inlineClassUnderlying = protoClass.inlineClassUnderlyingType;
        } else if (hasTypeAlias) {
            inlineClassUnderlying = typeKeyTable.typeAt(protoClass.inlineClassUnderlyingTypeId);
        }
        // With neither present but bit 8 naming an underlying property, the type is taken from the
        // return type of the property with that name.
        if (inlineClassUnderlying == null) {
            if ((protoClass.bitField & 8) == 8) {
                Object underlyingProp = null;
                Iterable<PropertyProto> antiProperties = protoClass.properties;
                antiProperties.getClass();
                Iterator iterator = antiProperties.iterator();
                boolean foundUnderlying = false;
                // Looks for exactly one matching property; none or several give no result.
                while (true) {
                    if (iterator.hasNext()) {
                        PropertyProto candidateProp = (PropertyProto) iterator.next();
                        candidateProp.getClass();
                        // Only properties without a receiver type can match; ones with a receiver
                        // are passed over.
                        TypeProto nonNullOrNested = FlowUtil.propertyReceiverType(candidateProp, typeKeyTable);
                        if (nonNullOrNested != null) {
                            continue;
                        }
                        boolean isUnderlyingLike = (contextStrings.getString(candidateProp.name).equals(contextStrings.getString(protoClass.inlineClassUnderlyingPropertyName)));
                        if (!isUnderlyingLike) {
                            continue;
                        }
                        if (!foundUnderlying) {
                            foundUnderlying = true;
                            underlyingProp = candidateProp;
                            continue;
                        }
                    } else if (foundUnderlying) {
                        break;
                    }
                    underlyingProp = null;
                    break;
                }
                PropertyProto prop = (PropertyProto) underlyingProp;
                if (prop != null) {
                    inlineClassUnderlying = FlowUtil.propertyReturnType(prop, typeKeyTable);
                }
            }
        }

        if (inlineClassUnderlying != null) {
            TypeInfo firstInline = buildType(inlineClassUnderlying, traversalContext);
            info.inlineClassUnderlyingType = firstInline;
        } else {
            info.inlineClassUnderlyingType = null;
        }

        // Context receiver types are built in record order and stored on the result.
        List contextReceiverTypes = FlowUtil.classContextReceiverTypes(protoClass, typeKeyTable);
        for (Object superEntry : contextReceiverTypes) {
            TypeProto superType = (TypeProto) superEntry;
            TypeInfo builtSuperType = buildType(superType, traversalContext);
            info.contextReceiverTypes.add(builtSuperType);
        }
        // Class-level version requirement ids resolve through buildVersionRequirement, so an
        // unknown id throws unless the context is lenient.
        Iterable<Integer> supertypeRequires = protoClass.versionRequirements;
        supertypeRequires.getClass();
        for (Object superRequireIdObj : supertypeRequires) {
            Integer superRequireId = (Integer) superRequireIdObj;
            superRequireId.getClass();
            TimeParserConfig superVersionReq = buildVersionRequirement(superRequireId, traversalContext);
            info.versionRequirements.add(superVersionReq);
        }
        for (Object ctxEntry : candidates) {
            ((JvmMetadataExtension) ctxEntry).getClass();
            ExtensionType classKeyType = ClassKey.TYPE;
            classKeyType.getClass();
            ClassKey curData = (ClassKey) ListCodec.getOrCreate(info.extensions, classKeyType);
            Iterable<TypeProtoField> annotationIds = protoClass.annotations;
            annotationIds.getClass();
            for (Object annEntry : annotationIds) {
                TypeProtoField annTypeProtoField = (TypeProtoField) annEntry;
                annTypeProtoField.getClass();
                TypeArgument annotationArg = ClassifierInfo.annotation(annTypeProtoField, contextStrings);
                info.annotations.add(annotationArg);
            }

            ExtensionField sourceFile = ExtensionFields.moduleName;
            sourceFile.getClass();
            Integer sourceIdx = (Integer) getFieldIfPresent(protoClass, sourceFile);
            if (sourceIdx != null) {
                contextStrings.getString(sourceIdx);
            }

            // Local delegated properties come from an extension field and are built with
            // buildProperty into this extension's ClassKey bucket, using the class context and so
            // its type parameters.
            for (PropertyProto memberProto : (List<PropertyProto>) protoClass.getExtension(ExtensionFields.localVariables)) {
                ArrayList memberBucket = curData.localDelegatedProperties;
                memberProto.getClass();
                memberBucket.add(buildProperty(memberProto, traversalContext));
            }

            ExtensionField functionIdField = ExtensionFields.anonymousObjectOriginName;
            functionIdField.getClass();
            Number rawTitle = (Integer) getFieldIfPresent(protoClass, functionIdField);
            if (rawTitle != null) {
                contextStrings.getString(rawTitle.intValue());
            }
            ExtensionField signatureField = ExtensionFields.classFlags;
            signatureField.getClass();
            Integer rawSig = (Integer) getFieldIfPresent(protoClass, signatureField);
        }

        return info;
    }

    /**
     * Builds a contract expression tree node and, recursively, its and- and or-children in order,
     * so recursion depth follows nesting depth. When bit 4 is set the constant value must be
     * present with ordinal 0, 1 or 2; a null value goes to Errors.fail and any other ordinal to
     * Invariants.unreachable, both returning null. The is-instance type, inline under bit 8 or by
     * id under bit 16, is built through buildType.
     */
    public static final TypeTreeResult buildTypeTree(TypeTreeProto typeTreeProto, ResolveContext resolveContext) {
        TypeTreeResult typeTreeResult = new TypeTreeResult(1);
        int typeId = typeTreeProto.flags;

        if ((typeTreeProto.bitField & 4) == 4) {
            ConstantKind constantValue = typeTreeProto.constantValue;
            if (constantValue == null) {
                Errors.fail("Required value was null.");
                return null;
            } else {
                int valueOrdinal = constantValue.ordinal();
                if (valueOrdinal != 0) {
                    if (valueOrdinal != 1) {
                        if (valueOrdinal != 2) {
                            Invariants.unreachable();
                            return null;
                        }
                    }
                }
            }
        }

        TypeKeyTable typeKeyTable = (TypeKeyTable) resolveContext.typeTable;
        typeKeyTable.getClass();
        TypeProto typeProto = null;
        if ((typeTreeProto.bitField & 8) == 8) {
            typeProto = typeTreeProto.isInstanceType;
        } else if ((typeTreeProto.bitField & 16) == 16) {
            typeProto = typeKeyTable.typeAt(typeTreeProto.isInstanceTypeId);
        }
        if (typeProto != null) {
            buildType(typeProto, resolveContext);
        }

        Iterable<TypeTreeProto> star = typeTreeProto.andArguments;
        star.getClass();
        for (TypeTreeProto starType : star) {
            starType.getClass();
            TypeTreeResult child = buildTypeTree(starType, resolveContext);
            typeTreeResult.andArguments.add(child);
        }

        Iterable<TypeTreeProto> specific = typeTreeProto.orArguments;
        specific.getClass();
        for (TypeTreeProto specificType : specific) {
            specificType.getClass();
            TypeTreeResult child = buildTypeTree(specificType, resolveContext);
            typeTreeResult.orArguments.add(child);
        }
        return typeTreeResult;
    }

    /**
     * Builds a FunctionInfo from a function record. The name comes from the string table, and a
     * context narrowed with the function's own type parameters is used for everything else. Order:
     * type parameters, receiver type, context parameters, value parameters, return type, contract,
     * version requirements, then per-extension data: annotations, extension receiver annotations,
     * the signature and the lambda origin name.
     */
    public static final FunctionInfo buildFunction(FunctionProto functionProto, ResolveContext resolveContext) {
        int functionFlags = functionProto.flags;
        int nameIdx = functionProto.name;
        String functionName = ((StringTable) resolveContext.stringTable).getString(nameIdx);

        FunctionInfo functionInfo = new FunctionInfo(functionFlags, functionName);

        List typeParams = functionProto.typeParameters;
        typeParams.getClass();
        ResolveContext subContext = resolveContext.withTypeParameters(typeParams);
        TypeKeyTable typeTable = (TypeKeyTable) subContext.typeTable;

        Iterable<TypeParamProto> typeParamProtos = functionProto.typeParameters;
        typeParamProtos.getClass();
        for (Object element : typeParamProtos) {
            TypeParamProto typeParamProto = (TypeParamProto) element;
            typeParamProto.getClass();
            TypeParameterInfo typeParamInfo = buildTypeParameter(typeParamProto, subContext);
            functionInfo.typeParameters.add(typeParamInfo);
        }

        TypeProto typeParamProto = FlowUtil.functionReceiverType(functionProto, typeTable);
        if (typeParamProto != null) {
            buildType(typeParamProto, subContext);
        }

        Iterable<ValueParamProto> valueParams = functionProto.contextParameters;
        valueParams.getClass();
        for (Object element : valueParams) {
            ValueParamProto valueParamProto = (ValueParamProto) element;
            valueParamProto.getClass();
            ValueParameterInfo paramInfo = buildValueParameter(valueParamProto, subContext);
            functionInfo.contextParameters.add(paramInfo);
        }

        // Context receiver type ids are used only when the record has no named context parameters,
        // so the two forms never both add entries.
        if (functionProto.contextParameters.isEmpty()) {
            Collection contextReceiverIds = functionProto.contextReceiverTypeIds;
            contextReceiverIds.getClass();
            if (!contextReceiverIds.isEmpty()) {
                // Unnamed context receivers get "_" as their parameter name.
                Iterator typeParamBounds = FlowUtil.functionContextReceiverTypes(functionProto, typeTable).iterator();
                while (typeParamBounds.hasNext()) {
                    buildType((TypeProto) typeParamBounds.next(), subContext);
                    ValueParameterInfo placeholder = new ValueParameterInfo(0, "_");
                    functionInfo.contextParameters.add(placeholder);
                }
            }
        }

        Iterable<ValueParamProto> receiverParams = functionProto.valueParameters;
        receiverParams.getClass();
        for (Object element : receiverParams) {
            ValueParamProto receiverParamProto = (ValueParamProto) element;
            receiverParamProto.getClass();
            ValueParameterInfo receiverParamInfo = buildValueParameter(receiverParamProto, subContext);
            functionInfo.valueParameters.add(receiverParamInfo);
        }

        TypeProto receiverTypeProto = FlowUtil.functionReturnType(functionProto, typeTable);
        buildType(receiverTypeProto, subContext);

        // Bit 256 marks a contract record; each of its effects is checked and its argument trees
        // built in order.
        boolean returnTypeId = (functionProto.bitField & 256) == 256;
        if (returnTypeId) {
            ContractProto returnTypeProto = functionProto.contract;
            returnTypeProto.getClass();
            ArrayList effectList = new ArrayList<>(1);
            for (EffectProto effectProto : (List<EffectProto>) returnTypeProto.effects) {
                // Effects without bit 1 carry no effect type and are skipped; with the bit set, a
                // null type goes to Errors.fail.
                if ((effectProto.bitField & 1) != 1) {
                    continue;
                }
                EffectType effectType = effectProto.effectType;
                if (effectType == null) {
                    Errors.fail("Required value was null.");
                    return null;
                } else {
                    // The effect type and, under bit 4, the effect kind must have ordinal 0 to 2;
                    // any other ordinal reaches Invariants.unreachable and the whole function
                    // build returns null.
                    int typeOrdinal = effectType.ordinal();
                    if (typeOrdinal != 0) {
                        if (typeOrdinal != 1) {
                            if (typeOrdinal != 2) {
                                Invariants.unreachable();
                                return null;
                            }
                        }
                    }
                }
                if ((effectProto.bitField & 4) == 4) {
                    EffectKind effectKind = effectProto.kind;
                    if (effectKind == null) {
                        Errors.fail("Required value was null.");
                        return null;
                    } else {
                        int kindOrdinal = effectKind.ordinal();
                        if (kindOrdinal != 0) {
                            if (kindOrdinal != 1) {
                                if (kindOrdinal != 2) {
                                    Invariants.unreachable();
                                    return null;
                                }
                            }
                        }
                    }
                }

                // Each effect's arguments are built as type trees in order, and its conclusion
                // under bit 2 is built as well.
                ContractInfo contractInfo = new ContractInfo();
                contractInfo.arguments = new ArrayList<>(1);
                Iterable<TypeTreeProto> ordinaryParamTypes = effectProto.arguments;
                ordinaryParamTypes.getClass();
                ArrayList contractArguments = contractInfo.arguments;
                for (Object ref : ordinaryParamTypes) {
                    TypeTreeProto paramType = (TypeTreeProto) ref;
                    paramType.getClass();
                    contractArguments.add(buildTypeTree(paramType, subContext));
                }

                if ((effectProto.bitField & 2) == 2) {
                    TypeTreeProto staticParamTypeProto = effectProto.conclusion;
                    staticParamTypeProto.getClass();
                    buildTypeTree(staticParamTypeProto, subContext);
                }
                effectList.add(contractInfo);
            }
        }

        Iterable<Integer> otherTargets = functionProto.versionRequirements;
        otherTargets.getClass();
        for (Object element : otherTargets) {
            Integer target = (Integer) element;
            target.getClass();
            TimeParserConfig parserConfig = buildVersionRequirement(target, subContext);
            functionInfo.versionRequirements.add(parserConfig);
        }

        // The per-extension block reads annotations and signature data through the narrowed
        // context's string and type tables.
        Iterator annotationIter = ((List) subContext.extensions).iterator();
        while (annotationIter.hasNext()) {
            ((JvmMetadataExtension) annotationIter.next()).getClass();
            StringTable stringTable = (StringTable) subContext.stringTable;
            ExtensionType key = FunctionKey.TYPE;
            key.getClass();
            FunctionKey multiKey = (FunctionKey) ListCodec.getOrCreate(functionInfo.extensions, key);

            Iterable<TypeProtoField> annotationTypes = functionProto.annotations;
            annotationTypes.getClass();
            for (Object element : annotationTypes) {
                TypeProtoField typeProtoElement = (TypeProtoField) element;
                typeProtoElement.getClass();
                TypeArgument typeArgument = ClassifierInfo.annotation(typeProtoElement, stringTable);
                functionInfo.annotations.add(typeArgument);
            }

            Iterable<TypeProtoField> resultAnnotations = functionProto.extensionReceiverAnnotations;
            resultAnnotations.getClass();
            for (Object element : resultAnnotations) {
                TypeProtoField typeProtoField = (TypeProtoField) element;
                typeProtoField.getClass();
                TypeArgument typeArgument = ClassifierInfo.annotation(typeProtoField, stringTable);
                functionInfo.extensionReceiverAnnotations.add(typeArgument);
            }

            ExtensionRegistry registry = SignatureReader.EXTENSION_REGISTRY;
            MethodSignature constants = SignatureReader.functionSignature(functionProto, stringTable, typeTable);
            if (constants != null) {
                String onlyParameters = constants.name;
                String nameTemplate = constants.descriptor;
                onlyParameters.getClass();
                nameTemplate.getClass();
            }

            ExtensionField descriptorIdField = ExtensionFields.lambdaClassOriginName;
            descriptorIdField.getClass();
            Integer descriptorIdRaw = (Integer) getFieldIfPresent(functionProto, descriptorIdField);
            if (descriptorIdRaw != null) {
                stringTable.getString(descriptorIdRaw);
            }
        }
        return functionInfo;
    }

    /**
     * Builds a PropertyInfo. Getter and setter flags come from the record when bits 256 and 512
     * are set; otherwise each defaults to resolveVersion of the property's own flags. The rest
     * follows buildFunction: a context narrowed with the property's type parameters, receiver
     * type, context parameters or "_" placeholders, the setter value parameter under bit 128,
     * return type, version requirements, then per-extension annotations for the property, getter,
     * setter, backing field, delegate field and extension receiver, plus the field signature and
     * accessor references.
     */
    public static final PropertyInfo buildProperty(PropertyProto propertyProto, ResolveContext resolver) {
        propertyProto.getClass();
        Object annotationKey = PropertyInfo.KEY;
        int flags = propertyProto.flags;
        int nameIdx = propertyProto.name;
        String propName = ((StringTable) resolver.stringTable).getString(nameIdx);
        int minApi;
        int sinceKotlin;

        // Example: bit field 256 with getterFlags 6 gives minApi 6; without bit 256 minApi is
        // resolveVersion(flags), the same value sinceKotlin falls back to without bit 512.
        boolean result = ((propertyProto.bitField & 256) == 256);
        if (result) {
            minApi = (propertyProto.getterFlags);
        } else {
            minApi = resolveVersion(propertyProto.flags);
        }

        result = ((propertyProto.bitField & 512) == 512);
        if (result) {
            sinceKotlin = (propertyProto.setterFlags);
        } else {
            sinceKotlin = resolveVersion(propertyProto.flags);
        }

        PropertyInfo candidate = new PropertyInfo(flags, minApi, sinceKotlin, propName);

        List typeParams = propertyProto.typeParameters;
        typeParams.getClass();
        ResolveContext localResolver = resolver.withTypeParameters(typeParams);
        TypeKeyTable nextResolver = (TypeKeyTable) localResolver.typeTable;

        Iterable<TypeParamProto> arguments = propertyProto.typeParameters;
        arguments.getClass();
        for (Object element : arguments) {
            TypeParamProto typeParamProto = (TypeParamProto) element;
            typeParamProto.getClass();
            TypeParameterInfo typeParameterInfo = buildTypeParameter(typeParamProto, localResolver);
            candidate.typeParameters.add(typeParameterInfo);
        }

        TypeProto typeParamProto = FlowUtil.propertyReceiverType(propertyProto, nextResolver);
        if (typeParamProto != null) {
            buildType(typeParamProto, localResolver);
        }

        Iterable<ValueParamProto> functionParams = propertyProto.contextParameters;
        functionParams.getClass();
        for (Object element : functionParams) {
            ValueParamProto valueParamProto = (ValueParamProto) element;
            valueParamProto.getClass();
            ValueParameterInfo valueParameterInfo = buildValueParameter(valueParamProto, localResolver);
            candidate.contextParameters.add(valueParameterInfo);
        }

        // As in buildFunction, receiver type ids are used only when there are no named context
        // parameters.
        if (propertyProto.contextParameters.isEmpty()) {
            Collection requirements = propertyProto.contextReceiverTypeIds;
            requirements.getClass();
            if (!requirements.isEmpty()) {
                // Unnamed context receivers get "_" as their parameter name.
                Iterator typeParamBounds = FlowUtil.propertyContextReceiverTypes(propertyProto, nextResolver).iterator();
                while (typeParamBounds.hasNext()) {
                    buildType((TypeProto) typeParamBounds.next(), localResolver);
                    ValueParameterInfo placeholder = new ValueParameterInfo(0, "_");
                    candidate.contextParameters.add(placeholder);
                }
            }
        }

        result = ((propertyProto.bitField & 128) == 128);
        if (result) {
            ValueParamProto receiverParamProto = propertyProto.setterValueParameter;
            receiverParamProto.getClass();
            buildValueParameter(receiverParamProto, localResolver);
        }

        TypeProto typeParamSignature = FlowUtil.propertyReturnType(propertyProto, nextResolver);
        buildType(typeParamSignature, localResolver);

        Iterable<Integer> conditions = propertyProto.versionRequirements;
        conditions.getClass();
        for (Object conditionElement : conditions) {
            Integer conditionFlags = (Integer) conditionElement;
            conditionFlags.getClass();
            TimeParserConfig versionRequirement = buildVersionRequirement(conditionFlags, localResolver);
            candidate.versionRequirements.add(versionRequirement);
        }

        Iterator argumentsIter = ((List) localResolver.extensions).iterator();
        while (argumentsIter.hasNext()) {
            ((JvmMetadataExtension) argumentsIter.next()).getClass();
            StringTable stringTableHolder = (StringTable) localResolver.stringTable;
            ExtensionType multiKey = PropertyKey.TYPE;
            multiKey.getClass();
            PropertyKey annotations = (PropertyKey) ListCodec.getOrCreate(candidate.extensions, multiKey);

            Iterable<TypeProtoField> annotation2 = propertyProto.annotations;
            annotation2.getClass();
            for (Object annotationElement : annotation2) {
                TypeProtoField typeProtoField = (TypeProtoField) annotationElement;
                typeProtoField.getClass();
                TypeArgument typeArgument = ClassifierInfo.annotation(typeProtoField, stringTableHolder);
                candidate.annotations.add(typeArgument);
            }

            Iterable<TypeProtoField> primitiveData = propertyProto.getterAnnotations;
            primitiveData.getClass();
            ArrayList primitiveList = candidate.getter.annotations;
            for (Object primitiveElement : primitiveData) {
                TypeProtoField primitiveTypeField = (TypeProtoField) primitiveElement;
                primitiveTypeField.getClass();
                primitiveList.add(ClassifierInfo.annotation(primitiveTypeField, stringTableHolder));
            }

            // Setter annotations are collected only when the built PropertyInfo has a setter;
            // otherwise the record's setter annotations are ignored.
            AccessorInfo accessor = candidate.setter;
            if (accessor != null) {
                Iterable<TypeProtoField> arrayTypeData = propertyProto.setterAnnotations;
                arrayTypeData.getClass();
                ArrayList typeProtoList = accessor.annotations;
                for (Object arrayElement : arrayTypeData) {
                    TypeProtoField arrayTypeField = (TypeProtoField) arrayElement;
                    arrayTypeField.getClass();
                    typeProtoList.add(ClassifierInfo.annotation(arrayTypeField, stringTableHolder));
                }
            }

            Iterable<TypeProtoField> byteSourceData = propertyProto.backingFieldAnnotations;
            byteSourceData.getClass();
            for (Object byteSourceElement : byteSourceData) {
                TypeProtoField byteSourceField = (TypeProtoField) byteSourceElement;
                byteSourceField.getClass();
                TypeArgument typeArgument = ClassifierInfo.annotation(byteSourceField, stringTableHolder);
                candidate.backingFieldAnnotations.add(typeArgument);
            }

            Iterable<TypeProtoField> arrayInitData = propertyProto.delegateFieldAnnotations;
            arrayInitData.getClass();
            for (Object arrayInitElement : arrayInitData) {
                TypeProtoField arrayInitField = (TypeProtoField) arrayInitElement;
                arrayInitField.getClass();
                TypeArgument typeArgument = ClassifierInfo.annotation(arrayInitField, stringTableHolder);
                candidate.delegateFieldAnnotations.add(typeArgument);
            }

            Iterable<TypeProtoField> literalData = propertyProto.extensionReceiverAnnotations;
            literalData.getClass();
            for (Object literalElement : literalData) {
                TypeProtoField literalField = (TypeProtoField) literalElement;
                literalField.getClass();
                TypeArgument typeArgument = ClassifierInfo.annotation(literalField, stringTableHolder);
                candidate.extensionReceiverAnnotations.add(typeArgument);
            }

            ExtensionRegistry registry = SignatureReader.EXTENSION_REGISTRY;
            FieldSignature constantsKey = SignatureReader.fieldSignature(propertyProto, stringTableHolder, nextResolver, true);
            ExtensionField accessorsField = ExtensionFields.propertySignature;
            accessorsField.getClass();
            // The property signature extension holds accessor references, each taken only when its
            // presence test passes: hasGetter for the getter, bit 8 for the setter, bit 2 for the
            // synthetic method and bit 16 for the delegate method. A missing signature leaves all
            // four null.
            AccessorProto accessorProto = (AccessorProto) getFieldIfPresent(propertyProto, accessorsField);
            MemberRef delegateRef = null;
            MemberRef accessorRef;
            if (accessorProto != null && accessorProto.hasGetter()) {
                accessorRef = accessorProto.getter;
            } else {
                accessorRef = null;
            }
            MemberRef constructorRef;
            if (accessorProto != null && ((accessorProto.bitField & 8) == 8)) {
                constructorRef = accessorProto.setter;
            } else {
                constructorRef = null;
            }

            // The property-flags extension value must be present: null fails at getClass and a
            // non-Number value at the cast.
            Object defaultValues = propertyProto.getExtension(ExtensionFields.propertyFlags);
            defaultValues.getClass();
            ((Number) defaultValues).intValue();
            if (constantsKey != null) {
                String argClassName = constantsKey.name;
                String constructorMap = constantsKey.descriptor;
                argClassName.getClass();
                constructorMap.getClass();
            }

            if (accessorRef != null) {
                stringTableHolder.getString(accessorRef.name);
                stringTableHolder.getString(accessorRef.descriptor);
            }

            if (constructorRef != null) {
                stringTableHolder.getString(constructorRef.name);
                stringTableHolder.getString(constructorRef.descriptor);
            }

            MemberRef getterRef;
            if (accessorProto != null && ((accessorProto.bitField & 2) == 2)) {
                getterRef = accessorProto.syntheticMethod;
            } else {
                getterRef = null;
            }
            if (getterRef != null) {
                stringTableHolder.getString(getterRef.name);
                stringTableHolder.getString(getterRef.descriptor);
            }

            if (accessorProto != null && ((accessorProto.bitField & 16) == 16)) {
                delegateRef = accessorProto.delegateMethod;
            }
            if (delegateRef != null) {
                stringTableHolder.getString(delegateRef.name);
                stringTableHolder.getString(delegateRef.descriptor);
            }
        }

        return candidate;
    }

    /**
     * Builds a TypeInfo recursively: arguments, abbreviated type, outer type and flexible upper
     * bound are each built by calling this method again, so the recursion follows the nesting of
     * the type. A missing classifier, an unknown type-parameter name or a non-star argument
     * without a type throws InconsistentMetadataException.
     */
    public static final TypeInfo buildType(TypeProto typeProto, ResolveContext resolveContext) {
        TypeKeyTable typeTable = (TypeKeyTable) resolveContext.typeTable;
        StringTable stringTab = (StringTable) resolveContext.stringTable;
        int cachedIdentity = 0;
        // The TypeInfo flags put nullability in bit 0 and the record's flags above it. Example:
        // nullable with flags 3 gives 1 | (3 << 1) = 7.
        cachedIdentity |= (typeProto.nullable ? 1 : 0);
        cachedIdentity |= ((typeProto.flags << 1));
        TypeInfo typeInfo = new TypeInfo(cachedIdentity);

        ClassifierInfo namedClassifier;
        // Classifier precedence: class name, then type alias (bit 128), then type parameter by id
        // (bit 32), then by name (bit 64), which the context resolves to an id.
        boolean classNameOnly = typeProto.hasClassName();
        if (classNameOnly) {
            String className = ClassifierInfo.className(stringTab, typeProto.className);
            namedClassifier = new ClassifierNamed(className);
        } else {
            int flags = typeProto.bitField;
            if ((flags & 128) == 128) {
                String aliasName = ClassifierInfo.className(stringTab, typeProto.typeAliasName);
                namedClassifier = new ClassifierAlias(aliasName);
            } else if ((flags & 32) == 32) {
                int paramId = typeProto.typeParameterId;
                namedClassifier = new ClassifierParam(paramId);
            } else if ((flags & 64) == 64) {
                Integer paramId = resolveContext.typeParameterId(typeProto.typeParameterName);
                if (paramId == null) {
                    String paramName = "No type parameter id for ".concat(stringTab.getString(typeProto.typeParameterName));
                    throw new InconsistentMetadataException(paramName, null);
                } else {
                    int paramIdInt = paramId;
                    namedClassifier = new ClassifierParam(paramIdInt);
                }
            } else {
                throw new InconsistentMetadataException("No classifier (class, type alias or type parameter) recorded for Type", null);
            }
        }
        typeInfo.classifier = namedClassifier;

        for (TypeArgProto typeArg : (List<TypeArgProto>) typeProto.arguments) {
            ProjectionKind projection = typeArg.projection;
            if (projection == null) {
                Errors.fail("Required value was null.");
                return null;
            } else {
                Variance variance = null;
                // Projection ordinals 0, 1 and 2 give IN, OUT and INVARIANT; ordinal 3 leaves
                // variance null, which becomes STAR; any other ordinal goes to
                // Invariants.unreachable.
                int projectionOrdinal = projection.ordinal();
                if (projectionOrdinal == 0) {
                    variance = Variance.IN;
                } else if (projectionOrdinal == 1) {
                    variance = Variance.OUT;
                } else if (projectionOrdinal != 2) {
                    if (projectionOrdinal != 3) {
                        Invariants.unreachable();
                        return null;
                    }
                } else {
                    variance = Variance.INVARIANT;
                }
                ArrayList typeArgList = typeInfo.arguments;
                TypeProjection typeProjection;
                if (variance != null) {
                    typeTable.getClass();
                    TypeProto argTypeProto = null;
                    // A non-star argument's type is inline under bit 2 or referenced by id under
                    // bit 4; with neither it is an error.
                    if ((typeArg.bitField & 2) == 2) {
                        argTypeProto = typeArg.type;
                    } else if ((typeArg.bitField & 4) == 4) {
                        argTypeProto = typeTable.typeAt(typeArg.typeId);
                    }

                    if (argTypeProto != null) {
                        TypeInfo typeInfo2 = buildType(argTypeProto, resolveContext);
                        typeProjection = new TypeProjection(variance, typeInfo2);
                    } else {
                        throw new InconsistentMetadataException("No type argument for non-STAR projection in Type", null);
                    }
                } else {
                    typeProjection = TypeProjection.STAR;
                }

                typeArgList.add(typeProjection);
            }
        }

        typeTable.getClass();
        TypeProto abbreviationType = null;
        // Bits 1024 and 2048 give the abbreviated type inline or by id; bits 4 and 8 do the same
        // for the flexible upper bound below.
        if ((typeProto.bitField & 1024) == 1024) {
            abbreviationType = typeProto.abbreviatedType;
        } else if ((typeProto.bitField & 2048) == 2048) {
            abbreviationType = typeTable.typeAt(typeProto.abbreviatedTypeId);
        }

        typeInfo.abbreviatedType = null;
        if (abbreviationType != null) {
            TypeInfo builtResult = buildType(abbreviationType, resolveContext);
            typeInfo.abbreviatedType = builtResult;
        }

        TypeProto expandedTypeSource = FlowUtil.outerType(typeProto, typeTable);
        typeInfo.outerType = null;
        if (expandedTypeSource != null) {
            TypeInfo expandedTypeResult = buildType(expandedTypeSource, resolveContext);
            typeInfo.outerType = expandedTypeResult;
        }

        TypeProto flexibleUpperBound = null;
        if ((typeProto.bitField & 4) == 4) {
            flexibleUpperBound = typeProto.flexibleUpperBound;
        } else if ((typeProto.bitField & 8) == 8) {
            flexibleUpperBound = typeTable.typeAt(typeProto.flexibleUpperBoundId);
        }

        FlexibleUpperBound finalFlexibleBound = null;
        if (flexibleUpperBound != null) {
            TypeInfo flexibleBound = buildType(flexibleUpperBound, resolveContext);
            String upperBound = null;
            // Bit 2 adds the flexibility id string to the upper bound; without it that id stays
            // null.
            if ((typeProto.bitField & 2) == 2) {
                upperBound = stringTab.getString(typeProto.flexibleTypeCapabilitiesId);
            }
            finalFlexibleBound = new FlexibleUpperBound();
            finalFlexibleBound.type = flexibleBound;
            finalFlexibleBound.typeFlexibilityId = upperBound;
        }
        typeInfo.flexibleUpperBound = finalFlexibleBound;

        Iterator annotationIterator = ((List) resolveContext.extensions).iterator();
        while (annotationIterator.hasNext()) {
            ((JvmMetadataExtension) annotationIterator.next()).getClass();
            ExtensionType annotationKey = TypeAnnotationKey.TYPE;
            annotationKey.getClass();
            TypeAnnotationKey multiKeyData = (TypeAnnotationKey) ListCodec.getOrCreate(typeInfo.extensions, annotationKey);

            // The isRaw extension value must be present and a Boolean; null fails the getClass
            // check.
            Object isMarkedNullable = typeProto.getExtension(ExtensionFields.isRaw);
            isMarkedNullable.getClass();
            multiKeyData.isRaw = (Boolean) isMarkedNullable;

            for (TypeProtoField annotationIdProto : (List<TypeProtoField>) typeProto.annotations) {
                ArrayList annotationList = multiKeyData.annotations;
                annotationIdProto.getClass();
                annotationList.add(ClassifierInfo.annotation(annotationIdProto, stringTab));
            }
        }

        return typeInfo;
    }

    /**
     * Builds a TypeParameterInfo: flags are 1 when reified and 0 otherwise, the name comes from
     * the string table, the record id is kept, and variance maps ordinal 0, 1, 2 to IN, OUT,
     * INVARIANT. A null variance goes to Errors.fail and an unknown ordinal to
     * Invariants.unreachable, both returning null. The callers in this file pass a context already
     * narrowed with the declaration's type parameters, so upper bounds that name those parameters
     * resolve.
     */
    public static final TypeParameterInfo buildTypeParameter(TypeParamProto typeParamProto, ResolveContext resolver) {
        StringTable context = (StringTable) resolver.stringTable;

        TypeParameterVariance variance = typeParamProto.variance;
        if (variance == null) {
            Errors.fail("Required value was null.");
            return null;
        } else {
            Variance result;
            int ordinal = variance.ordinal();
            if (ordinal == 0) {
                result = Variance.IN;
            } else if (ordinal == 1) {
                result = Variance.OUT;
            } else if (ordinal != 2) {
                Invariants.unreachable();
                return null;
            } else {
                result = Variance.INVARIANT;
            }
            TypeParameterInfo typeParameterInfo = new TypeParameterInfo(typeParamProto.reified ? 1 : 0, context.getString(typeParamProto.name), typeParamProto.id, result);
            Iterator typeBounds = FlowUtil.upperBounds(typeParamProto, (TypeKeyTable) resolver.typeTable).iterator();
            while (typeBounds.hasNext()) {
                TypeInfo typeInfo = buildType((TypeProto) typeBounds.next(), resolver);
                typeParameterInfo.upperBounds.add(typeInfo);
            }

            Iterator iterator = ((List) resolver.extensions).iterator();
            while (iterator.hasNext()) {
                ((JvmMetadataExtension) iterator.next()).getClass();
                ExtensionType key = TypeParamKey.TYPE;
                key.getClass();
                TypeParamKey multiKey = (TypeParamKey) ListCodec.getOrCreate(typeParameterInfo.extensions, key);
                for (TypeProtoField typeProtoField : (List<TypeProtoField>) typeParamProto.annotations) {
                    ArrayList annotations = multiKey.annotations;
                    typeProtoField.getClass();
                    annotations.add(ClassifierInfo.annotation(typeProtoField, context));
                }
            }
            return typeParameterInfo;
        }
    }

    /**
     * Builds a ValueParameterInfo from flags and name. The parameter type and, when present, the
     * vararg element type (bit 16 inline, bit 32 by id) go through buildType, a default value
     * under bit 64 goes through ClassifierInfo.annotationArgument, and annotations are collected
     * once per context extension.
     */
    public static final ValueParameterInfo buildValueParameter(ValueParamProto valueParamProto, ResolveContext valueParameterContext) {
        int valueParameterInt = valueParamProto.flags;
        int valueParameterId = valueParamProto.name;
        StringTable stringTable = (StringTable) valueParameterContext.stringTable;
        String valueParameterText = stringTable.getString(valueParameterId);
        ValueParameterInfo firstValueParam = new ValueParameterInfo(valueParameterInt, valueParameterText);

        TypeKeyTable typeProto = (TypeKeyTable) valueParameterContext.typeTable;

        TypeProto typeProtoVarious = FlowUtil.valueParameterType(valueParamProto, typeProto);
        buildType(typeProtoVarious, valueParameterContext);

        TypeProto vararkettaStringTable = null;
        boolean hasVarargElementType = ((valueParamProto.bitField & 16) == 16);
        if (hasVarargElementType) {
            vararkettaStringTable = valueParamProto.varargElementType;
        } else {
            boolean vararkettaStringTableIdx = ((valueParamProto.bitField & 32) == 32);
            if (vararkettaStringTableIdx) {
                vararkettaStringTable = typeProto.typeAt(valueParamProto.varargElementTypeId);
            }
        }

        if (vararkettaStringTable != null) {
            buildType(vararkettaStringTable, valueParameterContext);
        }

        boolean hasValueParameterModalityIdx = ((valueParamProto.bitField & 64) == 64);
        if (hasValueParameterModalityIdx) {
            ConstantProto defaultValue = valueParamProto.defaultValue;
            defaultValue.getClass();
            ClassifierInfo.annotationArgument(defaultValue, stringTable);
        }

        for (Object argumentEntry : (List) valueParameterContext.extensions) {
            ((JvmMetadataExtension) argumentEntry).getClass();
            Iterable annotations = valueParamProto.annotations;
            annotations.getClass();

            for (Object annotationId : annotations) {
                TypeProtoField annotationIdProto = (TypeProtoField) annotationId;
                annotationIdProto.getClass();
                TypeArgument owner = ClassifierInfo.annotation(annotationIdProto, stringTable);
                firstValueParam.annotations.add(owner);
            }
        }
        return firstValueParam;
    }

    /**
     * Treats each 32-bit half as an int, converts that int to a float value and stores the float's
     * bit pattern in the same half. Example: a high half of 2 becomes 2.0f, pattern 0x40000000,
     * and a low half of -1 becomes -1.0f, pattern 0xBF800000. The low half is masked so its sign
     * does not spill into the high half.
     */
    public static final long swapFloatHalves(long packed) {
        long highBits = Float.floatToRawIntBits((int) (packed >> 32));
        long rawBits = Float.floatToRawIntBits((int) (packed & 0xFFFFFFFFL));
        return (highBits << 32) | (rawBits & 0xFFFFFFFFL);
    }

    /**
     * Reads x from the high and y from the low 32 bits as float bit patterns. Equal halves print
     * as circular with one value, otherwise elliptical with both, each rounded by formatFloat.
     * Example: x = y = 4.25 prints CornerRadius.circular(4.3). NaN never equals itself, so NaN
     * halves print as elliptical.
     */
    public static String cornerRadiusToString(long packed) {
        float fx = Float.intBitsToFloat((int) (packed >> 32));
        float fy = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        boolean equal = (fx == fy);
        if (equal) {
            return "CornerRadius.circular(" + formatFloat(Float.intBitsToFloat((int) (packed >> 32))) + ")";
        }
        return "CornerRadius.elliptical(" + formatFloat(Float.intBitsToFloat((int) (packed >> 32))) + ", " + formatFloat(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))) + ")";
    }

    /**
     * Formats with exactly one decimal place: NaN and the infinities get fixed text, and other
     * values are scaled by 10, rounded, scaled back and printed with String.valueOf, so the result
     * always has a decimal point (3 prints as 3.0).
     */
    public static final String formatFloat(float value) {
        String result;
        if (Float.isNaN(value)) {
            result = "NaN";
        } else if (Float.isInfinite(value)) {
            if (value < 0) {
                result = "-Infinity";
            } else {
                result = "Infinity";
            }
        } else {
            int decimalPlacesRaw = 1;
            int clampedPlaces = Math.max(decimalPlacesRaw, 0);
            float factor = (float) Math.pow(10.0, clampedPlaces);
            float multiplied = value * factor;
            // Rounding is half up on the truncated value: 1.25 gives 12.5, then 12 and a remainder
            // of 0.5, so 1.3. For negatives the cast truncates toward zero and the remainder is
            // negative, so nothing is rounded away from zero: -1.26 gives -12.6, -12, remainder
            // -0.6, result -1.2.
            int intPart = (int) multiplied;
            float rounded = multiplied - intPart >= 0.5f ? intPart + 1 : intPart;
            float result2 = rounded / factor;
            result = clampedPlaces > 0 ? String.valueOf(result2) : String.valueOf((int) result2);
        }
        return result;
    }

    /**
     * Evaluates a lazily built log message and turns it into text; a null result becomes "null"
     * through String.valueOf. An Exception from the action is caught and described instead, so the
     * caller gets text rather than the exception; Errors and other non-Exception throwables still
     * propagate.
     */
    public static final String safeMessage(Action action) {
        Object result;
        action.getClass();
        try {
            result = String.valueOf(action.invoke());
        } catch (Exception e) {
            result = "Log message invocation failed: " + e;
        }
        return (String) result;
    }

    /**
     * Appends built functions, properties and type aliases to the container's lists in input
     * order, all with the given context. Each type alias gets a context narrowed with its own type
     * parameters for its parameters, underlying type, expanded type, annotations and version
     * requirements; its annotations are read directly, not per extension as elsewhere. The last
     * loop casts each context extension to MetadataExtension, which throws ClassCastException for
     * any other kind of entry.
     */
    public static final void addMembers(DeclarationContainer classDescriptorInfo, List functions, List properties, List typeAliases, ResolveContext resolveContext) {
        ArrayList functionList = classDescriptorInfo.getFunctions();
        for (Object element : functions) {
            FunctionProto functionProto = (FunctionProto) element;
            functionList.add(buildFunction(functionProto, resolveContext));
        }

        ArrayList propertyList = classDescriptorInfo.getProperties();
        for (Object element : properties) {
            PropertyProto propertyProto = (PropertyProto) element;
            propertyList.add(buildProperty(propertyProto, resolveContext));
        }

        ArrayList typeAliasList = classDescriptorInfo.getTypeAliases();
        for (Object element : typeAliases) {
            TypeAliasProto typeAliasProto = (TypeAliasProto) element;
            int condition = typeAliasProto.flags;
            int nameIdx = typeAliasProto.name;
            String typeAliasName = ((StringTable) resolveContext.stringTable).getString(nameIdx);

            TypeAliasInfo typeAliasInfo = new TypeAliasInfo(condition, typeAliasName);
            List typeParams = typeAliasProto.typeParameters;
            typeParams.getClass();

            ResolveContext traversalContext2 = resolveContext.withTypeParameters(typeParams);
            TypeKeyTable typeKeyTable = (TypeKeyTable) traversalContext2.typeTable;

            Iterable<TypeParamProto> typeParamProtos = typeAliasProto.typeParameters;
            typeParamProtos.getClass();
            for (Object typeParamProto : typeParamProtos) {
                TypeParamProto typeProtoElement = (TypeParamProto) typeParamProto;
                typeProtoElement.getClass();
                TypeParameterInfo param = buildTypeParameter(typeProtoElement, traversalContext2);
                typeAliasInfo.typeParameters.add(param);
            }

            TypeProto underLying = FlowUtil.underlyingType(typeAliasProto, typeKeyTable);
            buildType(underLying, traversalContext2);

            TypeProto receiverType = FlowUtil.expandedType(typeAliasProto, typeKeyTable);
            buildType(receiverType, traversalContext2);

            Iterable<TypeProtoField> annotations = typeAliasProto.annotations;
            annotations.getClass();
            for (Object annotationEntry : annotations) {
                TypeProtoField annotationProto = (TypeProtoField) annotationEntry;
                annotationProto.getClass();
                StringTable annotationContext = (StringTable) traversalContext2.stringTable;
                TypeArgument annotation = ClassifierInfo.annotation(annotationProto, annotationContext);
                typeAliasInfo.annotations.add(annotation);
            }

            Iterable<Integer> targets = typeAliasProto.versionRequirements;
            targets.getClass();
            for (Object targetEntry : targets) {
                Integer target = (Integer) targetEntry;
                target.getClass();
                TimeParserConfig versionRequirement = buildVersionRequirement(target, traversalContext2);
                typeAliasInfo.versionRequirements.add(versionRequirement);
            }

            Iterator extensionIterator = ((List) traversalContext2.extensions).iterator();
            while (extensionIterator.hasNext()) {
                ((MetadataExtension) extensionIterator.next()).getClass();
            }
            typeAliasList.add(typeAliasInfo);
        }
    }

    /**
     * Packs a float's raw bits into the high 32 bits and two flags into the low bits: isSet1 as
     * bit 0, isSet2 as bit 1. The int's sign extension is shifted out. Example: (1.0f, true, true)
     * gives 0x3F80000000000003. floatFromHigh, isBit1Set and isBit2Set read the parts back.
     */
    public static final long packFloatFlags(float value, boolean isSet1, boolean isSet2) {
        int floatBits = Float.floatToRawIntBits(value);
        long highBits = (long)floatBits;
        long flagsBits = (isSet2 ? 2L : 0L) | (isSet1 ? 1L : 0L);
        return (highBits << 32) | (flagsBits & 0xFFFFFFFFL);
    }

    /**
     * Builds, without throwing, the exception for a non-finite number met while decoding; the
     * message comes from unexpectedFloatMessage and the hint names the builder option that allows
     * such values.
     */
    public static final JsonFormatException nonFiniteError(Number number, String key) {
        String unexpectedFloatHint = unexpectedFloatMessage(number, key);
        return new JsonFormatException(2, unexpectedFloatHint, null, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'");
    }

    /**
     * Builds, without throwing, the exception for a map key whose descriptor is neither primitive
     * nor enum; the message quotes the key's serial name and kind.
     */
    public static final JsonFormatException mapKeyError(SerialDescriptor keyDescriptor) {
        keyDescriptor.getClass();
        StringBuilder tail = new StringBuilder("Value of type '");
        tail.append(keyDescriptor.getSerialName());
        tail.append("' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '");
        tail.append(keyDescriptor.getKind());
        tail.append("'");
        String message = tail.toString();
        String usePrimitives = keyDescriptor.getSerialName();
        return new JsonFormatException(message, "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    /**
     * Composable that resolves defaults for a list layout and hands everything to
     * ContentLayout.render. changed carries the caller's per-parameter change bits and defaultMask
     * marks parameters left at their defaults: bit 4 for insets and bit 16 for the vertical
     * arrangement. When nothing tracked has changed and skipping is allowed, the previous output
     * is reused. Afterwards a restart scope is registered so a recomposition calls this method
     * again with the same arguments.
     */
    public static final void composeContent(int changed, int defaultMask, Alignment.Horizontal alignment, OverscrollEffect contentStyle, Arrangement.Vertical contentPadding, Composer composer, FlingBehavior state, Callback content, LazyListState shape, Modifier modifier, PaddingValues insets, boolean enabled) {
        composer.startRestartGroup(53695811);
        int dirty;
        // A parameter's change bits are computed here only when the caller left them unknown;
        // composer.changed then decides between the changed and unchanged values.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyInsets = dirty | 0x10;
        int insetsDefault = defaultMask & 4;
        PaddingValues currentInsets;
        if (insetsDefault != 0) {
            dirtyInsets = dirty | 0x190;
            currentInsets = insets;
        } else if ((changed & 0x180) == 0) {
            currentInsets = insets;
            dirtyInsets |= composer.changed(insets) ? 256 : 128;
        } else {
            currentInsets = insets;
        }
        int dirtyPadding = dirtyInsets | 0xc00;
        Arrangement.Vertical currentPadding;
        if ((changed & 0x6000) == 0) {
            int paddingFlag;
            if ((defaultMask & 0x10) == 0) {
                currentPadding = contentPadding;
                if (composer.changed(contentPadding)) {
                    paddingFlag = 16384;
                } else {
                    paddingFlag = 8192;
                }
            } else {
                currentPadding = contentPadding;
                paddingFlag = 8192;
            }
            dirtyPadding |= paddingFlag;
        } else {
            currentPadding = contentPadding;
        }
        int dirtyAll = dirtyPadding | 0x2cb0000 | (composer.changedInstance(content) ? 536870912 : 268435456);
        Alignment.Horizontal currentAlignment;
        OverscrollEffect style;
        FlingBehavior currentState;
        LazyListState currentShape;
        // shouldExecute decides from the dirty bits whether the body must run or may be skipped.
        if (composer.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
            composer.startDefaults();
            int resolved;
            // Defaults are still valid from an earlier composition, so the defaults group is
            // skipped and the values passed in are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolved = ((defaultMask & 0x10) != 0 ? dirtyAll & ~0xe070 : dirtyAll & ~0x70) & 0xf1c7ffff;
                currentAlignment = alignment;
                style = contentStyle;
                currentState = state;
                currentShape = shape;
            } else {
                Arrangement defaultShapeSpec = Arrangement.INSTANCE;
                Object[] inputs = new Object[0];
                Saver saver = LazyListState.Companion.getSaver();
                boolean inputsChanged = composer.changed(0) | composer.changed(0);
                Object rememberedFactory = composer.rememberedValue();
                Object initialState = Composer.Companion.getEmpty();
                if (inputsChanged || rememberedFactory == initialState) {
                    rememberedFactory = new StateFactory(7);
                    composer.updateRememberedValue(rememberedFactory);
                }
                // The list state is saved and restored through rememberSaveable with
                // LazyListState's Saver; the factory is itself remembered so it is created only
                // once.
                currentShape = (LazyListState) ContextFactory.rememberSaveable(inputs, saver, (Action) rememberedFactory, composer, 0);
                int withDefaults = dirtyAll & ~0x70;
                if (insetsDefault != 0) {
                    // Default insets are zero on all four sides; the default arrangement places
                    // items at the top.
                    currentInsets = new FixedInsets(0.0F, 0.0F, 0.0F, 0.0F);
                }
                if ((defaultMask & 0x10) != 0) {
                    currentPadding = Arrangement.INSTANCE.getTop();
                    withDefaults = dirtyAll & ~0xe070;
                }
                Alignment.Horizontal defaultBackgroundBrush = Alignments.DEFAULT;
                float defaultSize = ViewConfiguration.getScrollFriction();
                // The fling decay spec depends on screen density, so it is remembered keyed on
                // density and rebuilt when density changes; the fling behavior is in turn
                // remembered keyed on that spec.
                Density converter = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                boolean convertorFlag = composer.changed(converter.getDensity());
                Object rememberedBox = composer.rememberedValue();
                if (convertorFlag || rememberedBox == initialState) {
                    SplineBasedFloatDecayAnimationSpec decayModel = new SplineBasedFloatDecayAnimationSpec(converter);
                    rememberedBox = DecayAnimationSpecKt.generateDecayAnimationSpec(decayModel);
                    composer.updateRememberedValue(rememberedBox);
                }
                DecayAnimationSpec contentShape2 = (DecayAnimationSpec) rememberedBox;
                boolean contentShapeFlag = composer.changed(contentShape2);
                Object rememberedState = composer.rememberedValue();
                if (contentShapeFlag || rememberedState == initialState) {
                    rememberedState = new DefaultFlingBehavior(contentShape2, ScrollableKt.getDefaultScrollMotionDurationScale());
                    composer.updateRememberedValue(rememberedState);
                }
                currentState = (FlingBehavior) rememberedState;
                ProvidableCompositionLocal globalShapeStateFlow = OverscrollKt.getLocalOverscrollFactory();
                composer.startReplaceGroup(282942128);
                OverscrollFactory baseTheme = (OverscrollFactory) composer.consume(globalShapeStateFlow);
                // Without an overscroll factory in the composition, overscroll is null; otherwise
                // one effect is created and remembered per factory, and the replace group keeps
                // the two paths' slots apart.
                if (baseTheme == null) {
                    composer.endReplaceGroup();
                    style = null;
                } else {
                    boolean dialogShapeStateFlowFlag = composer.changed(baseTheme);
                    Object rememberedStyle = composer.rememberedValue();
                    if (dialogShapeStateFlowFlag || rememberedStyle == initialState) {
                        rememberedStyle = baseTheme.createOverscrollEffect();
                        composer.updateRememberedValue(rememberedStyle);
                    }
                    style = (OverscrollEffect) rememberedStyle;
                    composer.endReplaceGroup();
                }
                currentAlignment = defaultBackgroundBrush;
                resolved = withDefaults & 0xf1c7ffff;
                enabled = true;
            }
            composer.endDefaults();
            ContentLayout.render(resolved & 0xe | 0x6000 | resolved & 0x380 | 0x30180c00, resolved >> 12 & 0xe | resolved >> 18 & 0x1c00, currentAlignment, style, currentPadding, composer, currentState, content, currentShape, modifier, currentInsets, enabled);
        } else {
            composer.skipToGroupEnd();
            style = contentStyle;
            currentState = state;
            currentAlignment = alignment;
            currentShape = shape;
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition; otherwise
        // the scope gets a ContentCallbackInfo holding the resolved values plus the original
        // changed and defaultMask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentCallbackInfo(modifier, currentShape, currentInsets, currentPadding, currentAlignment, currentState, enabled, style, content, changed, defaultMask));
        }
    }

    /**
     * Decides whether an edge effect should take a fling's velocity. From the speed it derives a
     * distance figure, using a log of the scaled speed and an exponential with constants from
     * SpringConstants and the density from pixelConverter. If that figure does not exceed value
     * times the edge effect's distance from EdgeEffects.distance, the effect absorbs the rounded
     * velocity and the velocity is returned unchanged; otherwise 0 is returned and the effect is
     * untouched.
     */
    public static float absorbEdgeEffect(EdgeEffect edgeEffect, float velocity, float value, PixelConverter pixelConverter) {
        float lnDeceleration = SpringConstants.FRICTION_FACTOR;
        double base = pixelConverter.getDensity() * 386.0878F * 160.0F * 0.84F;
        double absorptionRate = Math.abs(velocity) * 0.35F;
        double scaledBase = SpringConstants.FRICTION_FACTOR * base;
        double exponent = Math.log(absorptionRate / scaledBase);
        float absorptionScale = (float) (Math.exp(SpringConstants.EXPONENT_NUMERATOR / SpringConstants.EXPONENT_DENOMINATOR * exponent) * scaledBase);
        int deviceApi = Build.VERSION.SDK_INT;
        // Before API 31 the distance is not queried and the threshold is 0, so only a figure of 0
        // or less passes; there the effect absorbs only when it has finished its previous
        // animation.
        if (absorptionScale <= (deviceApi >= 31 ? EdgeEffects.distance(edgeEffect) : 0.0f) * value) {
            int absorbVelocity = MathUtils.roundToInt(velocity);
            if (deviceApi >= 31) {
                edgeEffect.onAbsorb(absorbVelocity);
                return velocity;
            }
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(absorbVelocity);
            }
            return velocity;
        }
        return 0.0f;
    }

    /**
     * Throws when the actual class's descriptor, through the set from
     * DescriptorNames.cachedSerialNames, has an element named like the class discriminator.
     * checkKind runs first on that descriptor. The message speaks of ALL_JSON_OBJECTS mode when
     * that mode is on and the base and actual serial names match, and otherwise names the base
     * class.
     */
    public static final void checkDiscriminatorConflict(Json jsonFormat, KSerializer descriptor, KSerializer kSerializer, String properties) {
        SerialDescriptor descriptor1 = kSerializer.getDescriptor();
        descriptor1.getClass();
        jsonFormat.getClass();
        ObjectUtils.checkKind(jsonFormat, descriptor1);
        Set value = DescriptorNames.cachedSerialNames(descriptor1);
        if (value.contains(properties)) {
            String descriptorProps = descriptor.getDescriptor().getSerialName();
            String parentProps = kSerializer.getDescriptor().getSerialName();
            String key = StringConcat.appendAll(StringConcat.builderOf("Class '", parentProps, "' cannot be serialized ",
                    jsonFormat.getConfiguration().getClassDiscriminatorMode() == ClassDiscriminatorMode.ALL_JSON_OBJECTS && Equality.areEqual(descriptorProps, parentProps)
                            ? "in ALL_JSON_OBJECTS class discriminator mode"
                            : StringConcat.concatWithChar('\'', "as base class '", descriptorProps),
                    " because it has property name that conflicts with JSON class discriminator '"), properties, "'.");
            throw new JsonFormatException(key, "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.");
        }
    }

    /**
     * Creates an image loader and registers three components on its registry in order; the first
     * one receives the registry itself.
     */
    public static final PolymorphicImageLoader createLoader(Context context) {
        PolymorphicImageLoader polymorphicImageLoader = new PolymorphicImageLoader(context);
        LoaderComponents componentRegistry = polymorphicImageLoader.components;
        componentRegistry.add(new SourceComponent(componentRegistry));
        componentRegistry.add(new WebImageComponent());
        componentRegistry.add(new SquircleClipComponent());
        return polymorphicImageLoader;
    }

    /**
     * NaN counts as near zero, as does any value strictly between -0.5 and 0.5.
     */
    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }

    /**
     * Copies the callback array before handing it to the writer, then writes it as an array; only
     * a StringJsonWriter is supported, and any other writer reaches Errors.failUnsupported with
     * nothing written.
     */
    public static final void writeArray(JsonWriter jsonWriter, Callback[] stringArray, Callback callback) {
        jsonWriter.getClass();
        if (jsonWriter instanceof StringJsonWriter) {
            StringJsonWriter stringJsonWriter = (StringJsonWriter) jsonWriter;
            Callback[] array = Arrays.copyOf(stringArray, stringArray.length);
            ArityChecks.beforeCast(1, callback);
            stringJsonWriter.writeArray(array, callback);
            return;
        }
        Errors.failUnsupported("impossible");
    }

    public static final void writeChar(JsonWriter jsonWriter, char c) {
        jsonWriter.getClass();
        jsonWriter.append(String.valueOf(c));
    }

    /**
     * Rejects actual serializers that cannot carry a type discriminator property: enum, primitive
     * and polymorphic kinds each get their own message; any other kind passes without effect.
     */
    public static final void checkPolymorphic(SerialKind serialKind) {
        serialKind.getClass();
        if (serialKind instanceof SerialKind.ENUM) {
            Errors.failUnsupported("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        } else if (serialKind instanceof PrimitiveKind) {
            Errors.failUnsupported("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        } else if (serialKind instanceof PolymorphicKind) {
            Errors.failUnsupported("Actual serializer for polymorphic cannot be polymorphic itself");
        }
    }

    /**
     * Zero and negative parallelism go to Errors.failIllegalArgument; 1 and above pass.
     */
    public static final void requirePositiveParallelism(int parallelism) {
        if (parallelism < 1) {
            int value = parallelism;
            Errors.failIllegalArgument(StringUtil.concatInt(value, "Expected positive parallelism level, but got "));
        }
    }

    /**
     * The first JsonClassDiscriminator annotation on the descriptor decides the discriminator
     * name; without one the Json configuration's default is used.
     */
    public static final String getClassDiscriminator(Json jsonFormat, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        jsonFormat.getClass();
        for (Annotation annotation : (List<Annotation>) serialDescriptor.getAnnotations()) {
            if (annotation instanceof JsonClassDiscriminator) {
                return ((JsonClassDiscriminator) annotation).discriminator();
            }
        }
        return jsonFormat.getConfiguration().getClassDiscriminator();
    }

    /**
     * Orders packed float-and-flags values: a value with bit 0 set sorts before one without.
     * Otherwise the floats compare ascending, except that when both floats are non-negative and
     * bit 1 differs, the value with bit 1 set comes first whatever the floats. Example: (2.0, bit
     * 1 clear) against (1.0, bit 1 set) returns 1, putting the second first; -1.0 against 3.0
     * gives -1 from the float order alone.
     */
    public static final int compareFlags(long first, long second) {
        boolean set1A = isBit1Set(first);
        boolean set1B = isBit1Set(second);
        if (set1A != set1B) {
            return set1A ? -1 : 1;
        }

        float floatA = floatFromHigh(first);
        float floatB = floatFromHigh(second);
        // The signum of a NaN difference casts to 0, and a NaN minimum is not below 0, so NaN
        // floats fall through to the bit 1 rule.
        int sign1 = (int) Math.signum(floatA - floatB);

        float minValue = Math.min(floatFromHigh(first), floatFromHigh(second));
        if (minValue < 0.0f) {
            return sign1;
        }

        boolean set2A = isBit2Set(first);
        boolean set2B = isBit2Set(second);
        if (set2A == set2B) {
            return sign1;
        }

        return set2A ? -1 : 1;
    }

    /**
     * Builds a path from base segments using the first non-blank choice: domain under /sc/, then
     * pathSegment under /ch/, then os under /tag/, else the numeric statusCode under /id/. Blank
     * strings count as absent. Example: (7, "base", "  ", "news", null) takes the /ch/ branch with
     * news, and with all three null the result is base/id/7.
     */
    public static String buildPath(int statusCode, String segments, String domain, String pathSegment, String os) {
        if (domain != null) {
            if (TextChecks.isBlank(domain)) {
                domain = null;
            }
            if (domain != null) {
                return TextNormalizer.concat(segments, "/sc/", domain);
            }
        }

        if (pathSegment != null) {
            if (TextChecks.isBlank(pathSegment)) {
                pathSegment = null;
            }
            if (pathSegment != null) {
                return TextNormalizer.concat(segments, "/ch/", pathSegment);
            }
        }

        if (os != null) {
            if (TextChecks.isBlank(os)) {
                os = null;
            }
            if (os != null) {
                return TextNormalizer.concat(segments, "/tag/", os);
            }
        }

        return segments + "/id/" + statusCode;
    }

    /**
     * Converts 16-bit PCM at sampleRate into 8-bit samples at 8 kHz through stages in order: noise
     * gate, compressor with makeup gain, pre-emphasis, low-pass and resampling, then square-root
     * companding with dither. Each stage reads the previous stage's array and writes a new one, so
     * pcmSamples itself is not modified. Empty input skips every stage and returns an empty array.
     * sampleRate must be positive: it sets every time constant and the resampling step.
     */
    public static byte[] convertPcmToBytes(short[] pcmSamples, int sampleRate) {
        short[] pcmData = pcmSamples;
        pcmSamples.getClass();
        int length = pcmSamples.length;
        int index = 0;
        // Noise gate: fades samples out after the envelope has stayed quiet for 40 ms.
        if (length != 0) {
            double rate = sampleRate;
            // Time constants become per-sample smoothing factors exp(-1 / (ms * rate / 1000)): 8
            // ms for the gain and 5 ms for the envelope. At 16000 Hz the hold is 640 samples.
            double gainCoefficient = Math.exp(-1.0 / (8.0 * rate / 1000.0));
            double envelopeCoefficient = Math.exp(-1.0 / (5.0 * rate / 1000.0));
            int holdSamples = (int) (rate * 40.0 / 1000.0);
            pcmData = new short[pcmSamples.length];
            int count = pcmSamples.length;
            int quietCount = 0;
            double gain = 1.0;
            double envelope = 0.0;
            for (int i = 0; i < count; i++) {
                // The envelope is a one-pole smoothed absolute value, and below 350 it counts as
                // quiet. Once quiet lasts longer than the hold the gain glides toward 0; any
                // louder sample resets the count and the gain glides back toward 1.
                envelope = (1.0 - envelopeCoefficient) * Math.abs(pcmSamples[i]) + envelope * envelopeCoefficient;
                if (envelope < 350.0) {
                    quietCount++;
                } else {
                    quietCount = 0;
                }
                gain = (1.0 - gainCoefficient) * (quietCount > holdSamples ? 0.0 : 1.0) + gain * gainCoefficient;
                pcmData[i] = (short) (int) (pcmSamples[i] * gain);
            }
        }
        // Compressor above a level of 2000 with a 6:1 ratio, then makeup gain to a peak of 28000.
        if (pcmData.length != 0) {
            double rate = sampleRate;
            double attack = Math.exp(-1.0 / (3.0 * rate / 1000.0));
            double release = Math.exp(-1.0 / (rate * 100.0 / 1000.0));
            int count = pcmData.length;
            double[] compressed = new double[count];
            int total = pcmData.length;
            double level = 0.0;
            for (int i = 0; i < total; i++) {
                double magnitude = Math.abs(pcmData[i]);
                double held;
                double weight;
                // The level rises with the 3 ms attack factor and falls with the 100 ms release
                // factor.
                if (magnitude > level) {
                    held = level * attack;
                    weight = 1.0 - attack;
                } else {
                    held = level * release;
                    weight = 1.0 - release;
                }
                level = weight * magnitude + held;
                // Above 2000 only a sixth of the excess is kept. Example: level 8000 gives (6000 /
                // 6 + 2000) / 8000 = 0.375, so the sample is scaled to 37.5 percent.
                double ratio = level > 2000.0 ? ((level - 2000.0) / 6.0 + 2000.0) / level : 1.0;
                compressed[i] = pcmData[i] * ratio;
            }
            // peak starts at 1.0, so an all-zero signal gives makeup 28000 without dividing by
            // zero and stays zero.
            double peak = 1.0;
            for (int i = 0; i < count; i++) {
                double abs = Math.abs(compressed[i]);
                if (abs > peak) {
                    peak = abs;
                }
            }
            double makeup = 28000.0 / peak;
            short[] boosted = new short[pcmData.length];
            int boostedLength = pcmData.length;
            for (int i = 0; i < boostedLength; i++) {
                // After makeup the loudest compressed sample lands at 28000; values are clamped to
                // plus or minus 32767 before the short cast.
                boosted[i] = (short) (int) RangesKt.coerceIn(compressed[i] * makeup, -32767.0, 32767.0);
            }
            Log2.debug("PebblePcmConverter", "compressor: makeup=" + makeup);
            pcmData = boosted;
        }
        // Pre-emphasis filter.
        if (pcmData.length != 0) {
            short[] emphasized = new short[pcmData.length];
            // y[i] = x[i] - 0.92 * x[i-1], with x the input before emphasis; the first sample is
            // copied because it has no predecessor. Example: 1000 then 1000 gives 1000 then 80.
            emphasized[0] = pcmData[0];
            int count = pcmData.length;
            for (int i = 1; i < count; i++) {
                emphasized[i] = (short) (int) Math.max(-32767.0, Math.min(32767.0, pcmData[i] - 0.92 * pcmData[i - 1]));
            }
            pcmData = emphasized;
        }
        // Low-pass with a 31-tap Hann-windowed sinc, then linear resampling to 8 kHz.
        if (sampleRate != 8000 && pcmData.length != 0) {
            // At exactly 8000 Hz this whole block is skipped, so no low-pass is applied either.
            double rate = sampleRate;
            double[] taps = new double[31];
            // The cutoff is normalized to the input rate, e.g. 3500 / 16000 = 0.21875 cycles per
            // sample; the 31 taps are centered on index 15, where the sinc's limit 2 * cutoff is
            // used.
            double cutoff = 3500.0 / rate;
            double tapSum = 0.0;
            for (int i = 0; i < 31; i++) {
                double position = i;
                double offset = position - 15.0;
                double sinc = offset == 0.0 ? 2.0 * cutoff : Math.sin(cutoff * 6.283185307179586 * offset) / (offset * 3.141592653589793);
                // The Hann window is 0 at taps 0 and 30 and 1 at tap 15; the taps are then divided
                // by their sum so a constant signal passes unchanged.
                tapSum += taps[i] = (1.0 - Math.cos(position * 6.283185307179586 / 30.0)) * 0.5 * sinc;
            }
            for (int i = 0; i < 31; i++) {
                taps[i] /= tapSum;
            }
            int count = pcmData.length;
            double[] filtered = new double[count];
            int total = pcmData.length;
            for (int i = 0; i < total; i++) {
                double acc = 0.0;
                for (int tap = 0; tap < 31; tap++) {
                    // Samples outside the array count as zero, so the first and last 15 outputs
                    // are pulled toward zero.
                    int source = i + tap - 15;
                    if (source >= 0 && source < pcmData.length) {
                        acc += pcmData[source] * taps[tap];
                    }
                }
                filtered[i] = acc;
            }
            // Output length is count * 8000 / sampleRate, truncated; 1000 samples at 16000 Hz give
            // 500 read with step 2.0. Rates below 8000 give a step under 1, which upsamples.
            int outLength = (int) (count * 8000L / sampleRate);
            pcmData = new short[outLength];
            double step = rate / 8000.0;
            for (int i = 0; i < outLength; i++) {
                double sourcePosition = i * step;
                int sourceIndex = (int) sourcePosition;
                double fraction = sourcePosition - sourceIndex;
                double current;
                if (sourceIndex >= 0 && sourceIndex < count) {
                    current = filtered[sourceIndex];
                } else {
                    current = 0.0;
                }
                int nextIndex = sourceIndex + 1;
                // Linear interpolation between neighbors; past the last input the current sample
                // is reused. Example: step 1.5 puts output 1 at position 1.5, halfway between
                // filtered[1] and filtered[2].
                double next = nextIndex >= 0 && nextIndex < count ? filtered[nextIndex] : current;
                pcmData[i] = (short) RangesKt.coerceIn((int) ((next - current) * fraction + current), -32768, 32767);
            }
        }
        if (pcmData.length == 0) {
            return new byte[0];
        }
        // Square-root companding to 8 bits with triangular dither.
        int count = pcmData.length;
        int peak = 1;
        for (int i = 0; i < count; i++) {
            int abs = Math.abs(pcmData[i]);
            if (abs > peak) {
                peak = abs;
            }
        }
        // Companding takes the square root of each magnitude, scaled so the loudest sample reaches
        // 124 before dither; peak starts at 1 so silence keeps a finite scale. Example: peak 28000
        // gives a scale of about 0.741, and a sample of 7000 maps to about 62.
        double scale = 124.0 / Math.sqrt(peak);
        byte[] out = new byte[pcmData.length];
        int outCount = pcmData.length;
        // A fixed seed makes the dither, and so the whole output, repeatable for the same input.
        long seed = 4660L;
        for (; index < outCount; index++) {
            // Each output advances a 64-bit linear congruential generator twice; the top 53 bits
            // of each state divided by 2^53 give a uniform draw in [0, 1), and the difference of
            // the two draws is triangular dither in (-1, 1).
            double firstDraw = (seed >>> 11 & 0x1fffffffffffffL) / 9.007199254740992E15;
            long nextSeed = seed * 6364136223846793005L + 1442695040888963407L;
            seed = nextSeed * 6364136223846793005L + 1442695040888963407L;
            double dither = firstDraw - (nextSeed >>> 11 & 0x1fffffffffffffL) / 9.007199254740992E15;
            double magnitude = Math.abs((double) pcmData[index]);
            double sign = pcmData[index] < 0 ? -1.0 : 1.0;
            // The sign is reapplied after the square root and the result clamped to plus or minus
            // 127, so the byte never holds -128.
            out[index] = (byte) (int) Math.max(-127.0, Math.min(127.0, Math.sqrt(magnitude) * sign * scale + dither));
        }
        return out;
    }

    /**
     * Resolves table and view names to table ids and wraps them in a TableSet that watches those
     * tables. Lookups lowercase with Locale.ROOT, so names match without regard to case or the
     * device locale. A view name expands into the tables registered for it, and any other name is
     * kept as given. Every resolved name must have an id; an unknown one goes to Errors.fail.
     */
    public static final TableSet loadTables(Dispatcher2 dispatcher2, String[] tables, Callback callback) {
        dispatcher2.getClass();
        TableTracker source = (TableTracker) dispatcher2.getInvalidationTracker();
        String[] localTables = Arrays.copyOf(tables, tables.length);
        TableMap localTableMap = source.tableMap;
        localTableMap.getClass();
        NameSet resolvedNames = new NameSet();
        int i = 0;
        for (String table : localTables) {
            LinkedHashMap viewTables = localTableMap.viewTables;
            String key = table.toLowerCase(Locale.ROOT);
            key.getClass();
            Set set = (Set) viewTables.get(key);
            if (set != null) {
                resolvedNames.addAll((Collection) set);
            } else {
                resolvedNames.add(table);
            }
        }
        String[] tableNameResolutions = (String[]) SetBuilders.build(resolvedNames).toArray(new String[0]);
        int length = tableNameResolutions.length;
        // tableIds is filled in step with tableNameResolutions, index for index, so both arrays
        // passed on line up.
        int[] tableIds = new int[length];

        TableResult result;
        while (true) {
            if (i >= length) {
                result = new TableResult(tableNameResolutions, tableIds);
                break;
            }
            String question = tableNameResolutions[i];
            LinkedHashMap idLookup = localTableMap.tableIds;
            String key = question.toLowerCase(Locale.ROOT);
            key.getClass();
            Integer id = (Integer) idLookup.get(key);
            // The first name without an id stops the lookup.
            if (id == null) {
                Errors.fail("There is no table with name ".concat(question));
                result = null;
                break;
            }
            tableIds[i] = id;
            i++;
        }

        String[] names = (String[]) result.first;
        int[] ids = (int[]) result.second;
        names.getClass();
        ids.getClass();

        WatchTaskCoroutine utilities = new WatchTaskCoroutine(
                localTableMap,
                ids,
                names,
                null,
                21
        );

        ReadOnlyState flow = FlowOps.withCapacity(new Scheduler(5, utilities), -1);

        return new TableSet(flow, dispatcher2, callback, 2);
    }

    /**
     * Parses a RIFF/WAVE byte array into a pair of mono 16-bit samples and the sample rate, or
     * returns null with an error log when the data is too short, lacks the RIFF and WAVE tags, or
     * has no usable fmt and data chunks. Chunks are walked from offset 12, and the walk stops once
     * both a data chunk and a positive rate have been seen, or when a header or chunk would run
     * past the end.
     */
    public static TableResult parseWav(byte[] wavBytes) {
        wavBytes.getClass();
        if (wavBytes.length < 44) {
            Log2.error("PebblePcmConverter", "wav too short: " + wavBytes.length, null);
            return null;
        }

        if (!ContextFactory.startsWithAscii(wavBytes, 0, "RIFF") || !ContextFactory.startsWithAscii(wavBytes, 8, "WAVE")) {
            Log2.error("PebblePcmConverter", "not a RIFF/WAVE file", null);
            return null;
        }

        int chunkOffset = 12;
        int dataOffset = -1;
        int sampleRate = 0;
        int bitsPerSample = 0;
        int channels = 0;
        int dataSize = 0;
        do {
            // additionalIndex is the start of the chunk body, eight bytes after the 4-byte id and
            // the 4-byte size.
            int additionalIndex = chunkOffset + 8;
            if (additionalIndex > wavBytes.length) {
                break;
            }

            char[] idChars = new char[4];
            for (int i = 0; i < 4; i++) {
                idChars[i] = (char) (wavBytes[chunkOffset + i] & 0xFF);
            }

            String chunkId = new String(idChars);
            int chunkSize = ContextFactory.readInt32(chunkOffset + 4, wavBytes);

            if (chunkId.equals("fmt ")) {
                // The fmt fields are read at fixed offsets from the chunk start: channels at 10,
                // sample rate at 12 and bits per sample at 22, that is 2, 4 and 14 bytes into the
                // body; a body shorter than 16 bytes ends the walk.
                if (additionalIndex + 16 > wavBytes.length) {
                    break;
                }
                channels = ContextFactory.readInt16(chunkOffset + 10, wavBytes);
                sampleRate = ContextFactory.readInt32(chunkOffset + 12, wavBytes);
                bitsPerSample = ContextFactory.readInt16(chunkOffset + 22, wavBytes);
            } else if (chunkId.equals("data")) {
                int remaining = wavBytes.length - additionalIndex;
                // A data size of 0 or less, or one past the end, is replaced by the bytes actually
                // left, so truncated files still yield samples. An oversized size also ends the
                // walk at the next check, so a fmt chunk placed after such a data chunk is never
                // reached.
                dataSize = chunkSize > 0 && chunkSize <= remaining ? chunkSize : remaining;
                dataOffset = additionalIndex;
            }

            if (chunkSize < 0 || chunkSize > wavBytes.length - additionalIndex) {
                break;
            }
            chunkOffset = chunkSize + 8 + chunkOffset;
            // Chunks are padded to an even size.
            if (chunkSize % 2 == 1) {
                ++chunkOffset;
            }
        } while (dataOffset < 0 || sampleRate <= 0);

        // Both chunks, a non-zero rate, at least 8 bits per sample and at least one channel are
        // required.
        if (dataOffset >= 0 && sampleRate != 0 && bitsPerSample >= 8 && channels > 0) {
            int bytesPerSample = bitsPerSample / 8;
            int frameSize = bytesPerSample * channels;
            // A trailing partial frame is dropped. Example: 16-bit stereo has 4-byte frames, so
            // 1002 data bytes give 250 frames.
            int frames = dataSize / frameSize;
            short[] mono = new short[frames];

            for (int frame = 0; frame < frames; ++frame) {
                int frameOffset = frame * frameSize + dataOffset;
                int sampleMonoSum = 0;
                for (int channel = 0; channel < channels; ++channel) {
                    int sampleByteOffset = channel * bytesPerSample + frameOffset;
                    if (sampleByteOffset + bytesPerSample > wavBytes.length) {
                        break;
                    }
                    // 8-bit samples are unsigned: 200 becomes (200 - 128) << 8 = 18432. 16-bit
                    // samples are read as signed. Any other width adds 0, so such files decode as
                    // silence.
                    sampleMonoSum += bitsPerSample != 8
                            ? bitsPerSample != 16 ? 0 : (int) (short) ContextFactory.readInt16(sampleByteOffset, wavBytes)
                            : (wavBytes[sampleByteOffset] & 0xFF) - 128 << 8;
                }
                // Channels are averaged with integer division, which truncates toward zero: 1000
                // and -3000 give -1000.
                mono[frame] = (short) RangesKt.coerceIn(sampleMonoSum / channels, -32768, 32767);
            }

            Log2.debug(
                    "PebblePcmConverter",
                    StringUtil.startWithInts("wav: rate=", sampleRate, " bits=", bitsPerSample, " ch=").append(channels).append(" frames=").append(frames).toString()
            );

            Integer rate = sampleRate;
            return new TableResult(mono, rate);
        }
        Log2.error("PebblePcmConverter", "couldn't find fmt/data chunks", null);
        return null;
    }

    /**
     * Adds a level=3 query parameter unless the string already contains "level=" anywhere. The
     * separator is & when a ? is already present and ? otherwise. Example: a?b=1 becomes
     * a?b=1&level=3, and a becomes a?level=3.
     */
    public static final String withLevelParam(String str) {
        if (TextChecks.contains(str, "level=", false)) {
            return str;
        }
        String separator = TextChecks.containsChar(str, '?') ? "&" : "?";
        return TextNormalizer.concat(str, separator, "level=3");
    }

    public static final boolean equalsLong(long first, long second) {
        return first == second;
    }

    /**
     * Turns a ClassId into the binary class name used for loading: nested class names are joined
     * with $ instead of dots and prefixed with the package unless it is the root package. Example:
     * package a.b with relative name Outer.Inner becomes a.b.Outer$Inner. Returns the descriptor
     * held by the loaded result, or null when loadDescriptor finds nothing.
     */
    public static final ClassDescriptorInfo findClassInstance(ClassResolver classResolver, ClassId classId, MetadataVersion classInfoKey) {
        classId.getClass();
        classInfoKey.getClass();
        String internalName = classId.relativeClassName.toUnsafe().asString();
        String sourceName = StringReplacer.replace(internalName, '.', '$');
        FqName packageName = classId.packageFqName;
        boolean isRoot = packageName.toUnsafe().isRoot();
        if (!isRoot) {
            sourceName = packageName + "." + sourceName;
        }
        TaggedHolder ph = classResolver.loadDescriptor(sourceName);
        ClassDescriptorInfo found = ph != null ? (ClassDescriptorInfo) ph.value : null;
        return found;
    }

    /**
     * Assembles a JSON error message from an offset, a message, a path, a hint and the input. A
     * negative offset omits the offset prefix, a null or blank path or hint is left out, and the
     * input is appended whenever it is non-null. Example: 5, "Expected ':'", "$.a", null, null
     * gives Unexpected JSON token at offset 5: Expected ':' at path: $.a.
     */
    public static final String buildJsonErrorMessage(int i, String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder();
        String entityName = str3;
        if (i >= 0) {
            sb.append("Unexpected JSON token at offset " + i + ": ");
        }
        sb.append(str);
        if (str2 != null && !TextChecks.isBlank(str2)) {
            sb.append(" at path: ");
            sb.append(str2);
        }
        if (entityName != null && !TextChecks.isBlank(entityName)) {
            sb.append("\n".concat(entityName));
        }
        if (str4 != null) {
            sb.append("\nJSON input: ");
            sb.append(str4);
        }
        String message = sb.toString();
        return message;
    }

    /**
     * Derives accessor flags from a declaration's flags by reading three fields through the
     * VersionTables flag readers and combining them; buildProperty uses it when a property record
     * stores no explicit getter or setter flags.
     */
    public static final int resolveVersion(int flags) {
        return VersionTables.combine(VersionTables.ANNOTATIONS_FLAG.get(flags), (VersionRequirementKind) VersionTables.KIND_FLAG.get(flags), (VersionLevelKind) VersionTables.LEVEL_FLAG.get(flags));
    }

    /**
     * Reverses the high half of packFloatFlags by reinterpreting the top 32 bits as a float.
     */
    public static final float floatFromHigh(long packed) {
        return Float.intBitsToFloat((int)(packed >> 32));
    }

    /**
     * Returns the extension's value only when the message actually has it, and null otherwise, so
     * callers can tell an absent field from a present one.
     */
    public static final Object getFieldIfPresent(ExtendableMessage message, ExtensionField field) {
        message.getClass();
        field.getClass();
        Object result;
        if (message.hasExtension(field)) {
            result = message.getExtension(field);
        } else {
            result = null;
        }
        return result;
    }
}
