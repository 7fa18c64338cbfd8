/*
 * Each tab constant supplies its own display label by overriding the abstract getTabName, so any
 * new constant must define one.
 */
package com.service

enum class TabType {
    TAB_HOME {
        override fun getTabName(): String {
            return "首页"
        }
    },
    TAB_DOCUMENT {
        override fun getTabName(): String {
            return "文档"
        }
    },
    TAB_TOOLS {
        override fun getTabName(): String {
            return "工具"
        }
    },
    TAB_MINE {
        override fun getTabName(): String {
            return "我的"
        }
    };

    abstract fun getTabName(): String
}
