/*
 * Lets code in bean.test name ArticleResponse as Article.
 */
package com.galmelix.cmsmobile.bean.test

typealias Article = com.galmelix.cmsmobile.data.response.ArticleResponse
