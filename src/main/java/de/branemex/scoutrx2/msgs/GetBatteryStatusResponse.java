/*
 * Battery reply holding a charge state code and a capacity value.
 */
package de.branemex.scoutrx2.msgs;

public class GetBatteryStatusResponse extends BaseResponse {
    int charge;
    int capacity;

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getCharge() {
        return charge;
    }

    /**
     * Maps charge codes 0, 1 and 2 to text labels; for example, 1 gives "Charging from docking
     * station". Any other code throws ArrayIndexOutOfBoundsException.
     */
    public String getChargeString() {
        String chargeStatus[] = {
                "Discharging",
                "Charging from docking station",
                "Charging from DC adapter" };

        return chargeStatus[getCharge()];
    }

    public int getCapacity() {
        return capacity;
    }

    @Override
    public String toString() {
        return "GetBatteryStatusResponse{" +
                "charge=" + charge +
                ", capacity=" + capacity +
                '}';
    }
}
