/*
 * Map area that always reports blocked and never favorite. It can be built from an Android Rect,
 * whose left, top, right and bottom become the two corners.
 */
package de.branemex.scoutrx2.dto;

import android.graphics.Rect;

public class MapBlockedArea extends MapArea {

    public MapBlockedArea(int id, int ltx, int lty, int rbx, int rby) {
        super(id, ltx, lty, rbx, rby);
    }

    /**
     * Uses -1 as the id and copies the rectangle's fields as they are, without normalizing.
     */
    public static MapBlockedArea fromRect(Rect rect) {
        return new MapBlockedArea(-1, rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public String toString() {
        return "MapBlockedArea{" +
          "id=" + id +
          ", ltx=" + ltx +
          ", lty=" + lty +
          ", rbx=" + rbx +
          ", rby=" + rby +
          ", editing=" + editing.get() +
          '}';
    }

    @Override
    public boolean isBlocked() {
        return true;
    }

    @Override
    public boolean isFavorite() {
        return false;
    }
}
