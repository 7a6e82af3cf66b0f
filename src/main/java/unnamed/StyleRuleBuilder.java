/*
 * Applies one of six fixed rule sets to a RuleScope when invoked, chosen by kind and applied under
 * the two stored names. The result is always Unit.
 */
package unnamed;
import kotlin.Unit;

public final class StyleRuleBuilder implements Callback {
  public final int kind;
  public final String firstName;
  public final String secondName;

  /**
   * The second parameter sets kind, and any value outside 0 to 4 selects the last rule set.
   */
  public StyleRuleBuilder(String firstName, int marker, String secondName) {
      this.kind = marker;
      this.firstName = firstName;
      this.secondName = secondName;
  }

  @Override
  public final Object invoke(Object receiver) {
      int marker = this.kind;
      Unit unit = Unit.INSTANCE;
      String firstName = this.firstName;
      String secondName = this.secondName;
      RuleScope builder = (RuleScope)receiver;

      switch (marker) {
          case 0:
              // A receiver that is not a RuleScope fails at the cast, and a null one fails here
              // with NullPointerException.
              builder.getClass();
              // Case 0 adds secondary to the first name, then secondary, secondary, primary,
              // primary to the second name, then sets the first name to primary. rule is
              // reassigned between the calls, so the last steps use primary.
              StyleRule rule = StyleRules.secondary;
              builder.addRules(firstName, rule);
              rule = StyleRules.primary;
              builder.addRules(secondName, StyleRules.secondary, StyleRules.secondary, rule, rule);
              builder.setRules(firstName, rule);
              break;
          case 1:
              builder.getClass();
              builder.addRules(firstName, StyleRules.secondary);
              builder.addRules(secondName, StyleRules.secondary, StyleRules.secondary, StyleRules.secondary);
              builder.setRules(firstName, StyleRules.secondary);
              break;
          case 2:
              builder.getClass();
              builder.addRules(firstName, StyleRules.secondary);
              builder.addRules(secondName, StyleRules.secondary, StyleRules.secondary, StyleRules.tertiary, StyleRules.primary);
              builder.setRules(firstName, StyleRules.primary);
              break;
          case 3:
              builder.getClass();
              builder.addRules(firstName, StyleRules.secondary);
              // Case 3 is the only branch that adds to the first name twice, secondary then
              // tertiary, before filling the second name.
              builder.addRules(firstName, StyleRules.tertiary);
              builder.addRules(secondName, StyleRules.secondary, StyleRules.tertiary, StyleRules.tertiary, StyleRules.primary);
              builder.setRules(firstName, StyleRules.primary);
              break;
          case 4:
              builder.getClass();
              builder.addRules(firstName, StyleRules.tertiary);
              // Cases 4 and default call setRules on the second name rather than the first, and
              // differ only in the rule added to the first name.
              builder.setRules(secondName, StyleRules.secondary, StyleRules.tertiary);
              break;
          default:
              builder.getClass();
              builder.addRules(firstName, StyleRules.primary);
              builder.setRules(secondName, StyleRules.secondary, StyleRules.tertiary);
              break;
      }

      return unit;
  }
}
