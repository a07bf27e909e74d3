/*
 * Reply listing the blocked areas of one map.
 */
package de.branemex.scoutrx2.msgs;

import androidx.databinding.ObservableBoolean;

import com.google.common.collect.Lists;

import de.branemex.scoutrx2.dto.MapBlockedArea;

import java.util.List;

public class GetBlockListResponse extends BaseResponse {
    int count;
    List<MapBlockedArea> blocks;

    public int getCount() {
        return count;
    }

    /**
     * The reported count takes priority over the list. Zero returns a new empty list even when
     * blocks is set; otherwise each block gets a fresh editing flag set to false on every call.
     */
    public List<MapBlockedArea> getBlocks() {
        if (count == 0)
            return Lists.newArrayList();

        for (MapBlockedArea b:blocks) {
            b.editing = new ObservableBoolean(false);
        }

        return blocks;
    }
}
