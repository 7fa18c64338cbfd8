package unnamed;

import android.os.Bundle;

/**
 * 下载接口简化回调
 */
public interface DownloadCallback3 {
    /**
     * 事件回调
     *
     * @param event   事件名
     * @param reserve 保留值
     */
    void onEvent(String event,Bundle reserve);

    /**
     * 下载成功回调
     *
     * @param params 附加参数
     */
    void onSuccess(Bundle params );

    /**
     * 下载失败回调
     *
     * @param error 错误信息
     */
    void onFailure(String error);

    /**
     * Implementers must provide every method because the interface has no defaults, so adding a
     * method breaks them all.
     */
    void onDownloadStart();

    /**
     * 下载进度
     *
     * @param progress 进度
     */
    void onProgress(int progress);

    /**
     * 被暂停
     */
    void onPause();

    /**
     * 被取消
     */
    void onCancel();

    /**
     * 下载完成
     */
    void onDownloadFinished();
}
