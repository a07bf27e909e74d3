/*
 * Decodes a little-endian byte buffer into a square block of Cell objects. The buffer holds three
 * ints (block width, then two base coordinates) followed by one short per cell, row by row. Every
 * successful call appends to the same cells_ list without clearing it, so repeated calls
 * accumulate cells.
 */
package de.branemex.scoutrx2.dto;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class UpdatedMapGeometry {

    private static final String TAG = "UpdatedMapGeometry";
    int cri_;
    int crj_;
    int nc2_;
    /**
     * Passed unchanged to every Cell built by translateCoordinate.
     */
    int loc_ = 6;
    private List< Cell > cells_ = new ArrayList< Cell >();

    public List< Cell > getCells() {
        return cells_;
    }

    public void structurize( ByteBuffer data_decoded ) {

        // An empty buffer leaves the fields and cells untouched.
        if( 1 > data_decoded.capacity() )
            return;

        data_decoded.order( ByteOrder.LITTLE_ENDIAN );

        ( (Buffer) data_decoded ).flip();
        if( data_decoded.remaining() < 3 * 4 )
            return;

        nc2_ = data_decoded.getInt();
        cri_ = data_decoded.getInt();
        crj_ = data_decoded.getInt();

        // The long multiply keeps the size check from overflowing. A width of 10 needs 200 bytes
        // after the 12-byte header. If the check fails, the three header fields are already
        // updated but no cells are added.
        if( nc2_ < 0 || (long) nc2_ * nc2_ * 2 > data_decoded.remaining() )
            return;

        for( int y = 0; y < nc2_; ++y ) {
            for( int x = 0; x < nc2_; ++x ) {
                data_decoded.order( ByteOrder.LITTLE_ENDIAN );
                short reg = data_decoded.getShort();

                Cell cell = translateCoordinate( x, y );
                cell.setRegionRaw( reg );
                cells_.add( cell );
            }
        }
    }

    /**
     * Shifts each offset by the base coordinate minus 6, so cri_=50 and x=0 give i=44. The
     * y-derived value is passed to Cell first.
     */
    public Cell translateCoordinate( int x, int y ) {
        int i  = cri_ - 6 + x;
        int j  = crj_ - 6 + y;
        return new Cell( j, i, loc_ );
    }
}
