/*
 * Tracks app-usage events and decides whether to show a rating prompt. addRatingEvent appends a
 * typed, timestamped event to a queue kept as JSON in Setting. calculateUserSatisfaction reads
 * that queue back and sums each event's weight, shrunk by its age and by how far it sits from the
 * newest end. isShowRatingPopup combines the score with the first-start date, last-suggestion date
 * and suggestion count, which are also kept in Setting. Dates are stored as "yyyy-MM-dd HH:mm:ss"
 * strings and compared in whole days.
 */
package de.branemex.scoutrx2.utils;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;

import timber.log.Timber;

public class RatingManager {

    private static RatingManager instance = null;

    /**
     * Lazily created on the first call; every later call returns that same object.
     */
    public static RatingManager getInstance() {
        if(instance == null) {
            instance = new RatingManager();
        }
        return instance;
    }

    /**
     * Wraps the event queue so that Gson can write and read the whole object; the JSON stored in
     * Setting is a serialized RatingEvent, not a bare list.
     */
    public static class RatingEvent {
        private Queue<RatingEventItem> ratingEventQueue;
        private static RatingEvent instance = null;

        public RatingEvent(Queue<RatingEventItem> ratingEventQueue) {
            this.ratingEventQueue = ratingEventQueue;
        }

        public RatingEvent() {
            this.ratingEventQueue = new LinkedList<RatingEventItem>();
        }

        public static RatingEvent getInstance() {
            if(instance == null) {
                instance = new RatingEvent();
            }
            return instance;
        }

        /**
         * Positive weights raise the satisfaction score and failures lower it; START and CLOSE add
         * only 0.5 each.
         */
        public enum RatingType {
            PAIR(+5),
            PAIR_FAIL(-30),
            ERROR(-20),
            CONNECT(+1),
            CONNECT_FAIL(-20),
            MAP(+3),
            MAP_FAIL(-20),
            CRASH(-30),
            START(+0.5f),
            CLOSE(+0.5f);
            /**
             * Read directly by calculateUserSatisfaction as the undecayed contribution of one
             * event.
             */
            float weight;

            RatingType(float weight) {
                this.weight = weight;
            }
        }

        public Queue<RatingEventItem> getQueue() {
            return this.ratingEventQueue;
        }

        public static class RatingEventItem {
            private RatingType ratingType;
            /**
             * Held as a formatted string rather than a Date so it survives the JSON round trip
             * unchanged and can be parsed back by getDaysPassed.
             */
            private String eventDate;

            public RatingEventItem(RatingType ratingType) {
                this.ratingType = ratingType;
                this.eventDate = getTodayDate();
            }

            public RatingType getRatingType() {
                return this.ratingType;
            }

            public String getEventDate() {
                return eventDate;
            }

            /**
             * Uses the same pattern that getDaysPassed parses, so any value from here can be
             * compared later.
             */
            public static String getTodayDate() {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                return sdf.format(Calendar.getInstance().getTime());
            }

            @Override
            public String toString() {
                return "RatingEventItem{" +
                        "ratingType=" + ratingType +
                        ", eventDate='" + eventDate + '\'' +
                        '}';
            }
        }

        /**
         * The stored queue replaces this instance's queue, so events from earlier runs are kept;
         * only when nothing is stored is the new item added to the in-memory queue. The result is
         * written straight back to Setting.
         */
        public void addRatingEvent(RatingType ratingType) {

            Gson gson = new Gson();
            String eventsString = Setting.get("rating_popup_events");
            if(eventsString != null) {
                RatingEvent ratingEvents = gson.fromJson(eventsString, RatingEvent.class);
                ratingEventQueue = ratingEvents.getQueue();
                // At most one oldest item is dropped per call, and only once the stored size
                // exceeds 100. For example, 101 stored items become 100, then the offer makes 101
                // again, so the stored queue settles at 101.
                if(ratingEventQueue.size() > BasicConstants.maxLengthOfEventQueue.constants) {
                    ratingEvents.getQueue().remove(); //removes first element in que which is the oldest
                }
            }
            ratingEventQueue.offer(new RatingEventItem(ratingType));
            Setting.set("rating_popup_events", gson.toJson(new RatingEvent(ratingEventQueue)));
        }

        public enum BasicConstants{
            userSatisfactionThreshold(1),
            maxNumberOfSuggestions(5),
            sleepTimerAfterSuggestion(14),
            minTimeSinceFirstAppStart(1),
            maxLengthOfEventQueue(100);

            int constants;

            BasicConstants(int daysFree) {
                this.constants = daysFree;
            }
        }
    }

