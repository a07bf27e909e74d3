/*
 * Serializable record of a connected peer: a string id, a nickname, a serial and a connection
 * number. pid parses the id into an int. login reports whether the connection number marks the
 * peer as logged in.
 */
package de.branemex.scoutrx2.dto;

import java.io.Serializable;

public class PeerInfo implements Serializable {
    private String peerId;
    private String nickName;
    private String serial;
    private String connectNum;

    public PeerInfo() {
    }

    public PeerInfo(String peerId, String nickName, String serial, String connectNum) {
        this.peerId = peerId;
        this.nickName = nickName;
        this.serial = serial;
        this.connectNum = connectNum;
    }


    /**
     * Integer.valueOf turns "7" into 7 and throws NumberFormatException for a non-numeric id such
     * as "abc".
     */
    public int pid() {
        return Integer.valueOf(peerId);
    }

    public String name() {
        return nickName;
    }


    /**
     * True only when connectNum is exactly "1". Values such as "0", "" or "11" give false.
     */
    public boolean login() {
        return !connectNum.isEmpty() && connectNum.equals("1");
    }

    public String getPeerId() {
        return peerId;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setConnectNum(String connectNum) {
        this.connectNum = connectNum;
    }

    @Override
    public String toString() {
        return "PeerInfo{" +
          "peerId='" + peerId + '\'' +
          ", nickName='" + nickName + '\'' +
          ", serial='" + serial + '\'' +
          ", connectNum='" + connectNum + '\'' +
          '}';
    }
}
