package com.lordenor.parentend.ui.my.entity;

public class EditPhoneBody {
    private String newParentPhone;
    private String parentPhone;

    /**
     * The new phone comes first and the old one second, and the old one is stored in parentPhone.
     * Both are strings, so swapping them at a call site still compiles.
     */
    public EditPhoneBody(String newParentPhone, String oldParentPhone) {
        this.newParentPhone = newParentPhone;
        this.parentPhone = oldParentPhone;
    }

    public String getNewParentPhone() {
        return newParentPhone;
    }

    public void setNewParentPhone(String newParentPhone) {
        this.newParentPhone = newParentPhone;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

}
