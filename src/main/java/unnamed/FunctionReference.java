/*
 * A bound reference for the weather API key. It passes its kind up as the case index, but its own
 * invoke replaces FunctionRef's switch and always calls setApiKey.
 */
package unnamed;

/** Kind 2: the bound reference WeatherSettingsViewModel::setApiKey (the API key field's onValueChange). */
public final class FunctionReference extends FunctionRef implements Action1 {
    public final int kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        ((WeatherSettingsViewModel) receiver).setApiKey((String) key);
        return kotlin.Unit.INSTANCE;
    }
}
