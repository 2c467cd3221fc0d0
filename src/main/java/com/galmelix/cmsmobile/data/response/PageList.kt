package com.galmelix.cmsmobile.data.response

/** A page of the /article/list sample endpoint; the app reads none of its fields. */
class PageList<T>
