/*
 * Flat record of one student's lesson, all strings. LessonAdapter reads lessonType, classroom and
 * attendanceStatus to decide what each row shows.
 */
package com.lordenor.parentend.ui.lesson.entity;

public class StudentLessonBean {
   public String className;
   public String studentId;
   public String classId;
   public String lessonId;
   public String classRoomId;
   public String campusId;
   public String studentName;
   public String lessonTime;
   public String campusName;
   public String lessonType;
   public String classroom;
   /**
    * The adapter maps "0", "1" and "2" to badges and hides the badge for empty or any other value.
    */
   public String attendanceStatus;

    public String getAttendanceStatus() {
        return attendanceStatus;
    }
}
