/*
 * Mutable record for one date: an int id, two int amounts, a date string, a creation timestamp
 * string and two int flags, each with a pass-through getter and setter.
 */
package com.dorneto.water.reminder.data;

public class DateWiseDrunkWater {


    private int dwdwId;
    /**
     * The field name is capitalised, and setNeedWater assigns it without "this" because its
     * parameter differs only in case. Renaming the field to match the parameter would turn that
     * assignment into a self-assignment.
     */
    private int NeedWater;

    private int waterDrunk;

    private String date;

    private String create_timestamp;

    private int iSDelete;
    private int isSync;

    public int getDwdwId() {
        return dwdwId;
    }

    public void setDwdwId(int dwdwId) {
        this.dwdwId = dwdwId;
    }

    public int getNeedWater() {
        return NeedWater;
    }

    public void setNeedWater(int needWater) {
        NeedWater = needWater;
    }

    public int getWaterDrunk() {
        return waterDrunk;
    }

    public void setWaterDrunk(int waterDrunk) {
        this.waterDrunk = waterDrunk;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCreate_timestamp() {
        return create_timestamp;
    }

    public void setCreate_timestamp(String create_timestamp) {
        this.create_timestamp = create_timestamp;
    }

    public int getiSDelete() {
        return iSDelete;
    }

    public void setiSDelete(int iSDelete) {
        this.iSDelete = iSDelete;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }
}
