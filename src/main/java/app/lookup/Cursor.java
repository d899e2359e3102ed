package app.lookup;

/**
 * A position in a sequence.
 */
public interface Cursor {
}
