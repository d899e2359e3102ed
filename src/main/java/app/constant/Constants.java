/*
 * Holds one shared NullMarker instance built from the string NULL.
 */
package app.constant;

import marker.NullMarker;

public final class Constants {
  public static final NullMarker NULL_MARKER = new NullMarker("NULL");
}
