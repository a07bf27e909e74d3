/*
 * Holds one service found by DNS-based discovery: address, port, name, type and hostname. It also
 * holds the TXT record map, from which the pairing mode, robot name, software version and group id
 * are read on demand. Group and video keys are attached separately through setters. Fields that
 * are never set keep the defaults "localhost", -1 and "NA". Equality rests on port, address and
 * name only.
 */
package de.branemex.scoutrx2.dto;

import java.io.Serializable;
import java.util.Map;

public class DnsService implements Serializable {
    /**
     * These defaults stay until a constructor or setter replaces them.
     */
    private String address_ = "localhost";
    private int port_ = -1;
    private String name_ = "NA";
    private String type_ = "NA";
    private String hostname_;

    private String groupKey_;
    /**
     * Raw TXT key/value pairs. Every TXT-based getter reads this map directly, so setTxtRecordData
     * must be called before any of them.
     */
    private Map<String, Object> txtRecordData_;
    private String videoKey_;

    public DnsService() {
    }


    public DnsService(String address_, int port_, String name_, String type_, String hostname_) {
        this.address_ = address_;
        this.port_ = port_;
        this.name_ = name_;
        this.type_ = type_;
        this.hostname_ = hostname_;
    }

    /**
     * Sets only name and type, so the address stays "localhost" and the port stays -1.
     */
    public DnsService(String name_, String type_) {
        this.name_ = name_;
        this.type_ = type_;
    }

    public String getVideoKey() {
        return videoKey_;
    }

    public void setVideoKey(String videoKey_) {
        this.videoKey_ = videoKey_;
    }

    public String getGroupKey() {
        return groupKey_;
    }

    public void setGroupKey(String groupKey_) {
        this.groupKey_ = groupKey_;
    }

    /**
     * True when the "pairing" entry is either the string "true" or Boolean true. Values such as
     * "TRUE", "1" or a missing key give false.
     */
    public boolean isPairingMode() {
        return txtRecordData_.containsKey("pairing") &&
          (txtRecordData_.get("pairing").equals("true") || txtRecordData_.get("pairing").equals(new Boolean(true)));
    }

    /**
     * Casts to String, so a non-string value throws ClassCastException. A missing key yields null.
     */
    public String getRobotSoftwareVersion() {
        return (String) txtRecordData_.get("devvers");
    }

    public String getRobotName() {
        return (String) txtRecordData_.get("devicename");
    }

    public String getGroupId() {
        return (String) txtRecordData_.get("group");
    }

    public String getHostname() {
        return hostname_;
    }

    public void setHostname(String hostname_) {
        this.hostname_ = hostname_;
    }

    public String getAddress() {
        return address_;
    }

    public void setAddress(String address_) {
        this.address_ = address_;
    }

    public int getPort() {
        return port_;
    }

    public void setPort(int port_) {
        this.port_ = port_;
    }

    public String getName() {
        return name_;
    }

    public void setName(String name_) {
        this.name_ = name_;
    }

    public String getType() {
        return type_;
    }

    public void setType(String type_) {
        this.type_ = type_;
    }

    public void setTxtRecordData(Map<String, Object> txtRecordData_) {
        this.txtRecordData_ = txtRecordData_;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DnsService that = (DnsService) o;

        if (port_ != that.port_) return false;
        // A null address or name makes two distinct instances unequal. Type, hostname, keys and
        // TXT data play no part.
        if (address_ == null || !address_.equals(that.address_))
            return false;
        return name_ != null && name_.equals(that.name_);

    }

    @Override
    public String toString() {
        return "DnsService{" +
          "address_='" + address_ + '\'' +
          ", port_=" + port_ +
          ", name_='" + name_ + '\'' +
          ", type_='" + type_ + '\'' +
          ", hostname_='" + hostname_ + '\'' +
          ", groupKey_='" + groupKey_ + '\'' +
          ", txtRecordData_=" + txtRecordData_ +
          '}';
    }

    @Override
    public int hashCode() {
        // Mixes address, port, name, type and the pairing flag with the usual 31 multiplier. A
        // null field counts as 0.
        int result = address_ != null ? address_.hashCode() : 0;
        result = 31 * result + port_;
        result = 31 * result + (name_ != null ? name_.hashCode() : 0);
        result = 31 * result + (type_ != null ? type_.hashCode() : 0);
        result = 31 * result + (isPairingMode() ? 1 : 0);
        return result;
    }
}
