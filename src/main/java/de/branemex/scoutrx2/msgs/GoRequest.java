/*
 * Command named "Go" that moves in one of four directions by displacement. Gson's default writes
 * Direction by constant name; with EnumTypeAdapter registered it is written as an ordinal from 0
 * to 3.
 */
package de.branemex.scoutrx2.msgs;

public class GoRequest extends BaseRequest {
    public enum Direction {
        FORWARD,
        LEFT,
        BACKWARD,
        RIGHT
    }

    Direction direction;
    int displacement;

    public GoRequest(Direction direction, int displacement) {
        super();
        this.name = "Go";
        this.direction = direction;
        this.displacement = displacement;
    }
}
