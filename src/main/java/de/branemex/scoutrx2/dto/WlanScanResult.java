/*
 * Wraps the list of scan items that Gson reads from the JSON "Result" field.
 */
package de.branemex.scoutrx2.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WlanScanResult {
    @SerializedName("Result")
    List<WlanScanItem> items;

    public List<WlanScanItem> getItems() {
        return items;
    }

    /**
     * Gives a result whose list is never null, unlike a parsed one: Gson leaves items null when
     * "Result" is absent.
     */
    public static WlanScanResult emptyResult() {
        WlanScanResult result = new WlanScanResult();
        result.items = new ArrayList<>();
        return result;
    }
}
