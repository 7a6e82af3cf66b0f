/*
 * Answers callable flag and data queries from two abstract sources, getFlags and getData, which
 * subclasses supply.
 */
package unnamed;

public abstract class PropertyAccessorCallable extends DescriptorBase implements CallableAccessor, CallableFunction {

    @Override
    public final boolean isExternal() {
        return getFlags().external;
    }

    @Override
    public final boolean isInfix() {
        // getFlags is called but its result is not used; isInfix, isOperator and isSuspend always
        // return false here.
        getFlags();
        return false;
    }

    @Override
    public final boolean isInline() {
        return getFlags().inline;
    }

    @Override
    public final boolean isOperator() {
        getFlags();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        getFlags();
        return false;
    }

    @Override
    public final CallableVisibility getVisibility() {
        return getData().visibility;
    }

    @Override
    public final ReceiverParameter getExtensionReceiverParameter() {
        // No extension receiver is ever reported.
        return null;
    }

    @Override
    public final Object getDefaultValue() {
        return getData().defaultValue;
    }

    public abstract FunctionFlags getFlags();

    public abstract FunctionData getData();
}
