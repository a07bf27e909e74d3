/*
 * Gson target for a full map response: the encoded geometry string plus the block, favorite and
 * label list responses. cells() turns the geometry string into a list of cells.
 */
package de.branemex.scoutrx2.dto;

import com.google.gson.annotations.SerializedName;

import de.branemex.scoutrx2.msgs.GetBlockListResponse;
import de.branemex.scoutrx2.msgs.GetFavoriteListResponse;
import de.branemex.scoutrx2.msgs.GetLabelListResponse;
import de.branemex.scoutrx2.utils.MapDataParser;

import java.util.List;

import timber.log.Timber;

/**
 * This class provides access to the complete map data (geometry, favorites, blocks, labels)
 */
public class MapData {
    public String mapdata;

    @SerializedName("Block")
    public GetBlockListResponse block;

    @SerializedName("Favorite")
    public GetFavoriteListResponse favorite;

    @SerializedName("Label")
    public GetLabelListResponse label;

    /**
     * Parses mapdata afresh on every call and logs the cell count. Nothing is cached, so keep the
     * returned list rather than calling this repeatedly.
     */
    public List<Cell> cells() {
        MapGeometry mapGeometry = MapDataParser.parseFullMap(mapdata);
        Timber.d("map data received %d", mapGeometry.getCells().size());
        return mapGeometry.getCells();
    }
}
