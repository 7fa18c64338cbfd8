/*
 * Numeric helpers for averaging and summing lists or int arrays, and for taking the tail window of
 * a list of doubles.
 */
package com.renbera.self.utils

object ArrayUtils {

    @JvmStatic
    fun avg(datas: List<Double>): Double {
        // An empty list gives 0.0 instead of dividing by zero.
        return if (datas.isNullOrEmpty()) 0.0 else sum(datas) / datas.size
    }

    @JvmStatic
    fun avg(datas: IntArray): Int {
        // Integer division truncates: [1, 2] averages 1.
        return if (datas.isEmpty()) 0 else sum(datas) / datas.size
    }

    @JvmStatic
    fun sub(allVolume: List<Double>, num: Int): DoubleArray {
        // The result always has length num; if the list is shorter, the slots past its values stay
        // 0.0, e.g. two values with num 5 gives [a, b, 0, 0, 0].
        val datas = DoubleArray(num)
        if (allVolume.size < num) {
            for (i in 0..allVolume.size - 1) {
                datas[i] = allVolume[i]
            }
        } else {
            // keep the last num values
            val start = allVolume.size - num
            for (i in 0..num - 1) {
                datas[i] = allVolume[start + i]
            }
        }
        return datas
    }

    @JvmStatic
    fun sum(datas: List<Double>): Double {
        var sum = 0.0
        for (i in 0..datas.size - 1) {
            sum += datas[i]
        }
        return sum
    }


    @JvmStatic
    fun sum(datas: IntArray): Int {
        // Int addition wraps on overflow without an error.
        var sum = 0
        datas.forEach {
            sum += it
        }
        return sum
    }

}
