/*
 * Maps function-type keys from FunctionVariable to drawable ids in R.mipmap, with one stateless
 * lookup for each need: feature icons, ID-photo prompt banners, and the source-side and
 * output-side file-type icons for conversions. Each lookup is a when on exact, case-sensitive
 * string equality, so a key with different spelling or case finds no branch. Every lookup returns
 * 0 when nothing matches. 0 is never a valid Android resource id, so callers must test for it
 * before using the result. The object holds no state, so the lookups may be called in any order.
 */
package comm.common_res.helper

import android.text.TextUtils
import com.takecaresm.rdkj.R
import comm.common_res.variable.FunctionVariable

/**
 * 获取功能项相关资源
 *
 */
object ItemResHelper {

    /**
     * Returns the feature icon for a key. Keys outside this list, such as the IDCAMERA_ and
     * CONVERT_ keys, reach the else branch and give 0. The parameter is non-null, unlike the three
     * lookups below.
     */
    fun getItemIcon(type: String): Int {
        return when (type) {

            FunctionVariable.TOP_IDENTIFY_OBJECT -> {
                //识别万物
                R.mipmap.icon_top_identify_wp
            }

            FunctionVariable.TOP_FILE -> {
                //打开文件
                R.mipmap.icon_scan_file
            }

            // This top-bar PDF key and FILE_PDF_WORD below are separate keys with separate icons,
            // icon_pdf_word and icon_pdf_word_list.
            FunctionVariable.TOP_PDF_WORD -> {
                //PDF与文件互转
                R.mipmap.icon_pdf_word
            }

            // In the same way, TOP_MEASURE_HEIGHT and TOOLS_MEASURE_HEIGHT each have their own
            // icon.
            FunctionVariable.TOP_MEASURE_HEIGHT -> {
                //测量身高
                R.mipmap.icon_top_measure_height
            }

            FunctionVariable.IDENTIFY_PLANT -> {
                //识别植物
                R.mipmap.icon_identify_zw
            }

            FunctionVariable.IDENTIFY_ANIMAL -> {
                //识别动物
                R.mipmap.icon_identify_dw
            }

            FunctionVariable.IDENTIFY_TEXT -> {
                //识别文字
                R.mipmap.icon_identify_wz
            }

            FunctionVariable.IDENTIFY_OBJECT -> {
                //识别物品
                R.mipmap.icon_identify_wp
            }

            FunctionVariable.SCAN_DOCUMENT -> {
                //文档扫描
                R.mipmap.icon_scan_zj
            }

            FunctionVariable.SCAN_FILELIST -> {
                //扫描文件
                R.mipmap.icon_scan_file_list
            }

            FunctionVariable.SCAN_TRANSLATE -> {
                //拍照翻译
                R.mipmap.icon_scan_fy
            }

            FunctionVariable.TOOLS_MEASURE_HEIGHT -> {
                //身高测量
                R.mipmap.icon_tools_height
            }

            FunctionVariable.TOOLS_MEASURE_LENGTH -> {
                //测量长度
                R.mipmap.icon_tools_length
            }

            FunctionVariable.TOOLS_MEASURE_AREA -> {
                //测量面积
                R.mipmap.icon_tools_area
            }

            FunctionVariable.TOOLS_NOISE_CALCULATION -> {
                //噪音距离计算
                R.mipmap.icon_tools_zy
            }

            FunctionVariable.STUDY_ERASE_HANDWRITING -> {
                //擦除笔迹
                R.mipmap.icon_study_cc
            }

            // Two keys share one branch: SCAN_PAPER and STUDY_TEST_PAPER both give icon_study_sj.
            FunctionVariable.STUDY_TEST_PAPER, FunctionVariable.SCAN_PAPER -> {
                //试卷识别
                R.mipmap.icon_study_sj
            }

            FunctionVariable.FILE_IMG_PDF -> {
                //图片转PDF
                R.mipmap.icon_img_pdf
            }

            FunctionVariable.FILE_IMG_WORD -> {
                //图片转Word
                R.mipmap.icon_img_word
            }

            FunctionVariable.FILE_PDF_IMG -> {
                //PDF转图片
                R.mipmap.icon_pdf_img
            }

            FunctionVariable.FILE_PDF_WORD -> {
                //PDF转Word
                R.mipmap.icon_pdf_word_list
            }

            FunctionVariable.FILE_WORD_PDF -> {
                //Word转PDF
                R.mipmap.icon_word_pdf
            }
            FunctionVariable.FILE_EXCEL_PDF -> {
                //Excel转PDF
                R.mipmap.icon_excle_pdf
            }
            FunctionVariable.FILE_PDF_EXCEL -> {
                //PDF转Excel
                R.mipmap.icon_pdf_excel
            }

            else -> {
                // Fallback for any unlisted key, including an empty string.
                0
            }
        }
    }

