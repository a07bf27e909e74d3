/*
 * Reply listing a map's labels. Unlike the block and favorite lists, getLabels returns the decoded
 * list unchanged, or null when absent.
 */
package de.branemex.scoutrx2.msgs;

import de.branemex.scoutrx2.dto.MapLabel;

import java.util.List;

public class GetLabelListResponse extends BaseResponse {
    int count;
    List<MapLabel> labels;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<MapLabel> getLabels() {
        return labels;
    }
}
