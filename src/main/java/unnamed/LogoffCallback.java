/*
 * Single-method callback told whether the account deletion request succeeded.
 */
package unnamed;

/**
 * 注销账号的结果
 */
public interface LogoffCallback {
    void onResult(boolean isSuccess);
}
