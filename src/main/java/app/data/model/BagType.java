/*
 * Group value carried by each BagThing, one of four constants.
 */
package app.data.model;

public enum BagType {
    MATHER_TYPE,
    BABY_TYPE,
    FATHER_TYPE,
    DISCHARGE_FROM_HOSPITAL_TYPE
}
