package app.search2;

import java.util.List;

/**
 * Where StrokedTextView draws its text outline: CENTER straddles the glyph edge with the given
 * width; OUTSIDE doubles the width so that the part outside the glyph is the given width.
 */
public enum StrokePosition {
    CENTER,
    OUTSIDE;

    public static final List<StrokePosition> entries = List.of(values());
}
