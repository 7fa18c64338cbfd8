/*
 * Generic, serializable server reply holding a status code, payload, message and timestamp; the
 * boolean predicates classify a reply purely by comparing code against fixed values.
 */
package unnamed;

import java.io.Serializable;

public class ApiResponse<T> implements Serializable {


    /**
     * 后台当前正常数据返回的code定义为："code":0
     * 客户端做判断时也需要按此来
     */
    private int code;
    private T data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Each predicate checks one exact code, so a reply matches at most one of them; a default int
     * code of 0 reads as success.
     */
    public boolean isUnauthorized(){
        return code == 406;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isNeedBindPhone() {
        return code == 1004;
    }


    public boolean isDeviceLimit() {
        return code == 10050;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
