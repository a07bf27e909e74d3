/*
 * Named favorite map area that is never blocked. It carries a transient num value with a default
 * of 3. It extends the base snapshot cycle so that reverting also restores the name.
 */
package de.branemex.scoutrx2.dto;

import android.graphics.Rect;

public class MapFavoriteArea extends MapArea {
    String name;
    /**
     * Transient, so serializers that honour the modifier skip it.
     */
    transient int num = 3;

    public MapFavoriteArea(int id, int ltx, int lty, int rbx, int rby) {
        super(id, ltx, lty, rbx, rby);
    }

    /**
     * Sets the id to -1 and copies the corners without normalizing. The name stays null until set.
     */
    public static MapFavoriteArea fromRect(Rect rect) {
        return new MapFavoriteArea(-1, rect.left, rect.top, rect.right, rect.bottom);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public void revertToOriginal() {
        super.revertToOriginal();
        if (originalState != null)
            this.name = ((MapFavoriteArea) originalState).name;
    }

    @Override
    public String toString() {
        return "MapFavoriteArea{" +
          "id=" + id +
          ", ltx=" + ltx +
          ", lty=" + lty +
          ", rbx=" + rbx +
          ", rby=" + rby +
          ", label='" + name + '\'' +
          ", num=" + num +
          ", editing=" + editing.get() +
          '}';
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public boolean isFavorite() {
        return true;
    }
}
