/*
 * Decodes a hex string into bytes, one byte per two characters, and hands the buffer to a geometry
 * object's structurize to build the map model. Full and updated maps go through the same decoding
 * and differ only in the target type.
 */
package de.branemex.scoutrx2.utils;

import de.branemex.scoutrx2.dto.MapGeometry;
import de.branemex.scoutrx2.dto.UpdatedMapGeometry;

import java.nio.ByteBuffer;

import timber.log.Timber;

public class MapDataParser {
    public static final String TAG = "MapDataParser";

    public static MapGeometry parseFullMap(String mapData) {
        Timber.d("EVT: FullMap");
        // Integer division drops an odd trailing character; "0aff" gives 2 bytes.
        int fullMapDataLength = mapData.length() / 2;
        Timber.d("[Map] Size: " + fullMapDataLength);
        ByteBuffer fullMapData = ByteBuffer.allocate(fullMapDataLength);
        for (int i = 0; i < fullMapDataLength; i++) {
            String str = mapData.substring(i * 2, i * 2 + 2);
            // parseInt throws NumberFormatException on a non-hex pair; "ff" parses to 255, which
            // the cast turns into byte -1.
            fullMapData.put((byte) (Integer.parseInt(str, 16) & 0xFF));
        }
        MapGeometry mapGeo = new MapGeometry();
        // The buffer is passed without flip or rewind, so its position equals its limit and
        // relative reads would find nothing remaining.
        mapGeo.structurize(fullMapData);
        Timber.d("Cell length : " + mapGeo.getCells().size());
        return mapGeo;
    }

    public static UpdatedMapGeometry parseUpdatedMap(String mapData) {
        Timber.d("EVT: UpdatedMap");
        int updatedMapLength = mapData.length() / 2;
        Timber.d("[Map] Size: " + updatedMapLength);

        ByteBuffer updatedMapData = ByteBuffer.allocate(updatedMapLength);

        for (int i = 0; i < updatedMapLength; i++) {
            String str = mapData.substring(i * 2, i * 2 + 2);
            updatedMapData.put((byte) (Integer.parseInt(str, 16) & 0xFF));
        }

        UpdatedMapGeometry updatedMapGeo = new UpdatedMapGeometry();
        updatedMapGeo.structurize(updatedMapData);
        return updatedMapGeo;
    }
}
