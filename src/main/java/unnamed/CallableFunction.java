/*
 * Read-only queries for a function's modifier flags, visibility, extension receiver and default
 * value; CallableAccessor extends them for property accessors.
 */
package unnamed;

/**
 * A function as reflection describes it: its modifiers, visibility, receiver and default value.
 */
public interface CallableFunction {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    CallableVisibility getVisibility();

    ReceiverParameter getExtensionReceiverParameter();

    Object getDefaultValue();
}
