package com.dorneto.water.reminder.data;

/**
 * One entry of the onboarding weight picker: its label and whether it is a padding or an item
 * row.
 */
public class HorizontalNumberPicker {

    private String number;

    private int type;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