    /**
     * 证件拍照动画页提示栏图片
     */
    fun getIdCardPromptBg(documentType: String?): Int {
        // Null and empty input return 0 at once. A null would also match no branch, so the result
        // is the same either way.
        if (TextUtils.isEmpty(documentType)) {
            return 0
        }
        // Only these eight IDCAMERA keys have a prompt image. IDCAMERA_SFZ_FRONT and
        // IDCAMERA_SFZ_BACK match no branch and get 0.
        when (documentType) {
            FunctionVariable.IDCAMERA_HZ -> {
                return R.mipmap.scan_idcard_prompt_hz
            }
            FunctionVariable.IDCAMERA_JZ -> {
                return R.mipmap.scan_idcard_prompt_jz
            }
            FunctionVariable.IDCAMERA_QYZJ -> {
                return R.mipmap.scan_idcard_prompt_qyzj
            }
            FunctionVariable.IDCAMERA_FCZ -> {
                return R.mipmap.scan_idcard_prompt_fcz
            }
            FunctionVariable.IDCAMERA_HKB -> {
                return R.mipmap.scan_idcard_prompt_hkb
            }
            FunctionVariable.IDCAMERA_SFZ -> {
                return R.mipmap.scan_idcard_prompt_sfz
            }
            FunctionVariable.IDCAMERA_XSZ -> {
                return R.mipmap.scan_idcard_prompt_xsz
            }
            FunctionVariable.IDCAMERA_YHK -> {
                return R.mipmap.scan_idcard_prompt_yhk
            }
        }
        return 0
    }

    /**
     * 预览列表类型图片
     */
    fun getPdfConvertIcon(documentType: String?): Int {
        if (TextUtils.isEmpty(documentType)) {
            return 0
        }
        when (documentType) {
            // Picks the icon by the conversion's input side. For FILE_PDF_EXCEL this returns
            // document_pdf, while getPdfIcon returns document_excel for the same key.
            FunctionVariable.FILE_PDF_IMG, FunctionVariable.TOP_PDF_WORD, FunctionVariable.FILE_PDF_EXCEL, FunctionVariable.FILE_PDF_WORD -> {
                return R.mipmap.document_pdf
            }
            FunctionVariable.FILE_WORD_PDF -> {
                return R.mipmap.document_word
            }
            FunctionVariable.FILE_EXCEL_PDF -> {
                return R.mipmap.document_excel
            }
            // Both image-input conversions share document_imag. TOP_FILE and other non-conversion
            // keys fall through to 0.
            FunctionVariable.FILE_IMG_WORD, FunctionVariable.FILE_IMG_PDF -> {
                return R.mipmap.document_imag
            }
        }
        return 0
    }

    /**
     * 预览pdf类型图标
     */
    fun getPdfIcon(documentType: String?): Int {
        if (TextUtils.isEmpty(documentType)) {
            return 0
        }
        when (documentType) {
            // Mirrors getPdfConvertIcon but is keyed on the output side. FILE_WORD_PDF gives
            // document_pdf here but document_word there.
            FunctionVariable.FILE_IMG_PDF, FunctionVariable.FILE_WORD_PDF, FunctionVariable.FILE_EXCEL_PDF -> {
                return R.mipmap.document_pdf
            }
            // TOP_PDF_WORD counts as Word output here but as PDF input in getPdfConvertIcon.
            FunctionVariable.FILE_IMG_WORD, FunctionVariable.FILE_PDF_WORD, FunctionVariable.TOP_PDF_WORD -> {
                return R.mipmap.document_word
            }
            FunctionVariable.FILE_PDF_EXCEL -> {
                return R.mipmap.document_excel
            }
            FunctionVariable.FILE_PDF_IMG -> {
                return R.mipmap.document_imag
            }
        }
        // Reached for non-empty keys that name no conversion.
        return 0
    }
}
