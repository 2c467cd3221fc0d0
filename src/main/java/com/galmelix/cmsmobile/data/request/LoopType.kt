package com.galmelix.cmsmobile.data.request

/**
 * Indexes start equal to ordinal; the setters change the shared constant for the whole process.
 */
enum class LoopType(private var loopIndex: Int, private var loopName: String){
    DAY(0,"day"),
    WEEK(1,"week"),
    MONTH(2,"month");

    fun setLoopIndex(loopIndex: Int) {
        this.loopIndex = loopIndex
    }

    fun getLoopIndex(): Int {
        return loopIndex
    }

    fun setLoopName(loopName: String) {
        this.loopName = loopName
    }

    fun getLoopName(): String {
        return loopName
    }
}
