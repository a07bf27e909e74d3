/*
 * Mutable holder for map metadata: the id and name, a date and checksum kept as strings, and
 * counts of cells, favorites, blocks and labels. Counts default to 0 and strings to null until
 * set. toString prints every field.
 */
package de.branemex.scoutrx2.dto;

public class MapMetaData {
  int mapid;
  String mapname;
  /**
   * Kept as plain text; nothing here parses or checks its format.
   */
  String date;
  String checksum;
  int cells;
  int favorites;
  int blocks;
  int labels;

  public int getMapid() {
    return mapid;
  }

  public void setMapid(int mapid) {
    this.mapid = mapid;
  }

  public String getMapname() {
    return mapname;
  }

  public void setMapname(String mapname) {
    this.mapname = mapname;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getChecksum() {
    return checksum;
  }

  public void setChecksum(String checksum) {
    this.checksum = checksum;
  }

  public int getCells() {
    return cells;
  }

  public void setCells(int cells) {
    this.cells = cells;
  }

  public int getFavorites() {
    return favorites;
  }

  public void setFavorites(int favorites) {
    this.favorites = favorites;
  }

  public int getBlocks() {
    return blocks;
  }

  public void setBlocks(int blocks) {
    this.blocks = blocks;
  }

  public int getLabels() {
    return labels;
  }

  public void setLabels(int labels) {
    this.labels = labels;
  }

  @Override
  public String toString() {
    return "MapMetaData{" +
      "mapid=" + mapid +
      ", mapname='" + mapname + '\'' +
      ", date=" + date +
      ", checksum='" + checksum + '\'' +
      ", cells=" + cells +
      ", favorites=" + favorites +
      ", blocks=" + blocks +
      ", labels=" + labels +
      '}';
  }

}
