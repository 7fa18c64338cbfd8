/*
 * Declares the share and usage-statistics operations that an ARouter IProvider implementation must
 * supply. These cover SDK setup, passing activity results on, several share entry points and pause
 * and resume hooks. Default arguments declared here, such as the null entity, bitmap and file
 * path, apply to every implementation, because Kotlin does not let an override declare its own
 * defaults.
 */
package com.zalrilor.share.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.share.data.OsShareInitParamModel
import com.zalrilor.share.data.OsShareParamModel
import com.zalrilor.share.data.OsSharePreviewParamModel
import com.zalrilor.share.entity.OsShareEntity
import com.zalrilor.share.listener.OsShareResultListener

/**
 * description 分享服务的接口
 */
interface OsShareServerDelegate : IProvider {

    /**
     * Unlike init, this takes the app key and channel as separate strings and allows a null
     * context.
     */
    fun umengPreInit(context: Context?, umengAppKey: String, channel: String)

    /**
     * 初始化
     */
    fun init(osShareInitParamModel: OsShareInitParamModel)

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * UMShare, share and shareText all accept a null OsShareParamModel, so each implementation has
     * to handle a missing model.
     */
    fun UMShare(shareParamModel: OsShareParamModel?)

    /**
     * 分享微信小程序
     */
    fun shareWeiXinApplets(shareParamModel: OsShareParamModel?, weixinAppletId: String)

    /**
     * 分享
     */
    fun share(shareParamModel: OsShareParamModel?)

    /**
     * 分享文本
     */
    fun shareText(shareParamModel: OsShareParamModel?)

    /**
     * statisticPause and statisticResume both take a nullable Context despite the parameter name.
     */
    fun statisticPause(activity: Context?)

    fun statisticResume(activity: Context?)

    /**
     * 自定义分享实体
     */
    fun shareToShareActivity(context: Context, entity: OsShareEntity? = null)

    /**
     * 要展示的图片文件
     * @param context Context
     * @param bitmap 要展示的图片
     * @param filePath 本地的图片文件
     * @param sharePreviewParamModel OsSharePreviewParamModel
     * @param osShareResultListener OsShareResultListener?
     */
    fun shareToPreviewPage(
        context: Context,
        bitmap: Bitmap? = null,
        filePath: String? = null,
        sharePreviewParamModel: OsSharePreviewParamModel,
        osShareResultListener: OsShareResultListener?
    )


}
