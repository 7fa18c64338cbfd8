/*
 * A single abstract method, so callers can supply a lambda; check the list before iterating.
 */
package unnamed;

import com.service.user.bean.OsRightsBean;

import java.util.List;

/**
 * 权益查询结果；未登录或查询失败时为 null
 */
public interface RightsCallback {
    void onResult(List<OsRightsBean.RightDTO> rights);
}
