/*
 * Read-only map label with an id, text and integer position x, y. There are no setters or
 * constructor, so the fields are filled from JSON by field name.
 */
package de.branemex.scoutrx2.dto;

/**
 * A text label placed on a map at (x, y); field names are the JSON keys of the label list.
 */
public class MapLabel {
    int id;
    String label;
    int x;
    int y;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toString() {
        // All four fields appear, for logging.
        return "MapLabel{" +
                "id=" + id +
                ", label='" + label + '\'' +
                ", x=" + x +
                ", y=" + y +
                '}';
    }
}
