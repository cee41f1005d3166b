/*
 * Request body for signing a contract for one class. It holds the student, campus and class ids,
 * the order count string and the signature image data, each set through its own setter. There are
 * no getters, so the public fields are read directly.
 */
package com.lordenor.parentend.ui.home.entity;

public class SigleContractBody {

    public String studentId;
    public String campusId;
    public String classId;
    public String orderDetailNum;//该班级该学生共有几个订单(正常都是1,退班之后再从该班级购买的会有1+x个,x+1就是 orderDetailNum)
    //若有两个;订单需要传递过来的字符串为 10，10
    public String signStr;//签名图片的二进制字符串

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setOrderDetailNum(String orderDetailNum) {
        this.orderDetailNum = orderDetailNum;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }
}
