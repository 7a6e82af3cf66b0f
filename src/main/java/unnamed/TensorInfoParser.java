package unnamed;

import java.util.function.Function;

public final class TensorInfoParser implements Function
{
    @Override
    public final Object apply(Object obj)
    {
        // The input must be a String; any other type fails here with ClassCastException.
        String str = (String)obj;
        // An empty dimension name prints as "".
        return str.isEmpty() ? "\"\"" : str;
    }
}
