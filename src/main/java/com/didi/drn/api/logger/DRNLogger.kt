package com.didi.drn.api.logger

/**
 * 外部日志接口
 */
interface DRNLogger {
    /**
     * 日志方法
     * @param msg
     */
    fun log(msg: String)
}
