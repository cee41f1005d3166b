package com.lordenor.parentend.ui.my.entity;

public class EditPhoneBody {
    private String newParentPhone;
    private String parentPhone;
    private String verificationCode;

    /**
     * The new phone comes first and the old one second, and the old one is stored in parentPhone;
     * last the code sent to the new phone. All are strings, so swapping them at a call site still
     * compiles.
     */
    public EditPhoneBody(String newParentPhone, String oldParentPhone, String verificationCode) {
        this.newParentPhone = newParentPhone;
        this.parentPhone = oldParentPhone;
        this.verificationCode = verificationCode;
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
