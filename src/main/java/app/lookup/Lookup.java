package app.lookup;

import app.mapping.Mapping;

/**
 * A sequence of values that also maps keys of type {@code T} to values of type {@code V}.
 */
public interface Lookup<T, V> extends Sequence<V>, Mapping<T, V> {
	
	public interface View2<T, V> extends Cursor, Mapping<T, V> {}
	
	/**
	 * Exposes this lookup as a cursor that still maps keys to values.
	 */
	View2<T, V> asView();

}
