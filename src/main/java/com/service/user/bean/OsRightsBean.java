/*
 * Holds the user's rights. Only the vip right is modelled, and it carries an on/off status, an
 * expiry text and a type code.
 */
package com.service.user.bean;

/**
 * 用户权益，如 {"vip":{"status":false,"expireDate":"","rightType":"0"}}
 */
public class OsRightsBean {
    private RightDTO vip;

    public RightDTO getVip() {
        return vip;
    }

    public static class RightDTO {
        private boolean status;
        private String expireDate;
        private String rightType;

        /**
         * status is a primitive, so it reads false unless a value was set.
         */
        public boolean getStatus() {
            return status;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getRightType() {
            return rightType;
        }

        /**
         * rightType is the only writable field. status and expireDate keep the values they were
         * given.
         */
        public void setRightType(String rightType) {
            this.rightType = rightType;
        }
    }
}
