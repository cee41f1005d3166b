/*
 * Declares the app's REST endpoints as a Retrofit service interface: Retrofit generates the
 * implementation, and each method turns its arguments into one HTTP request whose response is
 * parsed into the named entity type. Each method returns an RxJava Observable, so this only works
 * if the Retrofit instance has an RxJava call adapter registered, and the request is made when a
 * caller subscribes. Every call that needs a login passes the session token itself as the "token"
 * header, because the interface holds no state. Login, code, password-reset-without-token,
 * protocol and file-download calls carry no token, and the download call takes a full URL instead
 * of a path.
 */
package com.lordenor.parentend.constant;

import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.home.entity.AddCartEntity;
import com.lordenor.parentend.ui.home.entity.AddOrderBody;
import com.lordenor.parentend.ui.home.entity.AddOrderEntity;
import com.lordenor.parentend.ui.home.entity.AddShoppingBody;
import com.lordenor.parentend.ui.home.entity.AdvertiBannerBody;
import com.lordenor.parentend.ui.home.entity.AdvertiBannerEntity;
import com.lordenor.parentend.ui.home.entity.BaseInitDataEntity;
import com.lordenor.parentend.ui.home.entity.CampusDetailEntity;
import com.lordenor.parentend.ui.home.entity.ChooseCouponBody;
import com.lordenor.parentend.ui.home.entity.ChooseCouponEntity;
import com.lordenor.parentend.ui.home.entity.CityEntity;
import com.lordenor.parentend.ui.home.entity.ClassDetailEntity;
import com.lordenor.parentend.ui.home.entity.ConfirmOrderBody;
import com.lordenor.parentend.ui.home.entity.ConfirmOrderEntity;
import com.lordenor.parentend.ui.home.entity.CumulativeHitsBody;
import com.lordenor.parentend.ui.home.entity.CumulativeHitsEntity;
import com.lordenor.parentend.ui.home.entity.DeleteCartEntity;
import com.lordenor.parentend.ui.home.entity.DiagnosisEntity;
import com.lordenor.parentend.ui.home.entity.GradeEntity;
import com.lordenor.parentend.ui.home.entity.HomePageEntity;
import com.lordenor.parentend.ui.home.entity.OrderExistencerEntity;
import com.lordenor.parentend.ui.home.entity.RelatedClassEntity;
import com.lordenor.parentend.ui.home.entity.SelectCampusEntity;
import com.lordenor.parentend.ui.home.entity.ShoppingCartEntity;
import com.lordenor.parentend.ui.home.entity.SigleContractBody;
import com.lordenor.parentend.ui.home.entity.SignEntity;
import com.lordenor.parentend.ui.home.entity.SignUpEntity;
import com.lordenor.parentend.ui.home.entity.SignUpTwoBody;
import com.lordenor.parentend.ui.home.entity.SingleContractEntity;
import com.lordenor.parentend.ui.home.entity.StudentInfoEntity;
import com.lordenor.parentend.ui.home.entity.SubjectEntity;
import com.lordenor.parentend.ui.lesson.entity.ClassEntity;
import com.lordenor.parentend.ui.lesson.entity.LearnThreeWebEntity;
import com.lordenor.parentend.ui.lesson.entity.LearnTwoWebEntity;
import com.lordenor.parentend.ui.lesson.entity.LearnWebEntity;
import com.lordenor.parentend.ui.lesson.entity.LessonEntity;
import com.lordenor.parentend.ui.lesson.entity.NextCourseEntity;
import com.lordenor.parentend.ui.login.entity.BuryingPointBody;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.login.entity.LoginEntity;
import com.lordenor.parentend.ui.login.entity.ProcotoEntity;
import com.lordenor.parentend.ui.login.entity.ResetPasswordBody;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.login.entity.WechatEntity;
import com.lordenor.parentend.ui.my.entity.AdjustClassEntity;
import com.lordenor.parentend.ui.my.entity.AdjustConfirmBody;
import com.lordenor.parentend.ui.my.entity.AdjustRecordBody;
import com.lordenor.parentend.ui.my.entity.AdjustRecordEntity;
import com.lordenor.parentend.ui.my.entity.BoolenResultEntity;
import com.lordenor.parentend.ui.my.entity.CampusBeanEntity;
import com.lordenor.parentend.ui.my.entity.CanShiftBody;
import com.lordenor.parentend.ui.my.entity.CanShiftEntity;
import com.lordenor.parentend.ui.my.entity.CouponBody;
import com.lordenor.parentend.ui.my.entity.CouponEntity;
import com.lordenor.parentend.ui.my.entity.EditPhoneBody;
import com.lordenor.parentend.ui.my.entity.MessageBody;
import com.lordenor.parentend.ui.my.entity.MessageListEntity;
import com.lordenor.parentend.ui.my.entity.PersonalCenterBean;
import com.lordenor.parentend.ui.my.entity.PersonalCenterEntity;
import com.lordenor.parentend.ui.my.entity.QuestionnaireEntity;
import com.lordenor.parentend.ui.my.entity.ReadMessageEntity;
import com.lordenor.parentend.ui.my.entity.RefundRevokeEntity;
import com.lordenor.parentend.ui.my.entity.RelationShipEntity;
import com.lordenor.parentend.ui.my.entity.RevokeRefundBody;
import com.lordenor.parentend.ui.my.entity.SchoolEntity;
import com.lordenor.parentend.ui.my.entity.ShiftEntity;
import com.lordenor.parentend.ui.my.entity.ShiftRecordEntity;
import com.lordenor.parentend.ui.my.entity.ShiftTwoEntity;
import com.lordenor.parentend.ui.my.entity.SourceGradeEntity;
import com.lordenor.parentend.ui.my.entity.SourceSchoolEntity;
import com.lordenor.parentend.ui.my.entity.StudentEntity;
import com.lordenor.parentend.ui.my.entity.SubShiftReasonsBody;
import com.lordenor.parentend.ui.my.entity.SubShiftReasonsEntity;
import com.lordenor.parentend.ui.my.entity.TransferInBody;
import com.lordenor.parentend.ui.my.entity.TransferInEntity;
import com.lordenor.parentend.ui.my.entity.UdeskEntity;
import com.lordenor.parentend.ui.my.entity.UnReadMessageNumBody;
import com.lordenor.parentend.ui.my.entity.UnreadEntity;
import com.lordenor.parentend.ui.my.entity.UserHelpContentEntity;
import com.lordenor.parentend.ui.my.entity.UserHelpListEntity;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.CancelEntity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;
import com.lordenor.parentend.ui.order.entity.EvaluateCommitBody;
import com.lordenor.parentend.ui.order.entity.EvaluateTagsEntity;
import com.lordenor.parentend.ui.order.entity.InvoiceEntity;
import com.lordenor.parentend.ui.order.entity.OrderEntity;
import com.lordenor.parentend.ui.order.entity.PayEntity;
import com.lordenor.parentend.ui.order.entity.PaymentConfigEntity;
import com.lordenor.parentend.ui.order.entity.RefundAppliBody;
import com.lordenor.parentend.ui.order.entity.RefundDetailBody;
import com.lordenor.parentend.ui.order.entity.RefundDetailEntity;
import com.lordenor.parentend.ui.order.entity.RefundInforEntity;
import com.lordenor.parentend.ui.order.entity.RevokeRefundEntity;
import com.lordenor.parentend.ui.order.entity.SaveRefInfoEntity;
import com.lordenor.parentend.ui.order.entity.SelectReasonsEntity;
import com.lordenor.parentend.ui.order.entity.UpDateBody;
import com.lordenor.parentend.ui.order.entity.UpDateEntity;
import com.lordenor.parentend.ui.order.entity.UploadFilesEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {

    /**
     * 测试POST请求
     */
    @POST("/order/orderManager/testBody")
    Observable<BaseResult> testPsot(@Header("token") String token, @Body MessageBody body);

    /**
     * 测试GET请求
     */
    @GET("/order/orderManager/testParam")
    Observable<BaseResult> testGet(@Header("token") String token, @Query("textGet") String textGet);

    /**
     * 手机号登录
     */
    @POST("personnel/login/studentLoginByPhone")
    Observable<LoginEntity> login(@Body CodeBody body);

    /**
     * 获取验证码
     */
    @GET("personnel/login/appLoginCode")
    Observable<CodeEntity> getCode(@Query("account") String account);

    /**
     * 获取系统帮助分类
     */
    @GET("/affairs-basicdata/systemhelp/findHelpDetailListApp")
    Observable<UserHelpListEntity> getHelpList(@Header("token") String token, @Query("platformFlag") String platformFlag);

    /**
     * 查询帮助详情
     */
    @GET("/affairs-basicdata/systemhelp/findHelpDetailApp")
    Observable<UserHelpContentEntity> getHelpContent(@Header("token") String token, @Query("hid") String hid);

    /**
     * 初始化所有基础数据
     */
    @GET("/affairs-basicdata/basicdataCommon/getInitBasedataList")
    Observable<BaseInitDataEntity> getBaseInitData(@Header("token") String token);

    /**
     * 获取已在使用的城市
     */
    @GET("/affairs-basicdata/campusManage/getUsedCitysApp")
    Observable<CityEntity> getUsedCitys(@Header("token") String token);

    /**
     * 获取班级列表
     */
    @GET("/affairs-basicdata/class/findClassIosApp")
    Observable<HomePageEntity> getClassList2(@Header("token") String token,
                                             @Query("campusId") String campusId,
                                             @Query("gradeId") String gradeId,
                                             @Query("termId") String termId,
                                             @Query("pageNo") String pageNo,
                                             @Query("pageSize") String pageSize,
                                             @Query("selectName") String selectName,
                                             @Query("score") String score,
                                             @Query("paperClassId") String paperClassId,
                                             @Query("paperId") String paperId
    );

    /**
     * 获取课程ios详情
     */
    @GET("/affairs-basicdata/class/classIosDetailMap")
    Observable<ClassDetailEntity> getClassIosDetail(@Header("token") String token,
                                                    @Query("classId") String classId,
                                                    @Query("studentId") String studentId
    );

    /**
     * 获取学员列表
     */
    @GET("affairs-basicdata/campusManage/getStuInfoList")
    Observable<StudentEntity> getStudentList(@Header("token") String token, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("studentId") String studentId);

    /**
     * 获取学生课次信息
     */
    @POST("affairs-basicdata/class/getStudentLessonInfo")
    Observable<ClassEntity> getStudentLessonInfo(@Header("token") String token, @Query("lessonId") String lessonId, @Query("classId") String classId, @Query("studentId") String studentId);

    /**
     * 根据条件获取所有的校区
     */
    @GET("/affairs-basicdata/campusManage/getCampusListApp")
    Observable<SelectCampusEntity> getCampusList(@Header("token") String token, @Query("cityId") String cityId, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("selectName") String selectName);

    /**
     * 获取学员班级综合分析
     */
    @GET("/score/stuAnalysis/getStuClassSynthesizeAnalysis")
    Observable<LearnWebEntity> getStuClassSynthesizeAnalysis(@Header("token") String token,
                                                             @Query("classId") String classId,
                                                             @Query("studentId") String studentId,
                                                             @Query("isStuApp") Boolean isStuApp
    );

    /**
     * 获取学员信息
     */
    @GET("/personnel/educationalStudent/getStudentInfoForApp")
    Observable<StudentInfoEntity> getStudentInfo(@Header("token") String token,
                                                 @Query("studentId") String studentId
    );

    /**
     * 获取学生排课信息
     */
    @GET("affairs-education/attendance/getTeachingScheduleList")
    Observable<LessonEntity> getLessonList(@Header("token") String token,
                                           @Query("year") String year,
                                           @Query("month") String month
    );

    /**
     * 获取下节课预计时间
     */
    @GET("/affairs-education/classRelation/getNextCourseTime")
    Observable<NextCourseEntity> getNextCourseTime(@Header("token") String token,
                                                   @Query("studentId") String studentId,
                                                   @Query("selectDate") String selectDate
    );

    /**
     * 获取学员学情分析
     */
    @GET("/score/stuAnalysis/getStuAnalysis")
    Observable<LearnTwoWebEntity> getStuAnalysis(@Header("token") String token,
                                                 @Query("classId") String classId,
                                                 @Query("courseUnitId") String courseUnitId,
                                                 @Query("studentId") String studentId,
                                                 @Query("paperType") String paperType
    );

    /**
     * 获取阅卷学情分析
     */
    @GET("/score/readPaper/getStuAnalysis")
    Observable<LearnThreeWebEntity> getReadPaperStuAnalysis(@Header("token") String token,
                                                            @Query("classId") String classId,
                                                            @Query("courseUnitId") String courseUnitId,
                                                            @Query("studentId") String studentId,
                                                            @Query("paperType") String paperType
    );

    /**
     * 获取优惠券列表
     */
    @POST("affairs-coupon/coupon/couponProvideListByStuId")
    Observable<CouponEntity> getCouponList(@Header("token") String token,
                                           @Body() CouponBody body
    );

    /**
     * 获取一级科目列表
     */
    @GET("affairs-coupon/coupon/getFirstSubjectList")
    Observable<SubjectEntity> getFirstSubjectList(@Header("token") String token
    );

    /**
     * 获取关联班级列表
     */
    @GET("/affairs-basicdata/operationManagement/getRelatedClassList")
    Observable<RelatedClassEntity> getRelatedClassList(
            @Query("adId") String adId,
            @Query("areaId") String areaId,
            @Query("likeParam") String likeParam,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("schoolId") String schoolId,
            @Header("token") String token
    );

    /**
     * 获取广告关联班级列表
     */
    @GET("/affairs-basicdata/class/getAdRelatedClassList")
    Observable<RelatedClassEntity> getAdRelatedClassList(
            @Query("adId") String adId,
            @Query("areaId") String areaId,
            @Query("likeParam") String likeParam,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("schoolId") String schoolId,
            @Header("token") String token
    );

    /**
     * 获取跳转H5模版
     */
    @GET("/order/contractManage/getContractH5Template")
    Observable<SignEntity> getContractH5Template(@Header("token") String token,
            @Query("campusId") String campusId, @Query("classId") String classId
    );

    /**
     * 立即购买
     */
    @POST("order/orderManager/addAppOrder")
    Observable<AddOrderEntity> addAppOrder(@Header("token") String token, @Body AddOrderBody body
    );

    /**
     * 编辑个人信息
     */
    @POST("/personnel/login/editPersonalCenter")
    Observable<BaseResult> editPersonalCenter(@Header("token") String token,
                                              @Body PersonalCenterBean body
    );

    /**
     * 个人中心数据显示
     */
    @GET("/personnel/login/personalCenter")
    Observable<PersonalCenterEntity> personalCenter(
            @Header("token") String token,
            @Query("account") String account
    );

    /**
     * 修改家长头像
     */
    @Multipart
    @POST("/personnel/login/modifyParentPhoto")
    Observable<BaseResult> postIcon(@Header("token") String token,
                                    @Part("parentPhone") RequestBody parentPhone,
                                    @Part MultipartBody.Part file
    );

    /**
     * 基础数据-获取生源学校
     */
    @GET("/affairs-basicdata/sourceSchool/publicGetSourceSchool")
    Observable<SourceSchoolEntity> publicGetSourceSchool(@Header("token") String token,
                                                         @Query("schoolName") String schoolName
    );

    /**
     * 分页公共方法查询生源学校
     */
    @GET("/affairs-basicdata/sourceSchool/publicGetSourceSchoolPage")
    Observable<SchoolEntity> publicGetSourceSchoolPage(@Header("token") String token,
                                                       @Query("schoolName") String schoolName,
                                                       @Query("currentPage") String currentPage,
                                                       @Query("pageSize") String pageSize
    );

    /**
     * 校验家长手机号
     */
    @GET("/personnel/login/checkParentPhone")
    Observable<BaseResult> checkParentPhone(@Header("token") String token,
                                            @Query("editPhoneType") int editPhoneType,
                                            @Query("parentPhone") String parentPhone,
                                            @Query("verificationCode") String verificationCode,
                                            @Query("newParentPhone") String newParentPhone
    );

    /**
     * 修改家长手机号
     */
    @POST("/personnel/login/editParentPhone")
    Observable<BaseResult> editParentPhone(@Header("token") String token,
                                           @Body EditPhoneBody body
    );

    /**
     * 查询学生关系列表
     */
    @GET("/personnel/login/getRelationShips")
    Observable<RelationShipEntity> getRelationShips(@Header("token") String token
    );

    /**
     * 查询优惠金额
     */
    @POST("order/orderManager/calPriceOfCoupon")
    Observable<ConfirmOrderEntity> calPriceOfCoupon(@Header("token") String token, @Body ConfirmOrderBody body
    );

    /**
     * 获取订单列表
     */
    @GET("order/orderManager/getOrderList")
    Observable<OrderEntity> getOrderList(@Header("token") String token
    );

    /**
     * 获取订单详情
     */
    @GET("order/orderManager/getOrderDetail")
    Observable<DetailOrderEntity> getOrderDetail(@Header("token") String token, @Query("mainId") String mainId
    );

    /**
     * 删除订单
     */
    @POST("order/orderManager/deleteOrderExistence")
    Observable<OrderExistencerEntity> deleteOrderExistence(@Header("token") String token, @Query("orderId") String orderId
    );

    /**
     * 检查订单是否存在
     */
    @POST("order/orderManager/checkOrderExistence")
    Observable<OrderExistencerEntity> checkOrderExistence(@Header("token") String token, @Query("orderId") String orderId
    );

    /**
     * 取消订单
     */
    @POST("order/orderManager/cancelMainOrder")
    Observable<CancelEntity> cancelOrder(@Header("token") String token, @Body CancelBody body
    );

    /**
     * 订单支付
     */
    @POST("order/orderManager/orderPay")
    Observable<PayEntity> orderPay(@Header("token") String token, @Body CancelBody body
    );

    /**
     * 修改家长密码
     */
    @GET("personnel/login/editParentPassword")
    Observable<BaseResult> editParentPassword(@Header("token") String token, @Query("account") String account
    );

    /**
     * 校验验证码
     */
    @GET("personnel/login/verificationCode")
    Observable<BaseResult> verificationCode(@Header("token") String token,
                                            @Query("account") String account,
                                            @Query("verificationCode") String verificationCode
    );

    /**
     * 重置密码
     */
    @POST("personnel/login/resetParentPassword")
    Observable<BaseResult> resetParentPassword(@Body ResetPasswordBody body
    );

    /**
     * 重置密码
     */
    @POST("personnel/login/resetParentPassword")
    Observable<BaseResult> resetParentPassword(@Header("token") String token, @Body ResetPasswordBody body
    );

    /**
     * 获取学员问卷列表
     */
    @GET("/questionnaire/questionnaire/getStudentQuestionnaireListApp")
    Observable<QuestionnaireEntity> getQuestionnaireList(@Header("token") String token,
                                                         @Query("studentId") String studentId
    );

    /**
     * 累计点击量
     */
    @PUT("/affairs-basicdata/operationManagement/cumulativeHits")
    Observable<CumulativeHitsEntity> cumulativeHits(@Header("token") String token,
                                                    @Body CumulativeHitsBody body
    );

    /**
     * 消息列表
     */
    @POST("message/message/findLordenorMessage")
    Observable<MessageListEntity> findLordenorMessage(@Header("token") String token,
                                                   @Body MessageBody body
    );

    /**
     * 标记已读
     */
    @POST("message/message/readLordenorMessage")
    Observable<ReadMessageEntity> readLordenorMessage(@Header("token") String token,
                                                   @Body MessageBody body
    );

    /**
     * 删除消息
     */
    @POST("message/message/deleteLordenorMessage")
    Observable<ReadMessageEntity> deleteLordenorMessage(@Header("token") String token,
                                                     @Body MessageBody body
    );

    /**
     * 获取未读消息数
     */
    @POST("message/message/unreadLordenorMessageNum")
    Observable<UnreadEntity> unreadLordenorMessageNum(@Header("token") String token,
                                                   @Body UnReadMessageNumBody body
    );

    /**
     * 撤销审批
     */
    @POST("order/transferClass/revokeApprovalApp")
    Observable<RefundRevokeEntity> revokeApprovalApp(@Header("token") String token,
                                                     @Body RevokeRefundBody body
    );

    /**
     * 获取订单可用优惠券
     */
    @POST("order/orderManager/getCouponForOrder")
    Observable<ChooseCouponEntity> getCouponForOrder(@Header("token") String token,
                                                     @Body ChooseCouponBody body
    );

    /**
     * 绑定微信
     */
    @POST("personnel/login/bindingWechat")
    Observable<WechatEntity> bindingWechat(@Header("token") String token,
                                           @Body WechatBody body
    );

    /**
     * 解绑微信
     */
    @POST("personnel/login/unBindingWechat")
    Observable<WechatEntity> unBindingWechat(@Header("token") String token,
                                             @Body WechatBody body
    );

    /**
     * 查询同财务校区信息
     */
    @GET("/personnel/department/findSameFinanceCampusInfo")
    Observable<CampusBeanEntity> findSameFinanceCampusInfo(@Header("token") String token,
                                                           @Query("campusId") String campusId
    );

    /**
     * 添加埋点数据
     */
    @POST("affairs-education/buryingPointManage/addBuryingPoint")
    Observable<CodeEntity> buryingPoint(@Header("token") String token,
                                        @Body BuryingPointBody body
    );

    /**
     * 根据班级获取试卷
     */
    @GET("/affairs-score/admissionScore/findPaperByClass")
    Observable<DiagnosisEntity> findPaperByClass(@Header("token") String token,
                                                 @Query("classId") String classId
    );

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadInvoice(@Url String filePath);

    /**
     * 获取家长端协议
     */
    @GET("/affairs-basicdata/procoto/getTmsParentProcoto")
    Observable<ProcotoEntity> getTmsParentProcoto();


    /**
     * 查询发票
     */
    @GET("/order/invoice/appFindInvoice")
    Observable<InvoiceEntity> appFindInvoice(@Header("token") String token,
                                             @Query("orderDetailId") String orderDetailId
    );


    /**
     * 获取未结课班级列表
     */
    @GET("/affairs-education/adjustclassApp/findUnfinishedClassListApp")
    Observable<AdjustClassEntity> findUnfinishedClassListApp(@Header("token") String token,
                                                             @Query("studentId") String studentId
    );

    /**
     * 保存调课
     */
    @POST("/affairs-education/adjustclassApp/saveAdjustLessonListApp")
    Observable<BoolenResultEntity> saveAdjustLessonListApp(@Header("token") String token,
                                                           @Body AdjustConfirmBody body
    );

    /**
     * 获取调课记录
     */
    @POST("/affairs-education/adjustclassApp/findAdjustListApp")
    Observable<AdjustRecordEntity> findAdjustListApp(@Header("token") String token,
                                                     @Body AdjustRecordBody body
    );

    /**
     * 取消调课
     */
    @POST("/affairs-education/adjustclassApp/cancelAdjustLesson")
    Observable<BoolenResultEntity> cancelAdjustLesson(@Header("token") String token,
                                                      @Query("attendanceId") String attendanceId
    );

    /**
     * 检查是否可以调课
     */
    @GET("/affairs-education/adjustclassApp/checkOutLesson")
    Observable<BoolenResultEntity> checkOutLesson(@Header("token") String token,
                                                  @Query("attendanceId") String attendanceId
    );

    /**
     * 获取可调入班级
     */
    @POST("/affairs-education/adjustclassApp/findCanInClassListApp")
    Observable<TransferInEntity> findCanInClassListApp(@Header("token") String token,
                                                       @Body TransferInBody body
    );


    /**
     * 获取退班详情
     */
    @GET("order/refund/getRefundInfoDetailByApp")
    Observable<RefundDetailEntity> getRefundInfoDetailByApp(@Header("token") String token,
                                                            @Query("orderDetailId") String orderDetailId,
                                                            @Query("studentId") String studentId
    );

    /**
     * 退班条件获取
     */
    @GET("order/refund/checkRefundApp")
    Observable<ShiftTwoEntity> checkRefundApp(@Header("token") String token,
                                              @Query("studentId") String studentId,
                                              @Query("classId") String classId,
                                              @Query("canRefundAmount") String canRefundAmount,
                                              @Query("mainId") String mainId,
                                              @Query("subOrderId") String subOrderId
    );

    /**
     * 调班条件获取
     */
    @GET("order/refund/checkTransferApp")
    Observable<ShiftTwoEntity> checkTransferApp(@Header("token") String token,
                                                @Query("studentId") String studentId,
                                                @Query("classId") String classId,
                                                @Query("canRefundAmount") String canRefundAmount,
                                                @Query("mainId") String mainId,
                                                @Query("subOrderId") String subOrderId
    );


    /**
     * 获取退班列表
     */
    @GET("order/refund/getClassInfoByStudentId")
    Observable<RefundInforEntity> getClassInfoByStudentId(@Header("token") String token,
                                                          @Query("classId") String classId,
                                                          @Query("studentId") String studentId,
                                                          @Query("orderDetailId") String orderDetailId,
                                                          @Query("pageNo") String pageNo,
                                                          @Query("pageSize") String pageSize
    );


    /**
     * 获取可转出班级
     */
    @GET("order/transferClass/findCanTransferFromClass")
    Observable<ShiftEntity> findCanTransferFromClass(@Header("token") String token
    );


    /**
     * 获取可调班级列表
     */
    @POST("affairs-basicdata/class/findCanTransferClassPage")
    Observable<CanShiftEntity> findCanTransferClassPage(@Header("token") String token,
                                                        @Body CanShiftBody body
    );

    /**
     * 获取退班原因列表
     */
    @GET("affairs-basicdata/leftReasons/findList")
    Observable<SelectReasonsEntity> findList(@Header("token") String token,
                                             @Query("pageNo") String pageNo,
                                             @Query("pageSize") String pageSize
    );

    /**
     * 获取支付配置
     */
    @GET("affairs-basicdata/financeManage/findLockApp")
    Observable<PaymentConfigEntity> findLockApp(@Header("token") String token,
                                                @Query("mainId") String mainId
    );

    /**
     * 获取调班原因列表
     */
    @GET("affairs-basicdata/transferReasons/findList")
    Observable<SelectReasonsEntity> transferReasonsfindList(@Header("token") String token,
                                                            @Query("pageNo") String pageNo,
                                                            @Query("pageSize") String pageSize
    );

    /**
     * 退班申请信息保存
     */
    @POST("order/refund/saveRefundInfoApp")
    Observable<SaveRefInfoEntity> saveRefundInfoApp(@Header("token") String token,
                                                    @Body RefundAppliBody body
    );


    /**
     * 调班信息保存
     */
    @POST("order/transferClass/saveTransferClassInfoApp")
    Observable<SubShiftReasonsEntity> saveTransferClassInfoApp(@Header("token") String token,
                                                               @Body SubShiftReasonsBody body
    );

    /**
     * 获取调班记录
     */
    @POST("order/transferClass/findAppTransferOrderList")
    Observable<ShiftRecordEntity> findAppTransferOrderList(@Header("token") String token
    );

    /**
     * 获取客服链接
     */
    @GET("/affairs-basicdata/customerServiceSetting/queryUdeskUrlByStuId")
    Observable<UdeskEntity> queryUdeskUrlByStuId(@Header("token") String token,
                                                 @Query("stuId") String stuId
    );

    /**
     * 文件上传
     */
    @Multipart
    @POST("/affairs-education/eduMaterial/multifileUpload")
    Observable<UploadFilesEntity> uploadFiles(@Header("token") String token,
                                              @Part List<MultipartBody.Part> partList
    );

    /**
     * 签订合同
     */
    @POST("order/contractManage/addContract")
    Observable<SingleContractEntity> addContract(@Header("token") String token,
                                                 @Body SigleContractBody body
    );

    /**
     * 版本更新
     */
    @POST("affairs-basicdata/management/affairsVersionUpdateAndroid")
    Observable<UpDateEntity> affairsVersionUpdateAndroid(@Header("token") String token,
                                                         @Body UpDateBody body
    );

    /**
     * 撤销退班审批
     */
    @POST("order/refund/refundApprovalCancellationByApp")
    Observable<RevokeRefundEntity> refundApprovalCancellationByApp(@Header("token") String token,
                                                                   @Body RefundDetailBody body
    );


    /**
     * 保存评价订单
     */
    @POST("/order-api/orderassess/saveCommentsPage")
    Observable<BaseResult> commitEvaluatePage(@Header("token") String token,
                                              @Body EvaluateCommitBody body
    );


    /**
     * 广告管理/内容管理列表
     */
    @POST("affairs-basicdata/operationManagement/contentManagementListApp")
    Observable<AdvertiBannerEntity> contentManagementListApp(@Header("token") String token,
                                                             @Body AdvertiBannerBody body
    );


    /**
     * 查询评价详情
     */
    @GET("/order-api/orderassess/queryCommentsPageDetail")
    Observable<EvaluateTagsEntity> queryEvaluatepTags(@Header("token") String token,
                                                      @Query("subOrderId") String subOrderId
    );


    /**
     * 购物车添加课程
     */
    @POST("order/shoppingCart/addCart")
    Observable<AddCartEntity> getAddCart(@Header("token") String token,
                                         @Body AddShoppingBody body
    );

    /**
     * 获取校区详细
     */
    @GET("/affairs-basicdata/campusManage/getCampusDetailApp")
    Observable<CampusDetailEntity> getCampusDetail(@Header("token") String token,
                                                   @Query("campusId") String campusId
    );

    /**
     * 学生购物车信息查询 分页
     */
    @GET("order/shoppingCart/findStudentCartList")
    Observable<ShoppingCartEntity> findStudentCartList(@Header("token") String token,
                                                       @Query("studentId") String studentId,
                                                       @Query("pageNo") String pageNo,
                                                       @Query("pageSize") String pageSize
    );


    /**
     * 删除购物车课程
     */
    @DELETE("order/shoppingCart/deleteByCartDetailId")
    Observable<DeleteCartEntity> deleteByCartDetailId(@Header("token") String token,
                                                      @Query("cartDetailId") String cartDetailId
    );

    /**
     * 购物车校验
     */
    @POST("order/shoppingCart/checkCart")
    Observable<SignUpEntity> getCheckCart(@Header("token") String token,
                                          @Body SignUpTwoBody body
    );

    /**
     * 获取班级列表（新排序）
     */
    @GET("/affairs-basicdata/class/findClassIosAppNewSort")
    Observable<HomePageEntity> getClassList(@Header("token") String token,
                                            @Query("campusId") String campusId,
                                            @Query("gradeId") String gradeId,
                                            @Query("termId") String termId,
                                            @Query("pageNo") String pageNo,
                                            @Query("pageSize") String pageSize,
                                            @Query("selectName") String selectName,
                                            @Query("studentId") String studentId,
                                            @Query("subId") String subId
    );

    /**
     * 获取年级列表
     */
    @GET("affairs-basicdata/appGrade/findAppListAll")
    Observable<GradeEntity> findAppListAll(@Header("token") String token
    );

    /**
     * 获取生源年级
     */
    @GET("/affairs-basicdata/sourceGrade/getSourceGrade")
    Observable<SourceGradeEntity> getSourceGrade(@Header("token") String token
    );


}
