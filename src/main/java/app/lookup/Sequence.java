package app.lookup;

/**
 * A sequence of values of type {@code V}.
 */
public interface Sequence<V> {
}
