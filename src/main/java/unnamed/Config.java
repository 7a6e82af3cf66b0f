package unnamed;

/** A value paired with a Resolver into a ConfigResolved (case 23 of CaseDispatcher). */
public class Config {
}
