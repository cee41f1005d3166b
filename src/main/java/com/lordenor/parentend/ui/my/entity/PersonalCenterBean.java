/*
 * Holds a parent's profile: identity, phone, WeChat link, emergency contact and a list of
 * children, each field with a getter and setter. Equality and hash code both read all thirteen
 * fields through the getters, so two beans are equal exactly when every field matches. The bean
 * can serve as a map key only while it stays unchanged.
 */
package com.lordenor.parentend.ui.my.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class PersonalCenterBean implements Serializable {

    private String parentId;
    private String photo;
    private String parentName;
    private String parentPhone;
    private String wechatNickName;
    private String weixinOpenId;
    /**
     * The WeChat binding and the phone flag are longs, compared with == in equals; they default to
     * 0 when not set.
     */
    private long bindingWechat;
    private String parentFamilyRelationship;
    private String emergencyContact;
    private String emergencyContactNumber;
    private String emergencyContactRelatives;
    private long flagPhone;
    /**
     * The setter stores the caller's list itself, so later edits to that list change this bean and
     * its hash code.
     */
    private List<ChildInfoBean> childInfoList;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    public String getWeixinOpenId() {
        return weixinOpenId;
    }

    public void setWeixinOpenId(String weixinOpenId) {
        this.weixinOpenId = weixinOpenId;
    }

    public long getBindingWechat() {
        return bindingWechat;
    }

    public void setBindingWechat(long bindingWechat) {
        this.bindingWechat = bindingWechat;
    }

    public String getParentFamilyRelationship() {
        return parentFamilyRelationship;
    }

    public void setParentFamilyRelationship(String parentFamilyRelationship) {
        this.parentFamilyRelationship = parentFamilyRelationship;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyContactNumber() {
        return emergencyContactNumber;
    }

    public void setEmergencyContactNumber(String emergencyContactNumber) {
        this.emergencyContactNumber = emergencyContactNumber;
    }

    public String getEmergencyContactRelatives() {
        return emergencyContactRelatives;
    }

    public void setEmergencyContactRelatives(String emergencyContactRelatives) {
        this.emergencyContactRelatives = emergencyContactRelatives;
    }

    public long getFlagPhone() {
        return flagPhone;
    }

    public void setFlagPhone(long flagPhone) {
        this.flagPhone = flagPhone;
    }

    public List<ChildInfoBean> getChildInfoList() {
        return childInfoList;
    }

    public void setChildInfoList(List<ChildInfoBean> childInfoList) {
        this.childInfoList = childInfoList;
    }


    /**
     * Uses instanceof rather than a class match, so an instance of a subclass can equal a plain
     * bean. Objects.equals treats two nulls as equal: two fresh beans, with every string and the
     * list null and both longs 0, compare equal. The list is compared with List.equals, which
     * relies on ChildInfoBean's own equals for its elements.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PersonalCenterBean)) return false;
        PersonalCenterBean that = (PersonalCenterBean) o;
        return getBindingWechat() == that.getBindingWechat() &&
                getFlagPhone() == that.getFlagPhone() &&
                Objects.equals(getParentId(), that.getParentId()) &&
                Objects.equals(getPhoto(), that.getPhoto()) &&
                Objects.equals(getParentName(), that.getParentName()) &&
                Objects.equals(getParentPhone(), that.getParentPhone()) &&
                Objects.equals(getWechatNickName(), that.getWechatNickName()) &&
                Objects.equals(getWeixinOpenId(), that.getWeixinOpenId()) &&
                Objects.equals(getParentFamilyRelationship(), that.getParentFamilyRelationship()) &&
                Objects.equals(getEmergencyContact(), that.getEmergencyContact()) &&
                Objects.equals(getEmergencyContactNumber(), that.getEmergencyContactNumber()) &&
                Objects.equals(getEmergencyContactRelatives(), that.getEmergencyContactRelatives()) &&
                Objects.equals(getChildInfoList(), that.getChildInfoList());
    }

    /**
     * Hashes the same thirteen values that equals compares, in a fixed order, so equal beans give
     * equal hashes; Objects.hash boxes the two longs. Changing any field after putting the bean in
     * a hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getParentId(), getPhoto(), getParentName(), getParentPhone(), getWechatNickName(), getWeixinOpenId(), getBindingWechat(), getParentFamilyRelationship(), getEmergencyContact(), getEmergencyContactNumber(), getEmergencyContactRelatives(), getFlagPhone(), getChildInfoList());
    }
}
