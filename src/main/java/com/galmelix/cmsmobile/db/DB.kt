/*
 * Abstract Room database exposing three DAOs, for search history, upload info and users.
 */
package com.galmelix.cmsmobile.db

import androidx.room.RoomDatabase
import unnamed.SearchHistoryDao
import unnamed.UploadInfoDao
import unnamed.UserDao

abstract class DB : RoomDatabase(){
    abstract val searchHistoryDao: SearchHistoryDao
    abstract val uploadInfoDao: UploadInfoDao
    abstract val userDao: UserDao
}
