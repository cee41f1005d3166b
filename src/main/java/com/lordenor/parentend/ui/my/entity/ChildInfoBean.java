/*
 * Holds one child's profile: id, student number, name, sex stored both as a long and as a string,
 * source grade and school ids and names, and birth date. It implements Serializable so it can go
 * through Java serialization. It defines value equality over nine fields and leaves out studentNo.
 * Two beans that differ only in student number therefore compare equal and hash alike.
 */
package com.lordenor.parentend.ui.my.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding or
 * removing fields changes it, and forms serialized under the old structure no longer deserialize.
 */
public class ChildInfoBean implements Serializable {

    private String id;
    private String studentNo;
    private String name;
    private long studentSex;
    private String sex;
    private String studentSourceGradeId;
    private String studentSourceSchoolId;
    private String birth;
    private String studentSourceGradeName;
    private String studentSourceSchoolName;

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStudentSex() {
        return studentSex;
    }

    public void setStudentSex(long studentSex) {
        this.studentSex = studentSex;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStudentSourceGradeId() {
        return studentSourceGradeId;
    }

    public void setStudentSourceGradeId(String studentSourceGradeId) {
        this.studentSourceGradeId = studentSourceGradeId;
    }

    public String getStudentSourceSchoolId() {
        return studentSourceSchoolId;
    }

    public void setStudentSourceSchoolId(String studentSourceSchoolId) {
        this.studentSourceSchoolId = studentSourceSchoolId;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getStudentSourceGradeName() {
        return studentSourceGradeName;
    }

    public void setStudentSourceGradeName(String studentSourceGradeName) {
        this.studentSourceGradeName = studentSourceGradeName;
    }

    public String getStudentSourceSchoolName() {
        return studentSourceSchoolName;
    }

    public void setStudentSourceSchoolName(String studentSourceSchoolName) {
        this.studentSourceSchoolName = studentSourceSchoolName;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns true at once, without comparing any fields.
        if (this == o) {
            return true;
        }
        // instanceof returns false for null, and accepts subclasses, so a subclass instance can
        // equal a ChildInfoBean.
        if (!(o instanceof ChildInfoBean)) {
            return false;
        }
        ChildInfoBean that = (ChildInfoBean) o;
        // studentSex is a primitive long compared with ==. The other eight fields go through
        // Objects.equals, which treats two nulls as equal; for example, two beans with null birth
        // and otherwise matching fields are equal.
        return getStudentSex() == that.getStudentSex()
                && Objects.equals(getId(), that.getId())
                && Objects.equals(getName(), that.getName())
                && Objects.equals(getSex(), that.getSex())
                && Objects.equals(getStudentSourceGradeId(), that.getStudentSourceGradeId())
                && Objects.equals(getStudentSourceSchoolId(), that.getStudentSourceSchoolId())
                && Objects.equals(getBirth(), that.getBirth())
                && Objects.equals(getStudentSourceGradeName(), that.getStudentSourceGradeName())
                && Objects.equals(getStudentSourceSchoolName(), that.getStudentSourceSchoolName());
    }

    @Override
    public int hashCode() {
        // Hashes the same nine values that equals compares, so equal beans always get equal hash
        // codes; Objects.hash boxes studentSex to a Long.
        return Objects.hash(getId(), getName(), getStudentSex(), getSex(), getStudentSourceGradeId(), getStudentSourceSchoolId(), getBirth(), getStudentSourceGradeName(), getStudentSourceSchoolName());
    }
}
