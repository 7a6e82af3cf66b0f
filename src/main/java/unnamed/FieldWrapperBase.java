/*
 * Implements kotlin-reflect's Caller for a field by building one BoundJvmStaticInObject field
 * setter from the field and notNull. Every Caller method passes straight to that setter, so
 * member, types, argument checks and call all come from it.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

/** kotlin-reflect's setter of a field of an object whose receiver is bound; hands on to CallerImpl.FieldSetter. */
public abstract class FieldWrapperBase implements Caller<Field> {
    private final Caller<Field> setter;

    public FieldWrapperBase(Field field, boolean notNull) {
        // Made once here and never replaced, so all calls share this one setter.
        this.setter = new CallerImpl.FieldSetter.BoundJvmStaticInObject(field, notNull);
    }

    public Field getMember() {
        return setter.getMember();
    }

    public Type getReturnType() {
        return setter.getReturnType();
    }

    public List<Type> getParameterTypes() {
        return setter.getParameterTypes();
    }

    public void checkArguments(int count) {
        setter.checkArguments(count);
    }

    public Object call(Object[] args) {
        return setter.call(args);
    }

    public boolean isBoundInstanceCallWithValueClasses() {
        return setter.isBoundInstanceCallWithValueClasses();
    }
}
