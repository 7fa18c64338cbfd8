/*
 * Holds the result of binding a WeChat account in public fields that also have accessors.
 */
package com.service.user.bean;

/**
 * 绑定微信的结果：code 0 为绑定成功并带回用户，1001 为该微信已被绑定
 */
public class BindWechatBean {
    public int code;
    public UserBean userBean;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    /**
     * Only code 1001 counts as already bound. Code 0 and every other code give false, so other
     * failures must be checked on code itself.
     */
    public boolean wechatHasBound() {
        return code == 1001;
    }
}
