/*
 * An abstract base that passes its value straight to kotlin-reflect's ConstantValue and fixes the
 * type parameter to Object for Java subclasses.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

/** kotlin-reflect's ConstantValue: a compile-time constant (annotation argument) and its type. */
public abstract class ConstantValueBase extends ConstantValue<Object> {
    protected ConstantValueBase(Object value) {
        super(value);
    }
}
