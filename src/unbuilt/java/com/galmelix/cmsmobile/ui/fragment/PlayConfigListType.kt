/*
 * Fixes List<PlayConfig> as the type argument of a TypeToken subclass.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.galmelix.cmsmobile.data.response.plan.PlayConfig
import unnamed.TypeToken

class PlayConfigListType : TypeToken<List<PlayConfig>>()
