// Stand-in for the school's backend server (not available): agreement, version check, SMS codes, login and password.
package backend;

import com.google.gson.JsonObject;
import com.lordenor.parentend.ui.login.entity.ChildrenBean;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.LoginBean;
import com.lordenor.parentend.ui.login.entity.ProcotoBean;
import com.lordenor.parentend.ui.login.entity.ResetPasswordBody;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.order.entity.UpDateBean;

import java.util.ArrayList;
import java.util.List;

import static backend.SchoolServer.ok;
import static backend.SchoolServer.refuse;
import static backend.State.str;

class LoginHandlers {

    private final SchoolServer server;
    private final State state;
    /** the new phone that was sent a code during a phone change */
    private String changingTo;

    LoginHandlers(SchoolServer server) {
        this.server = server;
        this.state = server.state;
        server.open("affairs-basicdata/procoto/getTmsParentProcoto", this::procoto);
        server.open("affairs-basicdata/management/affairsVersionUpdateAndroid", this::versionUpdate);
        server.open("personnel/login/appLoginCode", r -> sendCode(r.q("account")));
        server.open("personnel/login/editParentPassword", r -> sendCode(r.q("account")));
        server.open("personnel/login/verificationCode", this::verificationCode);
        server.open("personnel/login/studentLoginByPhone", this::login);
        server.open("personnel/login/resetParentPassword", this::resetPassword);
        server.secured("personnel/login/bindingWechat", this::bindingWechat);
        server.secured("personnel/login/unBindingWechat", this::unBindingWechat);
        server.secured("personnel/login/checkParentPhone", this::checkParentPhone);
        server.secured("personnel/login/editParentPhone", this::editParentPhone);
    }

    private Object procoto(SchoolServer.Req r) {
        List<ProcotoBean> list = new ArrayList<>();
        for (JsonObject p : state.list("procoto")) {
            ProcotoBean bean = State.as(p, ProcotoBean.class);
            bean.setProtocoUrl(server.url() + str(p, "protocoUrl"));
            list.add(bean);
        }
        return ok(list);
    }

