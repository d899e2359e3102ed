package marker;

/**
 * A named marker object.
 */
public final class NullMarker {
    private final String name;

    public NullMarker(String name) {
        this.name = name;
    }
}
