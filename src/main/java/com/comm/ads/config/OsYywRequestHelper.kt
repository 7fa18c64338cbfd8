/*
 * Sends self-operated ad interactions (comments, collect and praise actions) and fetches comment
 * lists through an API created by OsApiCreator. Each call builds an RxJava observable, subscribes
 * it on the io scheduler and handles results on the Android main thread. addComment reports
 * success or failure with a centred toast; collect and praise discard every outcome.
 * requestComment passes the response through OsAdGZipUtils, parses it into OsCommentBean items and
 * reports to a CommentCallback. All calls share one API instance held in the companion.
 */
package com.comm.ads.config

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import com.comm.ads.config.api.OsAppConfigService
import com.comm.ads.config.http.OsApiCreator
import com.comm.ads.config.listener.CommentCallback
import com.comm.ads.config.response.OsBaseResponse
import com.comm.ads.config.utils.OsAdGZipUtils
import com.comm.ads.core.commbean.OsCommentBean
import com.comm.ads.core.commbean.utils.OsAdGson
import com.comm.ads.core.commbean.utils.OsAdLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.ToastHelper

class OsYywRequestHelper {

    companion object {

        /**
         * Created on the first getRequest call and reused by every request afterwards.
         */
        private var mRequest: OsAppConfigService? = null
        private val mGson = Gson()

        private fun getRequest(): OsAppConfigService {
            if (mRequest == null) {
                mRequest = OsApiCreator.createApi(OsAppConfigService::class.java)
            }
            return mRequest!!
        }

        private const val TAG = "OsYywCommentProvider"

        /**
         * 添加评论
         */
        fun addComment(context: Context?, content: String?, adsenseId: String?) {
            // Nothing is sent without a context or a non-empty adsenseId; a null content is sent
            // as an empty string instead.
            if (context == null || TextUtils.isEmpty(adsenseId)) {
                return
            }
            val map = HashMap<String, String>()
            map["content"] = content ?: ""
            map["adsenseId"] = adsenseId!!
            // The body is a JSON object with the string fields content and adsenseId, serialized
            // by the shared Gson.
            val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mGson.toJson(map))
            val requestAd = getRequest()
            val observable = requestAd.addComment(body)
            // If the API returns a null observable, no request is made and no toast appears.
            observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
                    Observer<OsBaseResponse<String?>> {
                override fun onSubscribe(d: Disposable) {}
                // Any delivered response counts as success; the contents of the OsBaseResponse are
                // not inspected.
                override fun onNext(stringBaseResponse: OsBaseResponse<String?>) {
                    val toast = Toast.makeText(context, "评论提交成功", Toast.LENGTH_LONG)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    ToastHelper.show(toast)
                }

                override fun onError(e: Throwable) {
                    OsAdLog.e(TAG, "->addComment() onError: " + e.message)
                    val toast = Toast.makeText(context, "评论提交失败", Toast.LENGTH_LONG)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    ToastHelper.show(toast)
                }

                override fun onComplete() {}
            })
        }

        /**
         * Context only gates the call. The id is sent as a string through postAction, and the
         * result is ignored.
         */
        fun collect(context: Context?, adsenseId: Int) {
            if (context == null) {
                return
            }
            val requestAd = getRequest()
            val observable = requestAd.postAction(adsenseId = adsenseId.toString())
            observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
                    Observer<OsBaseResponse<String?>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(stringBaseResponse: OsBaseResponse<String?>) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        }

        /**
         * Issues the same postAction request as collect with the id as a string, and also ignores
         * the result.
         */
        fun praise(context: Context?, adsenseId: Int) {
            if (context == null) {
                return
            }
            val requestAd = getRequest()
            val observable = requestAd.postAction(adsenseId = adsenseId.toString())
            observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
                    Observer<OsBaseResponse<String?>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(stringBaseResponse: OsBaseResponse<String?>) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        }

        /**
         * 获取自运营广告评论
         *
         * @param adsenseId   广告id
         */
        fun requestComment(adsenseId: Int, callback: CommentCallback?) {
            OsAdLog.e(OsYywRequestHelper.TAG, "->requestAdConfig()")
            val requestAd = getRequest()
            val observable = requestAd.requestComment(adsenseId = adsenseId)
            observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
                    Observer<OsBaseResponse<String?>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(stringBaseResponse: OsBaseResponse<String?>) {
                    // Three cases report (false, null): empty data, empty text after decoding and
                    // decompressing, and a null or empty parsed list.
                    val data = stringBaseResponse.data
                    if (TextUtils.isEmpty(data)) {
                        if (callback != null) {
                            callback.onResult(false, null)
                        }
                        return
                    }
                    // The data goes through OsAdGZipUtils.decode and then decompress before it is
                    // parsed as JSON.
                    val decompress = OsAdGZipUtils.decompress(OsAdGZipUtils.decode(data))
                    if (TextUtils.isEmpty(decompress)) {
                        if (callback != null) {
                            callback.onResult(false, null)
                        }
                        return
                    }
                    // The TypeToken gives the parser the element type, so the items come back as
                    // OsCommentBean objects.
                    val commentList: List<OsCommentBean>? = OsAdGson.fromJsonForList(
                        decompress, object : TypeToken<List<OsCommentBean>>() {}.type)
                    if (commentList == null || commentList.isEmpty()) { //评论列表为空
                        if (callback != null) {
                            callback.onResult(false, null)
                        }
                        return
                    }
                    if (callback != null) {
                        callback.onResult(true, commentList)
                    }
                }

                // Network or parse errors also report (false, null), so the callback gets one
                // result for each response or error.
                override fun onError(e: Throwable) {
                    if (callback != null) {
                        callback.onResult(false, null)
                    }
                }

                override fun onComplete() {}
            })
        }
    }
}
