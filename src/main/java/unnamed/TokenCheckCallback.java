/*
 * A single abstract method, so a lambda can serve as the callback.
 */
package unnamed;

/**
 * Token 校验结果：true 为登录有效
 */
public interface TokenCheckCallback {
    void onResult(boolean isValid);
}
