/*
 * Holds one cleaning timer (id, mode, start hour and minute, seven weekday flags, active flag, map
 * id and favorite ids) and moves it between Android components as a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order. The other methods read only the in-memory
 * fields: getNextCleanDate finds the next start time after the device clock, isConflictWith checks
 * for a shared day at the same time, and daysString builds a localized day list. favoriteNames and
 * newItem are kept only in memory, never parceled and never compared.
 */
package de.branemex.scoutrx2.dto;

import android.os.Parcel;
import android.os.Parcelable;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

/**
 * Robot cleaning schedule
 */
public class Schedule implements Parcelable, Cloneable {
    /**
     * Filled once by the static block when the class loads: id -1, the hour and minute of that
     * moment, and only the weekday of that moment set. Later reads see that load-time value, not
     * the current time.
     */
    public static Schedule DEFAULT;

    /**
     * Rebuilds instances through the Parcel constructor, so it reads fields in the order
     * writeToParcel wrote them.
     */
    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel source) {
            return new Schedule(source);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };

    static {
        DEFAULT = new Schedule();
        Calendar now = Calendar.getInstance();

        DEFAULT.id = -1;
        DEFAULT.hour = now.get(Calendar.HOUR_OF_DAY);
        DEFAULT.minute = now.get(Calendar.MINUTE);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so exactly one flag becomes true; a
        // Wednesday gives 4 and sets only wed.
        int weekdays = now.get(Calendar.DAY_OF_WEEK);
        DEFAULT.sun = (weekdays == 1);
        DEFAULT.mon = (weekdays == 2);
        DEFAULT.tue = (weekdays == 3);
        DEFAULT.wed = (weekdays == 4);
        DEFAULT.thu = (weekdays == 5);
        DEFAULT.fri = (weekdays == 6);
        DEFAULT.sat = (weekdays == 7);
    }

    /**
     * getNextCleanDate treats id 0 as every day selected. Both the no-argument constructor and the
     * constructor without an id leave it at 0.
     */
    int id;

    /**
     * Parceled by ordinal, so the order of the Mode constants is part of the parcel format.
     */
    Mode mode = Mode.AUTO;

    int hour;

    int minute;

    private boolean sun = false, mon = false, tue = false, wed = false,
            thu = false, fri = false, sat = false;

    private boolean active = true;

    /**
     * Not written by writeToParcel and ignored by equals and hashCode, so it is lost when the
     * object crosses a Parcel.
     */
    transient Set<String> favoriteNames;

    /**
     * Like favoriteNames, it is not parceled, compared or hashed.
     */
    transient boolean newItem = false;

    int mapid;

    /**
     * favorite ids
     */
    List<Integer> favorites;

    /**
     * The Parcel constructor decodes a mode by its position in values(), so inserting or
     * reordering constants changes how already written parcels decode.
     */
    public static enum Mode {
        AUTO(0),
        SPOT(1),
        TURBO(2),
        SILENT(3),
        AUTO_FAV(4),
        TURBO_FAV(5),
        SILENT_FAV(6);

        int v_;

        Mode(int v) {
            v_ = v;
        }
    }

    /**
     * Leaves id 0, mode AUTO, every day false, active true and favorites null.
     */
    public Schedule() {
    }

    /**
     * Keeps the given favorites list reference; later changes to that list show up in this
     * schedule.
     */
    public Schedule(int id, Mode mode, int hour, int minute, boolean sun, boolean mon, boolean tue, boolean wed, boolean thu,
                    boolean fri, boolean sat, boolean active, int mapid, List<Integer> favorites) {
        this.id = id;
        this.mode = mode;
        this.hour = hour;
        this.minute = minute;
        this.sun = sun;
        this.mon = mon;
        this.tue = tue;
        this.wed = wed;
        this.thu = thu;
        this.fri = fri;
        this.sat = sat;
        this.active = active;
        this.mapid = mapid;
        this.favorites = favorites;
    }


    /**
     * Reads id, mode ordinal, hour, minute, seven day flags starting with Sunday, active as 1/0,
     * map id and favorites. An ordinal outside 0..6 makes values() throw. favorites always ends up
     * a non-null ArrayList.
     */
    @SuppressWarnings("unchecked")
    public Schedule(Parcel in) {
        id = in.readInt();
        mode = Mode.values()[in.readInt()];
        hour = in.readInt();
        minute = in.readInt();

        // The length must match the seven-element array that writeToParcel writes, or
        // readBooleanArray fails.
        boolean[] weekdays = new boolean[7];
        in.readBooleanArray(weekdays);

        sun = weekdays[0];
        mon = weekdays[1];
        tue = weekdays[2];
        wed = weekdays[3];
        thu = weekdays[4];
        fri = weekdays[5];
        sat = weekdays[6];

        active = (in.readInt() == 1);
        mapid = in.readInt();

        ArrayList<Integer> fav = new ArrayList<>();
        in.readList(fav, Integer.class.getClassLoader());
        favorites = fav;
    }

    /**
     * Same as the full constructor but id stays 0, which makes getNextCleanDate treat every day as
     * selected.
     */
    public Schedule(Mode mode, int hour, int minute, boolean sun, boolean mon, boolean tue, boolean wed, boolean thu,
                    boolean fri, boolean sat, boolean active, int mapid, List<Integer> favorites) {
        this.mode = mode;
        this.hour = hour;
        this.minute = minute;
        this.sun = sun;
        this.mon = mon;
        this.tue = tue;
        this.wed = wed;
        this.thu = thu;
        this.fri = fri;
        this.sat = sat;
        this.active = active;
        this.mapid = mapid;
        this.favorites = favorites;
    }

    public static Schedule sampleSchedule() {
        return new Schedule(1, Schedule.Mode.AUTO, 13, 0, true, true, true, true, true, true, true, true, 0, new ArrayList<Integer>());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly. Days go Sunday first, and active
     * becomes 1 or 0.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(mode.ordinal());
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeBooleanArray(new boolean[]{sun, mon, tue, wed, thu, fri, sat});
        dest.writeInt((active ? 1 : 0));
        dest.writeInt(mapid);
        dest.writeList(favorites);
    }

    /**
     * Maps days to indices with Sunday at 0 and Saturday at 6; Monday plus Friday gives {1, 5}. It
     * returns a new set on each call, so callers may change it.
     */
    public Set<Integer> daysIntSet() {
        Set<Integer> daysIntSet = new HashSet<>();

        boolean[] days = new boolean[7];
        days[0] = sun;
        days[1] = mon;
        days[2] = tue;
        days[3] = wed;
        days[4] = thu;
        days[5] = fri;
        days[6] = sat;

        for (int i = 0; i < 7; i++) {
            if (days[i]) {
                daysIntSet.add(i);
            }
        }

        return daysIntSet;
    }

    /**
     * Active flag, mode and map are ignored. Mon 08:00 against Mon+Tue 08:00 conflicts; Mon 08:00
     * against Tue 08:00 or Mon 08:05 does not.
     */
    public boolean isConflictWith(Schedule another) {
        // conflicting if the time is the same and the weekdays overlap
        Set<Integer> s1 = this.daysIntSet();
        // Intersects a fresh copy, so neither schedule's own flags change.
        s1.retainAll(another.daysIntSet());

        final boolean sameTime = another.getHour() == hour && another.getMinute() == minute;
        final boolean sameDay = s1.size() > 0;

        return sameTime && sameDay;
    }

    //get next clean date based on now
    public Date getNextCleanDate() {
        // Uses the device's default time zone and locale calendar. It returns null only when no
        // day flag is set and id is not 0.
        final Calendar now = Calendar.getInstance();

        boolean[] weekdays = {sun, mon, tue, wed, thu, fri, sat};

        // id 0: treat every day as selected
        if (getId() == 0) {
            weekdays = new boolean[]{true, true, true, true, true, true, true};
        }

        int today = now.get(Calendar.DAY_OF_WEEK) - 1;//Calendar starts with 1 sunday, index with 0

        //find next clean day
        Calendar nextc = null;
        // Runs 8 times so that today is checked twice, at i=0 and at i=7. With only Monday 08:00
        // selected and now Monday 09:00: i=0 has already passed, i=1..6 are not selected, and i=7
        // gives next Monday 08:00.
        for (int i = 0; i <= 7; ++i) {
            int nextDayIndex = (today + i) % 7;
            if (weekdays[nextDayIndex]) {
                // The time is set first and then i days are added, so the same branch covers today
                // (i=0) and the same weekday next week (i=7).
                if (nextDayIndex == today) {
                    nextc = Calendar.getInstance();

                    nextc.setTime(now.getTime());
                    nextc.set(Calendar.HOUR_OF_DAY, hour);
                    nextc.set(Calendar.MINUTE, minute);
                    nextc.set(Calendar.SECOND, 0);
                    nextc.set(Calendar.MILLISECOND, 0);
                    nextc.add(Calendar.DAY_OF_MONTH, i);
                    Timber.d(nextc.getTime().toString());

                    //if earlier than now, then rollover to next day
                    if (now.before(nextc)) {
                        Timber.d("aa");
                        break;
                    } else {
                        Timber.d("bb");
                        // A start time equal to now counts as passed, so the search moves on to
                        // later days.
                        continue;
                    }
                } else {
                    // Adding to DAY_OF_WEEK moves the date forward by i days, across month ends.
                    // From Monday 09:00 with only Wednesday set, i=2 gives Wednesday at
                    // hour:minute.
                    nextc = Calendar.getInstance();

                    nextc.setTime(now.getTime());
                    nextc.add(Calendar.DAY_OF_WEEK, i);
                    nextc.set(Calendar.HOUR_OF_DAY, hour);
                    nextc.set(Calendar.MINUTE, minute);
                    nextc.set(Calendar.SECOND, 0);
                    nextc.set(Calendar.MILLISECOND, 0);
                    break;
                }
            }

        }

        return nextc != null ? nextc.getTime() : null;
    }


    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public Mode getMode() {
        return mode;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isSun() {
        return sun;
    }

    public boolean isMon() {
        return mon;
    }

    public boolean isTue() {
        return tue;
    }

    public boolean isWed() {
        return wed;
    }

    public boolean isThu() {
        return thu;
    }

    public boolean isFri() {
        return fri;
    }

    public boolean isSat() {
        return sat;
    }

    public boolean isActive() {
        return active;
    }

    public int getMapId() {
        return mapid;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSun(boolean sun) {
        this.sun = sun;
    }

    public void setMon(boolean mon) {
        this.mon = mon;
    }

    public void setTue(boolean tue) {
        this.tue = tue;
    }

    public void setWed(boolean wed) {
        this.wed = wed;
    }

    public void setThu(boolean thu) {
        this.thu = thu;
    }

    public void setFri(boolean fri) {
        this.fri = fri;
    }

    public void setSat(boolean sat) {
        this.sat = sat;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setMapId(int mapId) {
        this.mapid = mapId;
    }

    /**
     * When unset, it returns a new empty set; additions to that set are not stored in the
     * schedule.
     */
    public Set<String> getFavoriteNames() {
        if (favoriteNames == null) {
            return new HashSet<>();
        }

        return favoriteNames;
    }

    public void setFavoriteNames(Set<String> favoriteNames) {
        this.favoriteNames = favoriteNames;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Schedule{");
        sb.append("id=").append(id);
        sb.append(", mode=").append(mode);
        sb.append(", hour=").append(hour);
        sb.append(", minute=").append(minute);
        sb.append(", sun=").append(sun);
        sb.append(", mon=").append(mon);
        sb.append(", tue=").append(tue);
        sb.append(", wed=").append(wed);
        sb.append(", thu=").append(thu);
        sb.append(", fri=").append(fri);
        sb.append(", sat=").append(sat);
        sb.append(", active=").append(active);
        sb.append(", mapid=").append(mapid);
        sb.append(", favorites=").append(favorites);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Uses the same fields as equals, with null favorites hashing as 0, so equal schedules give
     * equal hashes.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + mode.hashCode();
        result = 31 * result + hour;
        result = 31 * result + minute;
        result = 31 * result + (sun ? 1 : 0);
        result = 31 * result + (mon ? 1 : 0);
        result = 31 * result + (tue ? 1 : 0);
        result = 31 * result + (wed ? 1 : 0);
        result = 31 * result + (thu ? 1 : 0);
        result = 31 * result + (fri ? 1 : 0);
        result = 31 * result + (sat ? 1 : 0);
        result = 31 * result + mapid;
        result = 31 * result + (favorites != null ? favorites.hashCode() : 0);
        return result;
    }

    /**
     * Compares every parceled field, including id. Two null favorites lists count as equal.
     * favoriteNames and newItem play no part.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        Schedule other = (Schedule) obj;
        if (id != other.id) {
            return false;
        }
        if (hour != other.hour) {
            return false;
        }
        if (minute != other.minute) {
            return false;
        }
        if (sun != other.sun) {
            return false;
        }
        if (mon != other.mon) {
            return false;
        }
        if (tue != other.tue) {
            return false;
        }
        if (wed != other.wed) {
            return false;
        }
        if (thu != other.thu) {
            return false;
        }
        if (fri != other.fri) {
            return false;
        }
        if (sat != other.sat) {
            return false;
        }
        if (active != other.active) {
            return false;
        }
        if (mapid != other.mapid) {
            return false;
        }
        if (favorites != null && other.favorites == null) {
            return false;
        }
        if (favorites == null && other.favorites != null) {
            return false;
        }
        if (favorites != null && other.favorites != null && !favorites.equals(other.favorites)) {
            return false;
        }

        if (mode != other.mode) {
            return false;
        }

        return true;
    }

    /**
     * Shallow copy: the clone shares the same favorites list and favoriteNames set objects as the
     * original. It logs and returns null if CloneNotSupportedException is thrown.
     */
    @Override
    public Schedule clone() {
        try {
            return (Schedule) super.clone();
        } catch (CloneNotSupportedException e) {
            Timber.e(e,"error(trace)");
        }
        return null;
    }

    public boolean isNewItem() {
        return newItem;
    }

    public void setNewItem(boolean newItem) {
        this.newItem = newItem;
    }


    /**
     * When unset, it returns a new empty list that is not kept, so adding to it does not change
     * the schedule.
     */
    public List<Integer> getFavorites() {
        if (favorites == null) {
            return new ArrayList<>();
        }

        return favorites;
    }

    public void setFavorites(List<Integer> favoriteIds) {
        this.favorites = favoriteIds;
    }

    /**
     * Monday comes first and Sunday last, unlike the Sunday-first order of the parcel and
     * daysIntSet; only Sunday set gives true at index 6.
     */
    public boolean[] toBooleanArray() {
        return new boolean[]{mon, tue, wed, thu, fri, sat, sun};
    }

    /**
     * With all seven days set, it returns the localized "everyday" string. Otherwise it lists
     * short names in the app locale, Monday first, joined by ", ". With no day set, it returns an
     * empty string.
     */
    public String daysString() {
        if (isMon() && isTue() && isWed() && isThu() && isFri() && isSat() && isSun()) {

            return ScoutApplication.getInstance().getLocaleString(R.string.everyday);
        }

        Locale appLocale = ScoutApplication.getInstance().appLocale();
        DateFormatSymbols symbols = new DateFormatSymbols(appLocale);
        // The array is indexed by the Calendar day constants 1..7, which is why Calendar.MONDAY
        // and the others index it directly.
        String[] weekdays = symbols.getShortWeekdays();

        StringBuffer sb = new StringBuffer();
        if (isMon()) {
            sb.append(weekdays[Calendar.MONDAY] + ", ");
        }
        if (isTue()) {
            sb.append(weekdays[Calendar.TUESDAY] + ", ");
        }
        if (isWed()) {
            sb.append(weekdays[Calendar.WEDNESDAY] + ", ");
        }
        if (isThu()) {
            sb.append(weekdays[Calendar.THURSDAY] + ", ");
        }
        if (isFri()) {
            sb.append(weekdays[Calendar.FRIDAY] + ", ");
        }
        if (isSat()) {
            sb.append(weekdays[Calendar.SATURDAY] + ", ");
        }
        if (isSun()) {
            sb.append(weekdays[Calendar.SUNDAY] + ", ");
        }

        String days = sb.toString();

        // Removes the trailing ", ", turning "Mon, Wed, " into "Mon, Wed"; the empty case is
        // skipped to avoid a negative index.
        if (days.length() > 0) {
            days = days.substring(0, days.length() - 2);
        }

        return days;

    }

}
