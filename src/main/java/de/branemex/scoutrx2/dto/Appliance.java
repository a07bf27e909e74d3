/*
 * Common state of a robot appliance that the app shows and connects to: group identity and keys,
 * name, list-display flags, versions and the last reported State. Getters and setters are plain
 * field access, while subclasses decide the hostname and which connections are up. Instances
 * travel in Intents and Bundles through Java serialization, so every field type, State included,
 * must itself be serializable.
 */
package de.branemex.scoutrx2.dto;

import de.branemex.scoutrx2.rest.msgs.State;

import java.io.Serializable;

/**
 * An appliance as listed and connected to by the app: either a cloud appliance (CloudModeAppliance)
 * or one found on the local network (GroupModeAppliance). Serializable, so it travels as the
 * "appliance" extra and argument.
 */
public abstract class Appliance implements Serializable {
    /**
     * Fields are package-private, so subclasses and other classes in this package can set them
     * directly.
     */
    String groupId;
    String groupKey;
    String videoKey;
    /**
     * The name is exposed as getDeviceName and setDeviceName; ChangeRobotNameActivity writes it
     * after a rename.
     */
    String name;
    boolean active;
    boolean highlighted;
    int swVersion;
    int hwVersion;
    /**
     * Last known robot status; it is null until set.
     */
    State state;

    public String getDeviceName() {
        return name;
    }

    public void setDeviceName(String name) {
        this.name = name;
    }

    /**
     * For a home network appliance, this value is the key AppliancesStore.findAppliance uses in
     * ChangeRobotNameActivity.
     */
    public abstract String getHostname();

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public int getSwVersion() {
        return swVersion;
    }

    public void setSwVersion(int swVersion) {
        this.swVersion = swVersion;
    }

    public int getHwVersion() {
        return hwVersion;
    }

    public void setHwVersion(int hwVersion) {
        this.hwVersion = hwVersion;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * Each subclass answers this from its own connection data.
     */
    public abstract boolean isCloudConnected();

    public abstract boolean isLocalConnected();
}
