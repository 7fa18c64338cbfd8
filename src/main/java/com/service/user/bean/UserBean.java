/*
 * Plain user record with a getter and a setter for each field. OsUserCenter treats a non-empty
 * token as logged in, and a user with an empty openId and an empty phone as a visitor.
 */
package com.service.user.bean;

/**
 * 用户信息，由登录、绑定微信和用户信息接口返回的 JSON 解析而来
 */
public class UserBean {
    private String id;
    /**
     * OsUserCenter checks only whether this is empty, so any non-empty token counts as logged in.
     */
    private String token;
    /**
     * The field is named isNewUser, while its accessors are isNewUser() and setNewUser. A
     * field-based decoder such as Gson matches the JSON key isNewUser.
     */
    private boolean isNewUser;
    private String avatar;
    private String nickName;
    private String openId;
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
