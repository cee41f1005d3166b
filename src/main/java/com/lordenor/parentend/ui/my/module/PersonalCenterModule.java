/*
 * Supplies the personal-center network calls for the contract's model role. Each method gets an
 * Api implementation through MResponseManager.obtainRetrofit and returns the Observable from the
 * Api method of the same purpose, passing its arguments on in order. The class declares no fields
 * of its own, so the methods can be called in any order. Three calls take no token argument: the
 * password change, WeChat binding and phone check. Each of these reads the stored token from
 * SPUtils at the moment it runs, while the other calls forward whatever token the caller hands in.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.login.entity.WechatEntity;
import com.lordenor.parentend.ui.my.contract.PersonalCenterContract;
import com.lordenor.parentend.ui.my.entity.PersonalCenterBean;
import com.lordenor.parentend.ui.my.entity.PersonalCenterEntity;
import com.lordenor.parentend.ui.my.entity.RelationShipEntity;
import com.lordenor.parentend.ui.my.entity.SourceGradeEntity;
import com.lordenor.parentend.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalCenterModule extends BaseModel implements PersonalCenterContract.PersonalCenterIModel {

    @Inject
    public PersonalCenterModule() {
    }

    @Override
    public Observable<PersonalCenterEntity> personalCenter(String usertoken, String userid) {
        return MResponseManager.obtainRetrofit(Api.class).personalCenter(usertoken,userid);
    }

    @Override
    public Observable<RelationShipEntity> getRelationShips(String usertoken) {
        return MResponseManager.obtainRetrofit(Api.class).getRelationShips(usertoken);
    }

    @Override
    public Observable<SourceGradeEntity> getSourceGrade(String pcode) {
        return MResponseManager.obtainRetrofit(Api.class).getSourceGrade(pcode);
    }

    @Override
    public Observable<BaseResult> editPersonalCenter(String token, PersonalCenterBean bean) {
        return MResponseManager.obtainRetrofit(Api.class).editPersonalCenter(token,bean);
    }

    @Override
    public Observable<BaseResult> editParentPassword(String newPsw) {
        // The token is read from SPUtils each time this runs, so the token stored at that moment
        // is sent; only the new password comes from the caller.
        return MResponseManager.obtainRetrofit(Api.class).editParentPassword(SPUtils.getSPUtils().getToken(),newPsw);
    }

    @Override
    public Observable<WechatEntity> unBindingWechat(String token, WechatBody body) {
        return MResponseManager.obtainRetrofit(Api.class).unBindingWechat(token,body);
    }

    @Override
    public Observable<WechatEntity> bindingWechat( WechatBody body) {
        return MResponseManager.obtainRetrofit(Api.class).bindingWechat(SPUtils.getSPUtils().getToken(),body);
    }

    /**
     * The int code sits between the stored token and the two phone numbers, and this order must
     * match the Api method's parameters.
     */
    @Override
    public Observable<BaseResult> checkParentPhone(int code, String mobile, String newMobile, String verCode){
        return MResponseManager.obtainRetrofit(Api.class).checkParentPhone(SPUtils.getSPUtils().getToken(),code,mobile,newMobile,verCode);
    }

    @Override
    public Observable<BaseResult> postIcon(String token, RequestBody userId, MultipartBody.Part file) {
        return MResponseManager.obtainRetrofit(Api.class).postIcon(token,userId,file);
    }

}
