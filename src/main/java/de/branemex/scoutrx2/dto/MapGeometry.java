/*
 * Decodes a little-endian binary map into a flat list of cells. The buffer starts with nine 4-byte
 * header values, among them the block grid size nb2_ and the cells per block side nc2_. Next comes
 * one block index per grid slot. Each valid index is followed by nc2_ × nc2_ short cell codes.
 * Cells with a known region are placed at global coordinates and collected.
 */
package de.branemex.scoutrx2.dto;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MapGeometry {
    private static final String TAG = "MapGeometry";
    int nob_;
    int noh_;
    int nc2_;
    int nb2_;
    int cri_;
    int crj_;
    int loc_;
    int los_;
    int noj_;
    private List<Cell> cells_ = new ArrayList<>();

    public List<Cell> getCells() {
        return cells_;
    }

    /**
     * Expects a buffer that was just written to: flip sets the limit to the current position and
     * rewinds to 0. An empty buffer leaves the cells unchanged. Repeated calls append to the same
     * list.
     */
    public void structurize(ByteBuffer bb) {

        if (bb.capacity() < 1) return;
        bb.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) bb).flip();
        nob_ = bb.getInt();
        noh_ = bb.getInt();
        nc2_ = bb.getInt();
        nb2_ = bb.getInt();
        cri_ = bb.getInt();
        crj_ = bb.getInt();
        // Scales the float by 100 and rounds half up for non-negative values, so 0.05 becomes 5.
        loc_ = (int) (bb.getFloat() * 100 + 0.5);
        los_ = (int) (bb.getFloat() * 100 + 0.5);
        noj_ = bb.getInt();
        // With nb2_ = 4 there are 16 block slots, so valid indices run from 0 to 15.
        int nbb = nb2_ * nb2_; // # of blocks

        // read block tree
        for (int ty = 0; ty < nb2_; ty++) for (int tx = 0; tx < nb2_; tx++) {
            bb.order(ByteOrder.LITTLE_ENDIAN);
            int bidx = bb.getInt();
            // Only an index from 0 to nbb-1 is followed by cell data. Any other value consumes
            // just its 4 bytes, and that slot adds no cells.
            if (bidx > -1 && bidx < nbb) {
                Timber.d("Blockindex: " + bidx);
                for (int iy = 0; iy < nc2_; iy++)
                    for (int ix = 0; ix < nc2_; ix++) {
                        bb.order(ByteOrder.LITTLE_ENDIAN);
                        short tcell = bb.getShort();
                        // Unknown cells are still read, which keeps the buffer aligned, but they
                        // are not added.
                        if (Cell.translateRegion(tcell) != Cell.Region.Unknown) {
                            final Cell c = translateCoordinate(tx, ty, ix, iy);
                            c.setRegionRaw(tcell);
                            cells_.add(c);
                        }
                    }
            }
        }
    }

    /**
     * The global coordinate is the block position times the block width plus the offset inside the
     * block. With nc2_ = 16, tx = 2 and ex = 3, x is 35.
     */
    public Cell translateCoordinate(int tx, int ty, int ex, int ey) {
        return new Cell(tx * nc2_ + ex, ty * nc2_ + ey, loc_);
    }
}
