package unnamed;

public final class LongArrayCodec extends lz3 {
    public static final LongArrayCodec INSTANCE = new LongArrayCodec(fq5.a);

    @Override
    public final int h(Object array) {
        return ((cq5) array).j.length;
    }

    @Override
    public final void j(pi0 decoder, int i, Object obj) {
        dq5 builder = (dq5) obj;
        // The value is read before jz3.c(builder). Only after that call is it stored at slot b,
        // which then moves up by one.
        long value = decoder.g(b, i).f();
        jz3.c(builder);
        long[] values = builder.a;
        int index = builder.b;
        builder.b = index + 1;
        values[index] = value;
    }

    @Override
    public final Object k(Object array) {
        // The builder takes the existing array and its full length as the current size.
        long[] values = ((cq5) array).j;
        dq5 builder = new dq5();
        builder.a = values;
        builder.b = values.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object n() {
        // The empty value is an array of length zero.
        long[] values = new long[0];
        return new cq5(values);
    }

    @Override
    public final void o(qi0 encoder, Object obj, int i) {
        long[] array = ((cq5) obj).j;
        // Only the first i elements are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.B(b, i2).x(array[i2]);
        }
    }

    public LongArrayCodec(ji2 elementSerializer) {
        super(elementSerializer);
    }
}
