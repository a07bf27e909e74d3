/*
 * Snapshot of device state decoded by Gson: program id, status code, phase, process action,
 * battery values, Wi-Fi signal and an extended state string. getStatusString turns status and
 * phase into a localized label through ScoutApplication's string lookup. connected() reports
 * whether the status differs from the sentinel code 255 that ERROR_STATE carries.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;

import java.io.Serializable;

public class State implements Serializable {
    /**
     * Shared sentinel with status 255 and every other field at its default. Because it is public,
     * static and mutable, setStatus on it changes it for all holders.
     */
    public static State ERROR_STATE;

    static {
        ERROR_STATE = new State();
        ERROR_STATE.status = 255;
    }

    @SerializedName("ProgramID")
    long programID;

    @SerializedName("Status")
    int status;

    @SerializedName("ExtendedState")
    String extendedState;

    @SerializedName("RXBatteryLoad")
    int batteryLoad;

    @SerializedName("ProcessAction")
    int processAction;

    @SerializedName("ProgramPhase")
    int programPhase;

    @SerializedName("RXBatteryCharge")
    int batteryCharge;

    @SerializedName("WiFiSig")
    String wifiSig;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProcessAction() {
        return processAction;
    }

    /**
     * Narrows the long to int, keeping only the low 32 bits; for example, 4294967297 returns 1.
     */
    public int getProgramID() {
        return (int) programID;
    }

    public int getStatus() {
        return status;
    }

    public int getBatteryCharge() {
        return batteryCharge;
    }

    public int getBatteryLoad() {
        return batteryLoad;
    }

    public int getProgramPhase() {
        return programPhase;
    }

    public String getExtendedState() {
        return extendedState;
    }

    public String getWifiSig()
    {
        return this.wifiSig;
    }

    public String getStatusString() {
        String status = "";
        // Indexed by status code: codes 1 to 9 and 12 have labels, while 0, 10 and 11 hold null
        // and come back as null. Index 5 is never read, because status 5 is handled before
        // indexing.
        String[] statusVector = {
                null,
                ScoutApplication.getInstance().getLocaleString(R.string.status_off),
                ScoutApplication.getInstance().getLocaleString(R.string.status_standby),
                ScoutApplication.getInstance().getLocaleString(R.string.status_programmed),
                ScoutApplication.getInstance().getLocaleString(R.string.status_programmed_ready),
                ScoutApplication.getInstance().getLocaleString(R.string.status_running),
                ScoutApplication.getInstance().getLocaleString(R.string.status_rx_pause_title),
                ScoutApplication.getInstance().getLocaleString(R.string.status_end_task),
                ScoutApplication.getInstance().getLocaleString(R.string.status_in_failure),
                ScoutApplication.getInstance().getLocaleString(R.string.status_interrupted),
                null,
                null,
                ScoutApplication.getInstance().getLocaleString(R.string.status_in_service),
        };

        // Checked before the status, so status 3 with phase 5891 still returns the
        // status_inbetween label.
        if (programPhase == 5891) {
            status = ScoutApplication.getInstance().getLocaleString(R.string.status_inbetween);
            return status;
        }
        if (programPhase == 5892) {
            status = ScoutApplication.getInstance().getLocaleString(R.string.status_relocation);
            return status;
        }

        try {
            // For status 5, only phases 5889 and 5890 yield a label; any other phase returns "".
            if (this.status == 5) {
                if (programPhase == 5889) {
                    status = ScoutApplication.getInstance().getLocaleString(R.string.status_cleaning);
                } else if (programPhase == 5890) {
                    status = ScoutApplication.getInstance().getLocaleString(R.string.status_moving_to_base);
                }
            } else {
                // Codes below 0 or above 12 throw ArrayIndexOutOfBoundsException, which is caught
                // so the method returns "". ERROR_STATE's 255 takes this path.
                status = statusVector[this.status];
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
        }

        return status;
    }


    public boolean connected() {
        return status != 255;
    }

    @Override
    public String toString() {
        // wifiSig is not included in the text.
        return "State{" +
                "programID=" + programID +
                ", status=" + status +
                ", extendedState=" + extendedState +
                ", batteryLoad=" + batteryLoad +
                ", processAction=" + processAction +
                ", programPhase=" + programPhase +
                ", batteryCharge=" + batteryCharge +
                '}';
    }
}