    /** Offers the latest version only when it is newer than the one the app sends. */
    private Object versionUpdate(SchoolServer.Req r) {
        JsonObject latest = state.seed.getAsJsonObject("appVersion").deepCopy();
        String current = str(r.json(), "currentVersion");
        boolean newer = compareVersions(str(latest, "versionNumber"), current) > 0;
        latest.addProperty("isUpdate", newer ? "1" : "0");
        if (!newer) latest.addProperty("versionNumber", current);
        latest.addProperty("applicationUploadFilePath", server.url() + str(latest, "applicationUploadFilePath"));
        return ok(State.as(latest, UpDateBean.class));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Object sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) return refuse("请输入正确的手机号");
        if (account(phone) == null) return refuse("该手机号未注册");
        state.sendCode(phone);
        return ok(null);
    }

    /** The seeded parent, or one of the other seeded "parents" (accounts with no children yet). */
    private JsonObject account(String phone) {
        if (phone != null && phone.equals(str(state.parent, "parentPhone"))) return state.parent;
        for (JsonObject p : state.list("parents")) {
            if (str(p, "parentPhone").equals(phone)) return p;
        }
        return null;
    }

    private Object verificationCode(SchoolServer.Req r) {
        String phone = r.q("account");
        if (!state.checkCode(phone, r.q("verificationCode"))) return refuse("验证码错误");
        state.verified.add(phone);
        return ok(null);
    }

    private Object login(SchoolServer.Req r) {
        CodeBody body = r.body(CodeBody.class);
        JsonObject parent = account(body.account);
        switch (body.loginType) {
            case 0:
                if (parent == null) return refuse("该手机号未注册");
                if (!state.checkCode(body.account, body.verificationCode)) return refuse("验证码错误");
                break;
            case 1:
                if (parent == null || !str(parent, "password").equals(body.password)) {
                    return refuse("账号或密码错误");
                }
                break;
            case 2:
                parent = state.parent;
                if (body.weixinOpenId == null || body.weixinOpenId.isEmpty()
                        || !body.weixinOpenId.equals(str(parent, "weixinOpenId"))) {
                    JsonObject unbound = refuse("该微信未绑定手机号，请先绑定");
                    unbound.addProperty("data", 1);
                    return unbound;
                }
                break;
            default:
                return refuse("不支持的登录方式");
        }
        LoginBean bean = new LoginBean();
        bean.phone = str(parent, "parentPhone");
        bean.token = state.issueToken();
        state.tokens.put(bean.token, str(parent, "parentId"));
        bean.isFirst = parent.get("isFirst").getAsBoolean();
        bean.childIds = new ArrayList<>();
        // the seeded students are the seeded parent's children
        if (parent == state.parent) {
            for (JsonObject s : state.list("students")) {
                bean.childIds.add(State.as(s, ChildrenBean.class));
            }
        }
        return ok(bean);
    }

    /** Allowed after verificationCode for that phone, or for the logged-in parent's own account. */
    private Object resetPassword(SchoolServer.Req r) {
        ResetPasswordBody body = r.body(ResetPasswordBody.class);
        JsonObject parent = account(body.account);
        if (parent == null) return refuse("该手机号未注册");
        boolean loggedIn = r.token != null && str(parent, "parentId").equals(state.tokens.get(r.token));
        if (!state.verified.remove(body.account) && !loggedIn) return refuse("请先验证手机号");
        if (body.newPass == null || !body.newPass.matches(".{6,16}")) {
            return refuse("密码长度须为6-16位");
        }
        parent.addProperty("password", body.newPass);
        parent.addProperty("isFirst", false);
        return ok(null);
    }

    private Object bindingWechat(SchoolServer.Req r) {
        WechatBody body = r.body(WechatBody.class);
        String bound = str(r.parent, "weixinOpenId");
        if (body.weixinOpenId == null || body.weixinOpenId.isEmpty()) return refuse("微信授权失败");
        if (!bound.isEmpty() && !bound.equals(body.weixinOpenId)) return refuse("该手机号已绑定其他微信号");
        r.parent.addProperty("weixinOpenId", body.weixinOpenId);
        r.parent.addProperty("wechatNickName", body.weixinName == null ? "" : body.weixinName);
        return ok(true);
    }

    private Object unBindingWechat(SchoolServer.Req r) {
        if (str(r.parent, "weixinOpenId").isEmpty()) return refuse("尚未绑定微信");
        r.parent.addProperty("weixinOpenId", "");
        r.parent.addProperty("wechatNickName", "");
        return ok(true);
    }

    /** editPhoneType 0 sends a code to the old phone, 1 checks it, 2 sends a code to the new phone, 3 checks that. */
    private Object checkParentPhone(SchoolServer.Req r) {
        String old = r.q("parentPhone"), phone = str(r.parent, "parentPhone"), newPhone = r.q("newParentPhone");
        if (!old.equals(phone)) return refuse("原手机号不正确");
        if (r.parent.get("phoneChanges").getAsInt() > 0) return refuse("本月修改次数已超出");
        switch (r.q("editPhoneType", -1)) {
            case 0:
                return sendCode(old);
            case 1:
                if (!state.checkCode(old, r.q("verificationCode"))) return refuse("验证码错误");
                state.verified.add("change:" + old);
                return ok(null);
            case 2:
                if (!state.verified.contains("change:" + old)) return refuse("请先验证原手机号");
                if (!newPhone.matches("1\\d{10}")) return refuse("请输入正确的手机号");
                if (newPhone.equals(old)) return refuse("新手机号不能与原手机号相同");
                changingTo = newPhone;
                state.sendCode(newPhone);
                return ok(null);
            case 3:
                if (!newPhone.equals(changingTo) || !state.checkCode(newPhone, r.q("verificationCode"))) return refuse("验证码错误");
                return ok(null);
            default:
                return refuse("参数错误");
        }
    }

    private Object editParentPhone(SchoolServer.Req r) {
        JsonObject body = r.json();
        String old = str(body, "parentPhone"), newPhone = str(body, "newParentPhone");
        if (!old.equals(str(r.parent, "parentPhone")) || !state.verified.contains("change:" + old)) return refuse("请先验证原手机号");
        if (!newPhone.equals(changingTo)) return refuse("请先获取新手机号验证码");
        if (!state.checkCode(newPhone, str(body, "verificationCode"))) return refuse("验证码错误");
        state.verified.remove("change:" + old);
        changingTo = null;
        r.parent.addProperty("parentPhone", newPhone);
        r.parent.addProperty("phoneChanges", r.parent.get("phoneChanges").getAsInt() + 1);
        return ok(null);
    }
}
