/*
 * Fixes List<CmsDocumentPage> as the type argument of a TypeToken subclass.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.galmelix.cmsmobile.data.response.CmsDocumentPage
import unnamed.TypeToken

class CmsDocumentPageListType : TypeToken<List<CmsDocumentPage>>()
