/*
 * Records a method's parameter and return types with their qualifier rules. Each addRules call
 * appends a type and its rules to the two parameter lists at the same index, so index i of both
 * lists describes parameter i in call order, while setRules keeps only the last return type given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects the qualifiers of one predefined Java method's types, as kotlin-reflect's signature
 * enhancement builder does: per parameter type, then for the return type.
 */
public final class RuleScope {
    public final List<String> parameterTypes = new ArrayList<>();
    public final List<List<StyleRule>> parameterRules = new ArrayList<>();
    public String returnType;
    public List<StyleRule> returnRules;

    /** A parameter of the type, with the qualifiers of the type and of its type arguments. */
    public void addRules(String type, StyleRule... rules) {
        this.parameterTypes.add(type);
        // Arrays.asList wraps the varargs array as a fixed-size list, and a call with no rules
        // stores an empty list.
        this.parameterRules.add(Arrays.asList(rules));
    }

    /** The return type, with the qualifiers of the type and of its type arguments. */
    public void setRules(String type, StyleRule... rules) {
        this.returnType = type;
        this.returnRules = Arrays.asList(rules);
    }
}
