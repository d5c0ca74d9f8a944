/*
 * Plain mutable record for one entry: an int id, an int amount, string container type, date,
 * creation timestamp and time, plus two int flags. Each of the eight fields has a getter and
 * setter that store or return the value unchanged, with no validation and no defaults beyond
 * Java's zero and null.
 */
package com.dorneto.water.reminder.data;

public class DailyDrunkWater {


    private int ddwId;
    private int ddwMLValue;

    private String containerType;

    private String date;

    private String createTimestamp;

    private String ddwTime;

    /**
     * Both flags start at 0. The accessor names differ in casing, getiSDelete versus getIsSync, so
     * callers must use them exactly as spelled.
     */
    private int iSDelete,isSync;

    public int getDdwId() {
        return ddwId;
    }

    public void setDdwId(int ddwId) {
        this.ddwId = ddwId;
    }

    public int getDdwMLValue() {
        return ddwMLValue;
    }

    public void setDdwMLValue(int ddwMLValue) {
        this.ddwMLValue = ddwMLValue;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public String getDdwTime() {
        return ddwTime;
    }

    public void setDdwTime(String ddwTime) {
        this.ddwTime = ddwTime;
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
