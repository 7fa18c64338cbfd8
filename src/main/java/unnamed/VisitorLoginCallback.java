/*
 * Only a success flag is passed; no error detail reaches the implementer.
 */
package unnamed;

/**
 * 游客登录的结果
 */
public interface VisitorLoginCallback {
    void onResult(boolean isSuccess);
}
