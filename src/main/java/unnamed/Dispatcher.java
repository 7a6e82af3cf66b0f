/*
 * Builds a StageBase from a fixed list of named WeatherClient phases chosen by an integer kind.
 * The constructor picks the phase array before calling super, then records kind and sets enabled
 * to true.
 */
package unnamed;

public final class Dispatcher extends StageBase {
    /**
     * Each constant is a separate instance, so same-named phases such as the four State entries
     * stay distinct objects; all share the arguments 5 and false.
     */
    public static final WeatherClient BEFORE_A = new WeatherClient("Before", 5, false);
    public static final WeatherClient STATE_A = new WeatherClient("State", 5, false);
    public static final WeatherClient AFTER_A = new WeatherClient("After", 5, false);
    public static final WeatherClient BEFORE_B = new WeatherClient("Before", 5, false);
    public static final WeatherClient STATE_B = new WeatherClient("State", 5, false);
    public static final WeatherClient TRANSFORM_B = new WeatherClient("Transform", 5, false);
    public static final WeatherClient RENDER = new WeatherClient("Render", 5, false);
    public static final WeatherClient SEND = new WeatherClient("Send", 5, false);
    public static final WeatherClient RECEIVE_B = new WeatherClient("Receive", 5, false);
    public static final WeatherClient PARSE = new WeatherClient("Parse", 5, false);
    public static final WeatherClient TRANSFORM_C = new WeatherClient("Transform", 5, false);
    public static final WeatherClient STATE_C = new WeatherClient("State", 5, false);
    public static final WeatherClient AFTER_C = new WeatherClient("After", 5, false);
    public static final WeatherClient BEFORE_C = new WeatherClient("Before", 5, false);
    public static final WeatherClient STATE_D = new WeatherClient("State", 5, false);
    public static final WeatherClient MONITORING = new WeatherClient("Monitoring", 5, false);
    public static final WeatherClient ENGINE = new WeatherClient("Engine", 5, false);
    public static final WeatherClient RECEIVE_C = new WeatherClient("Receive", 5, false);

    public final int kind;
    public final boolean enabled;

    public Dispatcher(int i) {
        // phasesFor is static because it runs inside the super call, before this object's fields
        // are assigned.
        super(phasesFor(i));
        this.kind = i;
        this.enabled = true;
    }

    private static WeatherClient[] phasesFor(int i) {
        // Kinds 1, 2 and 3 get five phases each; any other value, including 0 or a negative
        // number, gets the three-phase Before, State, After list.
        switch (i) {
            case 1:
                return new WeatherClient[]{BEFORE_B, STATE_B, TRANSFORM_B, RENDER, SEND};
            case 2:
                return new WeatherClient[]{RECEIVE_B, PARSE, TRANSFORM_C, STATE_C, AFTER_C};
            case 3:
                return new WeatherClient[]{BEFORE_C, STATE_D, MONITORING, ENGINE, RECEIVE_C};
            default:
                return new WeatherClient[]{BEFORE_A, STATE_A, AFTER_A};
        }
    }

    @Override
    public final boolean isEnabled() {
        // Every branch returns the same field, so the result does not depend on kind and is true
        // for any instance built by the constructor.
        switch (this.kind) {
            case 0:
                return this.enabled;
            case 1:
                return this.enabled;
            case 2:
                return this.enabled;
            default:
                return this.enabled;
        }
    }
}
