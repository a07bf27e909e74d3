/*
 * Reply listing favorite areas; it does not extend BaseResponse, so it carries no error code.
 */
package de.branemex.scoutrx2.msgs;

import androidx.databinding.ObservableBoolean;

import com.google.common.collect.Lists;

import de.branemex.scoutrx2.dto.MapFavoriteArea;

import java.util.List;

public class GetFavoriteListResponse {
    int count;
    List<MapFavoriteArea> favorites;

    public int getCount() {
        return count;
    }

    /**
     * The reported count takes priority over the list. Zero returns a new empty list; otherwise
     * each favorite gets a fresh editing flag set to false on every call.
     */
    public List<MapFavoriteArea> getFavorites() {
        if (count == 0)
            return Lists.newArrayList();

        for (MapFavoriteArea f:favorites) {
            f.editing = new ObservableBoolean(false);
        }

        return favorites;
    }
}
