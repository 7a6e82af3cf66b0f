/*
 * Builds a map from Kotlin classes to serializers once, at class load. It covers strings,
 * primitives, their arrays, Unit, Void and several unsigned, time and UUID types. The fixed
 * entries go in first. Each optional type is then added in its own try block, so a class that
 * cannot load loses only its own entry while the others still register. After build, serializers
 * holds the result, and a lookup misses for any class not put here.
 */
package unnamed;
import kotlin.Unit;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.reflect.KClass;
import kotlin.time.Duration;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.BooleanArraySerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.CharArraySerializer;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.DoubleArraySerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.FloatArraySerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.internal.IntArraySerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongArraySerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ShortArraySerializer;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UByteArraySerializer;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntArraySerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortArraySerializer;
import kotlinx.serialization.internal.UShortSerializer;
import kotlinx.serialization.internal.UnitSerializer;
import kotlinx.serialization.internal.UuidSerializer;

public abstract class TypeSerializerRegistry {
    /**
     * Keys are KClass values from KReflectionFactory, and values are the matching serializer
     * singletons.
     */
    public static final ImmutableMapBuilder serializers;

    static {
        ImmutableMapBuilder mutableMap = new ImmutableMapBuilder();
        // One factory turns each Java class into its key: primitives use their TYPE class, such as
        // Integer.TYPE, and arrays use their array class.
        KReflectionFactory kReflectionFactory = KReflectionFactory.INSTANCE;
        mutableMap.put(kReflectionFactory.getKClass(String.class), StringSerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(Character.TYPE), CharSerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(char[].class), CharArraySerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(Double.TYPE), DoubleSerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(double[].class), DoubleArraySerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(Float.TYPE), FloatSerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(float[].class), FloatArraySerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(Long.TYPE), LongSerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(long[].class), LongArraySerializer.INSTANCE);
        // Unsigned scalars are put directly beside their signed types, while unsigned arrays are
        // added only in the guarded blocks below.
        mutableMap.put(kReflectionFactory.getKClass(ULong.class), ULongSerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(Integer.TYPE), IntSerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(int[].class), IntArraySerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(UInt.class), UIntSerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(Short.TYPE), ShortSerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(short[].class), ShortArraySerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(UShort.class), UShortSerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(Byte.TYPE), ByteSerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(byte[].class), ByteArraySerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(UByte.class), UByteSerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(Boolean.TYPE), BooleanSerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        mutableMap.put(kReflectionFactory.getKClass(Unit.class), UnitSerializer.INSTANCE);
        // Void maps to a VoidSerializer from this package rather than one from the library.
        mutableMap.put(kReflectionFactory.getKClass(Void.class), VoidSerializer.INSTANCE);
        try {
            // Java rejects a catch of a checked exception that the try block cannot throw. This
            // constant-false throw makes catching ClassNotFoundException legal, so in practice
            // only NoClassDefFoundError from loading Uuid can reach the catch.
            if (false) {
                throw new ClassNotFoundException();
            }
            KClass kClass = kReflectionFactory.getKClass(Uuid.class);
            // Touching the companion forces class loading, so a missing class ends up in the catch
            Uuid.Companion companion = Uuid.Companion;
            mutableMap.put(kClass, UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            // ULongArray maps to a codec from this package, unlike the library serializers used
            // for the other unsigned arrays.
            KClass kClass2 = kReflectionFactory.getKClass(ULongArray.class);
            mutableMap.put(kClass2, ULongArrayLongArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused2) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            KClass kClass3 = kReflectionFactory.getKClass(UIntArray.class);
            mutableMap.put(kClass3, UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused3) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            KClass kClass4 = kReflectionFactory.getKClass(UShortArray.class);
            mutableMap.put(kClass4, UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused4) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            KClass kClass5 = kReflectionFactory.getKClass(UByteArray.class);
            mutableMap.put(kClass5, UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused5) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            // Duration and Instant come from kotlin.time, and when either class is absent its
            // serializer is simply left out.
            KClass kClass6 = kReflectionFactory.getKClass(Duration.class);
            mutableMap.put(kClass6, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused6) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            KClass kClass7 = kReflectionFactory.getKClass(Instant.class);
            // Reading the companion forces class loading, as the read above does. A missing class
            // throws before the put, so no half-usable entry is added.
            Instant.Companion base = Instant.Companion;
            mutableMap.put(kClass7, InstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused7) {
        }
        // This is the last use of the builder; from here on serializers is the only reference to
        // the built map.
        serializers = mutableMap.build();
    }
}
