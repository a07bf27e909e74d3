/*
 * Plain holder for a map summary: id, name, and counts of cells, favorites and blocks. It has no
 * logic beyond getters and setters, and unset counts read as 0.
 */
package de.branemex.scoutrx2.dto;

public class MapInfo {
    int mapid;
    String mapname;
    int cells;
    int favorites;
    int blocks;

    public void setMapid(int mapid) {
          this.mapid = mapid;
      }

      public void setMapname(String mapname) {
          this.mapname = mapname;
      }

      public void setCells(int cells) {
          this.cells = cells;
      }

      public void setFavorites(int favorites) {
          this.favorites = favorites;
      }

      public void setBlocks(int blocks) {
          this.blocks = blocks;
      }

      public int getMapid() { return mapid;
      }

      public String getMapname() { return mapname;
      }

      public int getCells() { return cells;
      }

      public int getFavorites() { return favorites;
      }

      public int getBlocks() { return blocks;
      }
}