    /**
     * Rereads the queue from Setting on every call and returns 0 when nothing is stored. Each
     * weight is divided by a sum that is at least 1, so no single event contributes more than its
     * own weight.
     */
    public float calculateUserSatisfaction() {
        Queue<RatingEvent.RatingEventItem> events = null;
        Gson gson = new Gson();
        String eventsString = Setting.get("rating_popup_events");
        if(eventsString != null) {
            RatingEvent ratingEvents = gson.fromJson(eventsString, RatingEvent.class);
            events = ratingEvents.getQueue();
        }
        float userSatisfaction = 0.f;
        // no events stored yet
        if(events == null) {
            return userSatisfaction;
        }
        int queuePosition = 0;
        int queueSize  = events.size();
        for(RatingEvent.RatingEventItem item : events) {
            float weight = item.getRatingType().weight;
            // Age penalty in whole 3-day steps: an event 2 days old divides by 1, and one 7 days
            // old divides by 3.
            int timeDecay1 = (getDaysPassed(item.getEventDate())/3) + 1;
            // Position penalty grows toward the oldest end. In a 25-item queue the first item gets
            // 25/10 = 2, while the last nine items get 0. A 2-day-old PAIR at position 0 therefore
            // adds 5 / (1 + 2) ≈ 1.67.
            int timeDecay2 = (queueSize - queuePosition)/10;
            float weightDecayed = weight / (timeDecay1 + timeDecay2);
            userSatisfaction += weightDecayed;
            queuePosition++;
        }
        return userSatisfaction;
    }

    /**
     * Returns the absolute number of whole days between the given date and now, and 0 if either
     * string fails to parse.
     */
    public int getDaysPassed(String date2) {
        long daysPassed = 0L;
        try {
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = myFormat.parse(date2);
            Date date1Today = myFormat.parse(RatingEvent.RatingEventItem.getTodayDate());
            long diff = date1.getTime() - date1Today.getTime();
            // Integer division truncates, so 2 days and 23 hours counts as 2.
            daysPassed = diff / (1000 * 60 * 60 * 24);
            daysPassed = Math.abs(daysPassed);

        } catch (ParseException e) {
            Timber.e(e, "failed to parsing daysPassed");
        }
        return (int)daysPassed;
    }

    /**
     * The very first call only records the first-start date and returns false. Later calls read
     * the stored values and, when the prompt should show, record that suggestion.
     */
    public boolean isShowRatingPopup() {
        boolean retValue = false;
        final float threshold = 1;
        float userSatisfaction = calculateUserSatisfaction();
        int daysUsed = -1;
        // Stays -1 while no suggestion has ever been recorded, which the first condition below
        // depends on.
        int daysSinceSuggest = -1;
        int numberSuggests = 0;

        if (!Setting.contains("rating_popup_first_app_start")) {
            String firstAppStartDate = RatingEvent.RatingEventItem.getTodayDate();
            Timber.d("rating event set KEY_RATING_POPUP_FIRST_APP_START " + firstAppStartDate);
            Setting.set("rating_popup_first_app_start", firstAppStartDate);
            return retValue;
        }
        String firstAppStartString = Setting.get("rating_popup_first_app_start");

        Timber.d("rating event get KEY_RATING_POPUP_FIRST_APP_START " + firstAppStartString);

        daysUsed = getDaysPassed(firstAppStartString);

        if (Setting.contains("rating_popup_last_suggest")) {
            String lastSuggestString = Setting.get("rating_popup_last_suggest");
            Timber.d("rating event get KEY_RATING_POPUP_LAST_SUGGEST " + lastSuggestString);
            daysSinceSuggest = getDaysPassed(lastSuggestString);
        }

        if (Setting.contains("rating_popup_number_of_suggestions")) {
            String numberOfSuggestionString = Setting.get("rating_popup_number_of_suggestions");
            Timber.d("rating event get KEY_RATING_POPUP_NUMBER_OF_SUGGESTIONS " + numberOfSuggestionString);
            // The stored count plus one. Because the count starts at 0 and is not incremented when
            // the key is absent, the first suggestion stores 0 and the next stores 1.
            numberSuggests = Integer.parseInt(numberOfSuggestionString);
            numberSuggests++;
        }

        // The first branch covers the first-ever suggestion: score above 1, more than one day
        // since first start, and no earlier suggestion. The second branch covers repeats: more
        // than 14 days since the last suggestion and an incremented count under 5.
        if(((userSatisfaction > threshold) && (daysUsed > 1) && (daysSinceSuggest < 0)) ||
                ((daysSinceSuggest > 14) && (numberSuggests < 5)))
        {
            retValue = true;
            String todayDate = RatingEvent.RatingEventItem.getTodayDate();
            Timber.d("rating event set KEY_RATING_POPUP_LAST_SUGGEST " + todayDate);
            // Storing the date here moves every later call onto the second branch, because
            // daysSinceSuggest is no longer -1.
            Setting.set("rating_popup_last_suggest", todayDate);
            Timber.d("rating event set KEY_RATING_POPUP_NUMBER_OF_SUGGESTIONS " + numberSuggests);
            Setting.set("rating_popup_number_of_suggestions", numberSuggests);

        }
        Timber.d("rating event userSatisfaction " + userSatisfaction);
        Timber.d("rating event daysUsed " + daysUsed);
        Timber.d("rating event daysSinceSuggest " + daysSinceSuggest);
        Timber.d("rating event numberSuggests " + numberSuggests);

        return retValue;
    }
}
