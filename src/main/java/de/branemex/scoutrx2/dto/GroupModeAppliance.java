/*
 * Describes an appliance reached in group mode. It adds network details (address, hostname, port),
 * a soft-AP flag, the home Wi-Fi, a fab number and a device version to the inherited appliance
 * state. It counts as locally connected whenever the inherited active or highlighted flag is set.
 * It never reports a cloud connection.
 */
package de.branemex.scoutrx2.dto;

import java.io.Serializable;

public class GroupModeAppliance extends Appliance implements Serializable {
    /**
     * These fields are package-private, so classes in the same package can fill them directly
     * without the setters.
     */
    String address;
    String hostname;
    boolean isSoftAP;
    int port;
    String fabNumber;
    String devvers;
    String homeWifi;
    /**
     * Printed by toString, but no getter or setter here reads or writes it.
     */
    boolean paring;

    public boolean isSoftAP() {
        return isSoftAP;
    }

    public void setSoftAP(boolean softAP) {
        isSoftAP = softAP;
    }

    public String getHomeWifi() {
        return homeWifi;
    }

    public void setHomeWifi(String homeWifi) {
        this.homeWifi = homeWifi;
    }

    /**
     * Returns this class's own hostname field.
     */
    @Override
    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getFabNumber() {
        return fabNumber;
    }

    public void setFabNumber(String fabNumber) {
        this.fabNumber = fabNumber;
    }

    public String getDevvers() {
        return devvers;
    }

    public void setDevvers(String devvers) {
        this.devvers = devvers;
    }

    @Override
    public boolean isLocalConnected() {
        return isActive() || isHighlighted();
    }

    @Override
    public String toString() {
        return "GroupModeAppliance{" +
          "address='" + address + '\'' +
          ", port=" + port +
          ", hostname='" + hostname + '\'' +
          ", groupId='" + groupId + '\'' +
          ", groupKey='" + groupKey + '\'' +
          ", videoKey='" + videoKey + '\'' +
          ", fabNumber='" + fabNumber + '\'' +
          ", paring=" + paring +
          ", isSoftAP=" + isSoftAP +
          ", name='" + name + '\'' +
          ", active=" + active +
          ", highlighted=" + highlighted +
          ", swVersion=" + swVersion +
          ", hwVersion=" + hwVersion +
          ", state=" + state +
          '}';
    }

    @Override
    public boolean isCloudConnected() {
        return false;
    }
}
