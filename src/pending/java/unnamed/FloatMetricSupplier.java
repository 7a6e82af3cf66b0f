package unnamed;
import kotlin.jvm.functions.Function0;

public final class FloatMetricSupplier implements Function0 {
    public final int mode;
    public final gq2 owner;

    public FloatMetricSupplier(gq2 state, int i) {
        this.mode = i;
        this.owner = state;
    }

    @Override
    public final Object d() {
        int i = this.mode;
        gq2 owner2 = this.owner;
        switch (i) {
            case 0: {
                tq2 state = owner2.y.b;
                // Position is index times 500 plus offset: index 2 with offset 30 gives 1030.
                return Float.valueOf((float) ((((mq3) state.e.b).g() * 500) + ((mq3) state.e.c).g()));
            }
            case 1: {
                tq2 state = owner2.y.b;
                int index = ((mq3) state.e.b).g();
                int offset = ((mq3) state.e.c).g();
                // When state.c() is true, 100 is added on top, so 1030 becomes 1130.
                if (state.c()) {
                    return Float.valueOf(index * 500 + offset + 100.0f);
                }
                return Float.valueOf((float) ((index * 500) + offset));
            }
            default: {
                tq2 state = owner2.y.b;
                // Takes the low 32 bits of the packed value when Vertical, otherwise the high 32
                // bits.
                int i2 = (int) (state.g().o == sn3.Vertical ? state.g().g() & 4294967295L : state.g().g() >> 32);
                tq2 state2 = owner2.y.b;
                return Float.valueOf((float) (i2 - (-state2.g().l + state2.g().p)));
            }
        }
    }
}
