/*
 * Maps one stored document to a row of document_data; constructor defaults give every column a
 * value, and the two @Ignore flags are list-selection state that Room does not store.
 */
package com.comm.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "document_data")
class DocumentEntity(imgPath: String = "", title: String = "", date: String = "", fPath: String = "", advance: Int = 200, type: String = "", data: String = "") {

    /**
     * Left at 0, autoGenerate lets Room pick a new key on insert, and DocumentDao.insert returns
     * that key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    //是否显示选择框
    @Ignore
    var isShowSelect = false

    //当前选择选中
    @Ignore
    var select = false

    //封面地址
    @ColumnInfo(name = "document_imgPath")
    var imgPath: String = imgPath

    //标题
    @ColumnInfo(name = "document_title")
    var title: String = title

    //日期
    @ColumnInfo(name = "document_date")
    var date: String = date

    //PDF保存位置/文件夹保存位置
    @ColumnInfo(name = "document_fPath")
    var fPath: String = fPath

    //图片质量
    @ColumnInfo(name = "document_advance")
    var advance: Int = advance

    //图片类型：文件夹 图片
    @ColumnInfo(name = "document_type")
    var type: String = type

    //需要识别到的json值
    @ColumnInfo(name = "document_data")
    var data: String = data
}
