/*
 * Describes a software package's update state: a description, the current and available versions,
 * and the device type. It also records whether a newer version exists and whether an update is
 * running.
 */
package de.branemex.scoutrx2.dto;

public class PackageUpdate {
    private String Description;
    private String currentVersion;
    private String availableVersion;
    /**
     * Boxed Booleans stay null until set. Unboxing an unset one into a boolean throws
     * NullPointerException, so callers must handle the null case.
     */
    private Boolean newerVersionAvailable;
    private String deviceType;
    private Boolean updateInProgress;


    public Boolean getUpdateInProgress() {
        return updateInProgress;
    }

    public void setUpdateInProgress(Boolean updateInProgress) {
        this.updateInProgress = updateInProgress;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getAvailableVersion() {
        return availableVersion;
    }

    public void setAvailableVersion(String availableVersion) {
        this.availableVersion = availableVersion;
    }

    public Boolean getNewerVersionAvailable() {
        return newerVersionAvailable;
    }

    public void setNewerVersionAvailable(Boolean newerVersionAvailable) {
        this.newerVersionAvailable = newerVersionAvailable;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
