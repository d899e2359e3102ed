package marker;

/**
 * A named marker object.
 */
public final class NullMarker {
    public NullMarker(String name) {
    }
}
