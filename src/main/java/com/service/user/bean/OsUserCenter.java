/*
 * Process-wide holder of the signed-in user. Login state, visitor state and every profile getter
 * derive from one UserBean, which is read lazily from storage the first time it is needed. The
 * membership expiry and the rights list live only in memory. setLogout clears both the memory and
 * the stored user and token entries, so the next getUserBean finds nothing to restore.
 */
package com.service.user.bean;

import android.text.TextUtils;

import com.zalrilor.libary.utils.TsGsonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocalStorage;

/**
 * 当前用户：登录后的用户信息、权益和会员有效期。用户信息在登录时以 JSON 存入 LocalStorage，
 * 进程重启后从那里恢复。
 */
public class OsUserCenter {
    /**
     * The field is volatile so that the double-checked lock in getInstance publishes a fully built
     * instance.
     */
    private static volatile OsUserCenter instance;

    /**
     * Stays null until it is loaded from storage or set, and getUserBean fills it on demand.
     */
    private UserBean userBean;
    /**
     * Starts as an empty string and is reset to one on logout.
     */
    private String effectiveTime = "";
    /**
     * A single list instance for the life of the object, which logout empties in place.
     */
    private final List<OsRightsBean.RightDTO> rights = new ArrayList<>();

    public static OsUserCenter getInstance() {
        if (instance == null) {
            synchronized (OsUserCenter.class) {
                if (instance == null) {
                    instance = new OsUserCenter();
                }
            }
        }
        return instance;
    }

    public UserBean getUserBean() {
        // Storage is read only when nothing is in memory, so a user passed to setUserBean wins
        // over the stored JSON.
        if (userBean == null) {
            String userJson = LocalStorage.getValue(LocalStorage.KEY_USER);
            if (!TextUtils.isEmpty(userJson)) {
                // Malformed stored JSON makes TsGsonUtils return null. userBean then stays null,
                // and the next call tries to parse again.
                userBean = TsGsonUtils.fromJson(userJson, UserBean.class);
            }
        }
        return userBean;
    }

    /**
     * This does not write LocalStorage, so after a restart getUserBean restores whatever JSON was
     * stored, not this value.
     */
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public boolean isLogin() {
        // A user whose token is null or empty counts as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 游客：已登录，但未绑定微信也没有手机号
     */
    public boolean isVisitor() {
        // Example: a stored user with a token, no openId and no phone is a visitor. Giving that
        // user either an openId or a phone ends visitor status.
        return isLogin() && TextUtils.isEmpty(getOpenId()) && TextUtils.isEmpty(getPhone());
    }

    public String getToken() {
        UserBean user = getUserBean();
        // Gives an empty string when there is no user, but a null field on a loaded user is
        // returned as null. The same holds for the getters below.
        return user == null ? "" : user.getToken();
    }

    public String getUserId() {
        UserBean user = getUserBean();
        return user == null ? "" : user.getId();
    }

    public String getOpenId() {
        UserBean user = getUserBean();
        return user == null ? "" : user.getOpenId();
    }

    public String getPhone() {
        UserBean user = getUserBean();
        return user == null ? "" : user.getPhone();
    }

    public String getAvatar() {
        UserBean user = getUserBean();
        return user == null ? "" : user.getAvatar();
    }

    public String getNickName() {
        UserBean user = getUserBean();
        return user == null ? "" : user.getNickName();
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    /**
     * Returns the live list, not a copy, so changes made by any caller are seen by all.
     */
    public List<OsRightsBean.RightDTO> getRights() {
        return rights;
    }

    /**
     * 退出登录：清除内存和本地保存的用户信息与权益
     */
    public void setLogout() {
        userBean = null;
        effectiveTime = "";
        rights.clear();
        // Both keys are overwritten with empty strings, which getUserBean treats as nothing
        // stored.
        LocalStorage.putValue(LocalStorage.KEY_USER, "");
        LocalStorage.putValue(LocalStorage.KEY_TOKEN, "");
    }
}
