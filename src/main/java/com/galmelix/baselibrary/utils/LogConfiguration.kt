package com.galmelix.baselibrary.utils

import com.galmelix.baselibrary.base.IBaseApp
import org.apache.log4j.ConsoleAppender
import org.apache.log4j.Level
import org.apache.log4j.Logger
import org.apache.log4j.PatternLayout
import org.apache.log4j.RollingFileAppender
import java.io.File

/**
 * log4j set-up: every logger writes to the console and to a log file under the app's files
 * directory.
 */
class LogConfiguration private constructor(private val logFile: File) {

    companion object {
        /**
         * Relative to the app's files directory.
         */
        const val DEFAULT_LOG_PATH = "log/cms.log"

        private const val PATTERN = "%d{yyyy-MM-dd HH:mm:ss.SSS} %-5p [%t] %c{1} - %m%n"

        fun obtainDefault(path: String): LogConfiguration {
            return LogConfiguration(File(IBaseApp.instance.filesDir, path))
        }
    }

    fun configure() {
        val root = Logger.getRootLogger()
        root.removeAllAppenders()
        root.level = Level.DEBUG
        root.addAppender(ConsoleAppender(PatternLayout(PATTERN)))
        logFile.parentFile?.mkdirs()
        root.addAppender(RollingFileAppender(PatternLayout(PATTERN), logFile.absolutePath, true))
    }
}
