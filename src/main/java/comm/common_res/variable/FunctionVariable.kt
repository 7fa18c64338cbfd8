/*
 * Holds the string keys that identify features, ID-photo document types and file conversions.
 * ItemResHelper switches on these values to choose icons. The values must stay distinct: in a when
 * the first matching branch wins, so a duplicate value would make any later branch for it
 * unreachable.
 */
package comm.common_res.variable

/**
 * 项目内公共变量
 *
 */
object FunctionVariable {

    /**
     * No ItemResHelper lookup matches CONVERT_TYPE or CONVERT_TITLE, so each lookup returns 0 for
     * them.
     */
    const val CONVERT_TYPE = "CONVERT_TYPE"

    const val CONVERT_TITLE = "CONVERT_TITLE"

    const val TOP_IDENTIFY_OBJECT = "TOP_IDENTIFY_OBJECT"
    const val TOP_FILE = "TOP_FILE"
    const val TOP_PDF_WORD = "TOP_PDF_WORD"
    const val TOP_MEASURE_HEIGHT = "TOP_MEASURE_HEIGHT"

    const val IDENTIFY_PLANT = "IDENTIFY_PLANT"
    const val IDENTIFY_ANIMAL = "IDENTIFY_ANIMAL"
    const val IDENTIFY_TEXT = "IDENTIFY_TEXT"
    const val IDENTIFY_OBJECT = "IDENTIFY_OBJECT"

    const val SCAN_DOCUMENT = "SCAN_DOCUMENT"
    const val SCAN_FILELIST = "SCAN_FILELIST"
    const val SCAN_TRANSLATE = "SCAN_TRANSLATE"
    /**
     * Shares an icon with STUDY_TEST_PAPER in getItemIcon.
     */
    const val SCAN_PAPER = "SCAN_PAPER"

    const val TOOLS_MEASURE_HEIGHT = "TOOLS_MEASURE_HEIGHT"
    const val TOOLS_MEASURE_LENGTH = "TOOLS_MEASURE_LENGTH"
    const val TOOLS_MEASURE_AREA = "TOOLS_MEASURE_AREA"
    const val TOOLS_NOISE_CALCULATION = "TOOLS_NOISE_CALCULATION"

    const val STUDY_ERASE_HANDWRITING = "STUDY_ERASE_HANDWRITING"
    const val STUDY_TEST_PAPER = "STUDY_TEST_PAPER"

    /** ID拍照*/
    const val IDCAMERA_QYZJ = "IDCAMERA_QYZJ"// 企业执照
    const val IDCAMERA_FCZ = "IDCAMERA_FCZ"// 房产证
    const val IDCAMERA_HZ = "IDCAMERA_HZ"// 护照
    const val IDCAMERA_HKB = "IDCAMERA_HKB"// 户口本
    const val IDCAMERA_JZ = "IDCAMERA_JZ"// 结婚证
    const val IDCAMERA_SFZ = "IDCAMERA_SFZ"// 身份证
    const val IDCAMERA_XSZ = "IDCAMERA_XSZ"// 驾驶证
    const val IDCAMERA_YHK = "IDCAMERA_YHK"// 银行卡
    /**
     * These two side-specific keys have no prompt image in getIdCardPromptBg and yield 0 there.
     */
    const val IDCAMERA_SFZ_FRONT = "IDCAMERA_SFZ_FRONT"// 身份证正面
    const val IDCAMERA_SFZ_BACK = "IDCAMERA_SFZ_BACK"// 身份证反面

    /** 文件转换*/
    const val FILE_IMG_PDF = "FILE_IMG_PDF"
    /**
     * Both getPdfConvertIcon and getPdfIcon read each conversion key, giving the input-side and
     * output-side icons respectively.
     */
    const val FILE_IMG_WORD = "FILE_IMG_WORD"
    const val FILE_PDF_IMG = "FILE_PDF_IMG"
    const val FILE_PDF_WORD = "FILE_PDF_WORD"
    const val FILE_WORD_PDF = "FILE_WORD_PDF"
    const val FILE_EXCEL_PDF = "FILE_EXCEL_PDF"
    const val FILE_PDF_EXCEL = "FILE_PDF_EXCEL"

}
