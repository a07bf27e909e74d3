/*
 * Models one map grid cell: integer grid indices i and j, a Region classifying the cell, and
 * optional drawing coordinates computed from a resolution. The region can come from a raw 16-bit
 * value through setRegionRaw, whose upper four bits translateRegion decodes. Cells travel as
 * Parcelables carrying only i, j and the region ordinal. Equality and hashing also look only at i,
 * j and r, so coordinates and the raw value affect neither.
 */
package de.branemex.scoutrx2.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;

public class Cell implements Parcelable {
    /**
     * -1 marks an index that was never set; the SerializedName keys are the names Gson reads and
     * writes.
     */
    @SerializedName("i") public int i = -1;
    @SerializedName("j") public int j = -1;
    @SerializedName("r") public Region r = Region.Unknown;

    /**
     * Transient, so Gson skips them; only the resolution constructors set them, and they stay 0
     * otherwise.
     */
    private transient int mapX = 0;
    private transient int mapY = 0;
    /**
     * Last raw value given to setRegionRaw, or -1 if there was none; setR and setRegion leave it
     * unchanged.
     */
    private short rRaw = -1;

    public Cell() {
    }

    public Cell(int i, int j) {
        this.i = i;
        this.j = j;
    }

    public Cell(int i, int j, int resolution) {
        this.i = i;
        this.j = j;
        // Example: i=3, j=2 and resolution=10 give x=30 and y=-20; j is negated while i is not.
        mapX = i * resolution;
        mapY = j * -1 * resolution;
    }

    public Cell(int i, int j, int resolution, Region r) {
        this.i = i;
        this.j = j;
        mapX = i * resolution;
        mapY = j * -1 * resolution;
        this.r = r;
    }

    public Cell(Parcel p) {
        this.i = p.readInt();
        this.j = p.readInt();
        // Relies on writeToParcel writing the ordinal third; the ordinal is decoded against the
        // current order of the Region constants.
        this.r = Region.values()[p.readInt()];
    }

    public void setR(Region r) {
        this.r = r;
    }

    public int getI() {
        return i;
    }

    public int getJ() {
        return j;
    }

    public Region getR() {
        return r;
    }

    public short getRRaw() {
        return this.rRaw;
    }

    public int i() {
        return this.i;
    }

    public int j() {
        return this.j;
    }

    public int x() {
        return mapX;
    }

    public int y() {
        return mapY;
    }

    public Region r() {
        return this.r;
    }

    public void setRegion(Region r) {
        this.r = r;
    }

    public void setRegionRaw(short rRaw) {
        this.rRaw = rRaw;
        this.r = translateRegion(rRaw);
    }

    public static Region translateRegion(short r) {
        // Masking takes the unsigned 16 bits and the shift keeps the top four, so v ranges from 0
        // to 15 and the byte cast leaves it unchanged.
        int mask = 0x0FFFF & r;
        int v = (byte) (mask >> 12);

        boolean scouted = (v & 1) > 0;
        boolean cleaned = (v & 2) > 0;
        boolean obstacle = (v & 4) > 0;
        boolean block = (v & 8) > 0;

        // Scouted beats cleaned, and cleaned beats obstacle; block alone gives Unknown. Examples:
        // 0x5000 gives v=5 and Explored, 0xC000 gives v=12 and Block, 0x4000 gives Obstacle, and
        // 0x8000 gives Unknown.
        if(scouted) {
            return Region.Explored;
        }
        else if (cleaned) {
            return Region.Cleaned;
        }
        else if (obstacle) {
            return block ? Region.Block : Region.Obstacle;
        }
        else {
            return Region.Unknown;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.i);
        parcel.writeInt(this.j);
        // Only i, j and the ordinal are written, in the order the Parcel constructor reads them,
        // so a restored cell has mapX 0, mapY 0 and rRaw -1.
        parcel.writeInt(this.r.ordinal());
    }

    public static final Creator<Cell> CREATOR = new Creator<Cell>() {
        @Override
        public Cell createFromParcel(Parcel parcel) {
            return new Cell(parcel);
        }

        @Override
        public Cell[] newArray(int i) {
            return new Cell[i];
        }
    };

    public enum Region {
        Unknown,
        Explored,
        Cleaned,
        Obstacle,
        Block;

        /**
         * Looks the color up through the application instance on every call, so ScoutApplication
         * must be initialized; Unknown and any other value share the unknown color.
         */
        public int hexColor() {
            switch(this) {
                case Explored:
                    return ScoutApplication.getInstance().getColor(R.color.map_cell_explored);
                case Cleaned:
                    return ScoutApplication.getInstance().getColor(R.color.map_cell_cleaned);
                case Obstacle:
                    return ScoutApplication.getInstance().getColor(R.color.map_cell_obstacle);
                case Block:
                    return ScoutApplication.getInstance().getColor(R.color.map_cell_block);
                case Unknown:
                default:
                    return ScoutApplication.getInstance().getColor(R.color.map_cell_unknown);
            }
        }
    }

    @Override
    public String toString() {
        return "Cell{" +
                "i=" + i +
                ", j=" + j +
                ", r=" + r +
                '}';
    }

    @Override
    public int hashCode() {
        // Combines i, j and r in that order with multiplier 31, covering the same fields equals
        // compares.
        final int prime = 31;
        int result = 7;
        result = prime * result + i;
        result = prime * result + j;
        result = prime * result + r.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(other == null) return false;
        // Because of the getClass check, an instance of a subclass never equals a plain Cell.
        if(getClass() != other.getClass()) return false;

        Cell cell = (Cell) other;
        if(i != cell.i) return false;
        if(j != cell.j) return false;
        if(r != cell.r) return false;

        return true;
    }
}
