/*
 * Reply with a map count and the decoded MapInfo list, returned unchanged or null when absent.
 */
package de.branemex.scoutrx2.msgs;

import de.branemex.scoutrx2.dto.MapInfo;

import java.util.List;

public class GetMapListResponse extends BaseResponse {
    int count;
    List<MapInfo> maps;

    public int getCount() {
        return count;
    }

    public List<MapInfo> getMaps() {
        return maps;
    }
}
