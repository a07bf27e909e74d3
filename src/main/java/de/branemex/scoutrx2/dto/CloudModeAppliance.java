/*
 * Represents an appliance reached through the cloud, built from a nested configuration map by
 * fromMap. The map's state section is turned into JSON and parsed with Gson to get a typed State.
 * The ident section supplies the name, FabNumber and software IDs. The connected and active flags
 * come from the state status, and local presence comes from setLocalDiscovered.
 */
package de.branemex.scoutrx2.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.branemex.scoutrx2.msgs.EnumTypeAdapter;
import de.branemex.scoutrx2.rest.msgs.State;
import de.branemex.scoutrx2.utils.ByteStringAdapter;
import de.branemex.scoutrx2.utils.Collections2;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public class CloudModeAppliance extends Appliance implements Serializable {
    String fabNr;
    boolean connected;
    String host;
    String groupId;
    State state;

    /**
     * Set only through setLocalDiscovered and reported by isLocalConnected.
     */
    boolean isLocalDiscovered = false;

    @Override
    public State getState() {
        return state;
    }

    @Override
    public void setState(State state) {
        this.state = state;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public String getHostname() {
        return host;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getFabNr() {
        return fabNr;
    }

    public void setFabNr(String fabNr) {
        this.fabNr = fabNr;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public static CloudModeAppliance fromMap(Map<String, Object> config) {

        // Expects the keys ident and state, and ident must contain DeviceIdentLabel; if one is
        // missing, a NullPointerException is thrown further down.
        Map ident = (Map) config.get("ident");
        Map stateMap = (Map) config.get("state");
        Map identLabelMap = (Map) ((Map) ident).get("DeviceIdentLabel");

        // The adapters let Gson handle ByteString and enum fields while turning the raw state map
        // into a State.
        Gson gson = new GsonBuilder().
                registerTypeAdapter(ByteString.class, new ByteStringAdapter()).
                registerTypeHierarchyAdapter(Enum.class, new EnumTypeAdapter()).
                create();

        String json = gson.toJson(stateMap);
        State state = gson.fromJson(json, State.class);

        String deviceName = (String) ident.get("DeviceName");
        String fabNumber = (String) identLabelMap.get("FabNumber");
        // A null or empty DeviceName becomes Robot Cleaner.
        if(deviceName == null || deviceName.length() == 0) deviceName = "Robot Cleaner";

        boolean connected;
        // Status 255 marks the device as not connected, and any other status counts as connected;
        // the same flag also sets active.
        if(state.getStatus() != 255) {
            connected = true;
        } else {
            connected = false;
        }

        String host = (String) config.get("host");
        String groupId = (String) config.get("groupId");
        // SWIDs must be a list of numeric strings, because parseInt throws on anything else.
        List<Integer> swVersions = Collections2.map((List<String>) ((Map) ident.get("DeviceIdentLabel")).get("SWIDs"), s -> Integer.parseInt(s));

        // Needs at least four entries: index 1 is the software version and index 3 the hardware
        // version, so [5, 12, 7, 3] gives 12 and 3.
        int softVersion = swVersions.get(1);
        int hardVersion = swVersions.get(3);

        CloudModeAppliance app = new CloudModeAppliance();
        app.setDeviceName(deviceName);
        app.setConnected(connected);
        app.setFabNr(fabNumber);
        app.setHost(host);
        app.setActive(connected);
        app.setGroupId(groupId);
        app.setSwVersion(softVersion);
        app.setHwVersion(hardVersion);
        app.setState(state);
        return app;
    }

    public void setLocalDiscovered(boolean isLocalDiscovered) {
        this.isLocalDiscovered = isLocalDiscovered;
    }

    @Override
    public boolean isCloudConnected() {
        // Active is set from fromMap's status check; highlighted is inherited from Appliance.
        return isActive() || isHighlighted();
    }

    @Override
    public boolean isLocalConnected() {
        return this.isLocalDiscovered;
    }

    @Override
    public String toString() {
        return "CloudModeAppliance{" +
                "fabNr='" + fabNr + '\'' +
                ", connected=" + connected +
                ", host='" + host + '\'' +
                ", groupId='" + groupId + '\'' +
                ", state=" + state +
                ", isLocalDiscovered=" + isLocalDiscovered +
                '}';
    }
}
