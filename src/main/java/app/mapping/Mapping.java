package app.mapping;

/**
 * Maps keys of type {@code T} to values of type {@code V}.
 */
public interface Mapping<T, V> {
}
