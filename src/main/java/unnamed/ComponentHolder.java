/*
 * build takes its config as an argument rather than reading the public mutable field.
 */
package unnamed;

/** Builds a component from its config; LazyProvider kind 0 builds one on each call, other kinds give the holder. */
public abstract class ComponentHolder {
    public Object config;

    public abstract Object build(Object config);
}
