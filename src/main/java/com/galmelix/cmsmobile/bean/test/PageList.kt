/*
 * Lets code in bean.test use the response PageList by this name.
 */
package com.galmelix.cmsmobile.bean.test

typealias PageList<T> = com.galmelix.cmsmobile.data.response.PageList<T>
