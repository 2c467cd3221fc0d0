package com.galmelix.cmsmobile.data.response

/** One article of the /article/list sample endpoint; the app reads none of its fields. */
class ArticleResponse
