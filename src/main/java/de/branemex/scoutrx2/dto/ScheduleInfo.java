/*
 * Plain mutable holder for one timer: id, mode as a raw int, start hour and minute, seven weekday
 * flags and an active flag, each set through the constructor or a setter. Unlike Schedule, it has
 * no map id, favorites, parceling, equality or day logic.
 */
package de.branemex.scoutrx2.dto;

/**
 * Schedule data model
 */
public class ScheduleInfo {
    /**
     * Starts at -1 and the other fields at 0 or false, so a default instance is inactive, unlike
     * Schedule, which defaults to active.
     */
    private int id_ = -1;
    /**
     * Stored as a plain number; no mapping to Schedule.Mode happens here, so any int is accepted.
     */
    private int mode_ = 0;
    private int hour_ = 0;
    private int minute_ = 0;
    private boolean sun_ = false;
    private boolean mon_ = false;
    private boolean tue_ = false;
    private boolean wed_ = false;
    private boolean thu_ = false;
    private boolean fri_ = false;
    private boolean sat_ = false;
    private boolean active_ = false;

    public ScheduleInfo() {
    }

    /**
     * Copies the arguments one to one without checking ranges; hour or minute values out of range
     * are kept as given.
     */
    public ScheduleInfo(int id, int mode, int hour, int minute, boolean sun, boolean mon, boolean tue, boolean wed,
                        boolean thu, boolean fri, boolean sat, boolean active) {
        id_ = id;
        mode_ = mode;
        hour_ = hour;
        minute_ = minute;
        sun_ = sun;
        mon_ = mon;
        tue_ = tue;
        wed_ = wed;
        thu_ = thu;
        fri_ = fri;
        sat_ = sat;
        active_ = active;
    }

    public int getId() {
        return id_;
    }

    public void setId(int id) {
        id_ = id;
    }

    public int getMode() {
        return mode_;
    }

    public void setMode(int mode) {
        mode_ = mode;
    }

    public int getHour() {
        return hour_;
    }

    public void setHour(int hour) {
        hour_ = hour;
    }

    public int getMinute() {
        return minute_;
    }

    public void setMinute(int minute) {
        minute_ = minute;
    }

    public boolean isSun() {
        return sun_;
    }

    public void setSun(boolean sun) {
        sun_ = sun;
    }

    public boolean isMon() {
        return mon_;
    }

    public void setMon(boolean mon) {
        mon_ = mon;
    }

    public boolean isTue() {
        return tue_;
    }

    public void setTue(boolean tue) {
        tue_ = tue;
    }

    public boolean isWed() {
        return wed_;
    }

    public void setWed(boolean wed) {
        wed_ = wed;
    }

    public boolean isThu() {
        return thu_;
    }

    public void setThu(boolean thu) {
        thu_ = thu;
    }

    public boolean isFri() {
        return fri_;
    }

    public void setFri(boolean fri) {
        fri_ = fri;
    }

    public boolean isSat() {
        return sat_;
    }

    public void setSat(boolean sat) {
        sat_ = sat;
    }

    public boolean isActive() {
        return active_;
    }

    public void setActive(boolean active) {
        active_ = active;
    }
}
