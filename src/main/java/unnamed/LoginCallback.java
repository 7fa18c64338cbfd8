/*
 * Single-method callback handed an OsLoginEvent carrying the login outcome.
 */
package unnamed;

import com.service.user.event.OsLoginEvent;

/**
 * 登录页关闭后的登录结果
 */
public interface LoginCallback {
    void onLogin(OsLoginEvent event);
}
