/*
 * Base for rectangular map regions given by two corner points; each subclass decides whether the
 * area is blocked or a favorite. Editing follows a snapshot cycle. First cloneOriginalState stores
 * a shallow copy. Then offset and the setters change the coordinates. Finally revertToOriginal
 * restores the id and corners and clears the edited flag. normalize reorders the corners, and rect
 * and rectF turn them into Android rectangles.
 */
package de.branemex.scoutrx2.dto;

import android.graphics.Rect;
import android.graphics.RectF;

import androidx.databinding.ObservableBoolean;

public abstract class MapArea implements Cloneable {
    int id;
    int ltx;
    int lty;
    int rbx;
    int rby;

    /**
     * UI-only state, marked transient so serializers that honour the modifier leave it out.
     */
    private transient boolean edited = false;

    public transient boolean created = false;
    public transient boolean deleted = false;
    public transient ObservableBoolean editing = new ObservableBoolean(false);

    protected MapArea originalState;

    public MapArea(int id, int ltx, int lty, int rbx, int rby) {
        this.id = id;
        this.ltx = ltx;
        this.lty = lty;
        this.rbx = rbx;
        this.rby = rby;
    }


    public abstract boolean isBlocked();
    public abstract boolean isFavorite();


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLtx(int ltx) {
        this.ltx = ltx;
    }

    public void setLty(int lty) {
        this.lty = lty;
    }

    public void setRbx(int rbx) {
        this.rbx = rbx;
    }

    public void setRby(int rby) {
        this.rby = rby;
    }

    public int getLtx() {
        return ltx;
    }

    public int getLty() {
        return lty;
    }

    public int getRbx() {
        return rbx;
    }

    public int getRby() {
        return rby;
    }

    public RectF rectF() {
        return new RectF(ltx, lty, rbx, rby);
    }

    public Rect rect() {
        return new Rect(ltx, lty, rbx, rby);
    }

    public boolean isEdited() {
        return edited;
    }

    /**
     * Object.clone makes a shallow copy, so the snapshot shares the editing ObservableBoolean with
     * this object. MapArea implements Cloneable, so Object.clone itself does not throw here.
     */
    public void cloneOriginalState() {
        try {
            this.originalState = (MapArea) clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * With no prior snapshot, the coordinates stay as they are and only the edited flag is
     * cleared.
     */
    public void revertToOriginal() {
        if (originalState != null) {
            this.id = originalState.id;
            this.ltx = originalState.ltx;
            this.lty = originalState.lty;
            this.rbx = originalState.rbx;
            this.rby = originalState.rby;
        }
        edited = false;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    /**
     * The old left and top values are saved first, because ltx and lty are overwritten before rbx
     * and rby are computed. Afterwards ltx <= rbx and lty >= rby. For example, (10, 2)-(4, 8)
     * becomes (4, 8)-(10, 2).
     */
    public void normalize() {
        int oldLtx = ltx;
        int oldLty = lty;
        ltx = Math.min(oldLtx, rbx);
        lty = Math.max(oldLty, rby);

        rbx = Math.max(oldLtx, rbx);
        rby = Math.min(oldLty, rby);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a blocked area and a favorite area with equal id and
        // corners are not equal. Transient flags are ignored.
        if (o == null || getClass() != o.getClass()) return false;

        MapArea mapBlock = (MapArea) o;

        if (id != mapBlock.id) return false;
        if (ltx != mapBlock.ltx) return false;
        if (lty != mapBlock.lty) return false;
        if (rbx != mapBlock.rbx) return false;
        return rby == mapBlock.rby;

    }

    /**
     * Compares only the corners and ignores both id and class.
     */
    public boolean equalRects(MapArea mapBlock) {
        if (ltx != mapBlock.ltx) return false;
        if (lty != mapBlock.lty) return false;
        if (rbx != mapBlock.rbx) return false;
        return rby == mapBlock.rby;
    }


    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + ltx;
        result = 31 * result + lty;
        result = 31 * result + rbx;
        result = 31 * result + rby;
        return result;
    }

    @Override
    public String toString() {
        return "MapBlock{" +
          "id=" + id +
          ", ltx=" + ltx +
          ", lty=" + lty +
          ", rbx=" + rbx +
          ", rby=" + rby +
          ", editing=" + editing.get() +
          '}';
    }

    /**
     * Moves both corners by the same delta, so the size is kept, and marks the area edited. For
     * example, offset(5, -3) turns (4, 8)-(10, 2) into (9, 5)-(15, -1).
     */
    public void offset(int xd, int yd) {
        setEdited(true);
        ltx += xd;
        lty += yd;
        rbx += xd;
        rby += yd;
    }
}
