/*
 * Holds two compile-time path constants whose first segments differ, pdf and callback_pdf.
 */
package com.service.pdf

object PdfRoute {
    /**
     * pdf服务
     */
    const val PATH = "/pdf/service"

    const val CALLBACK_PATH = "/callback_pdf/service"
}
