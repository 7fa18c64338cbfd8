/*
 * Filled by Gson and read-only here; code starts at -1, so a body without a code field counts
 * neither as success nor as a failed validation.
 */
package com.comm.ads.config.response;

/**
 * Envelope of the server's ad API answers: code 0 is success; 10050 marks a failed validation.
 */
public class OsBaseResponse<T> {
    private int code = -1;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isValidate() {
        return code == 10050;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
