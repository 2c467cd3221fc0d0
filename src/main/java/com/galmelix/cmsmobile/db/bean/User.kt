/*
 * Serializable user profile whose nullable fields Gson fills from the JSON keys named in each
 * annotation, mostly snake_case. It holds a login name, a numeric id, a node id, an avatar URL and
 * several related resource URLs, an account type and an admin flag. Every field defaults to null,
 * so a key missing from the JSON leaves its field null instead of failing. toString prints all
 * eighteen fields in declaration order.
 */
package com.galmelix.cmsmobile.db.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class User : Serializable {

    @SerializedName("login")
    var login: String? = null
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("node_id")
    var nodeId: String? = null
    @SerializedName("avatar_url")
    var avatarUrl: String? = null
    @SerializedName("gravatar_id")
    var gravatarId: String? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("html_url")
    var htmlUrl: String? = null
    @SerializedName("followers_url")
    var followersUrl: String? = null
    @SerializedName("following_url")
    var followingUrl: String? = null
    @SerializedName("gists_url")
    var gistsUrl: String? = null
    @SerializedName("starred_url")
    var starredUrl: String? = null
    @SerializedName("subscriptions_url")
    var subscriptionsUrl: String? = null
    @SerializedName("organizations_url")
    var organizationsUrl: String? = null
    @SerializedName("repos_url")
    var reposUrl: String? = null
    @SerializedName("events_url")
    var eventsUrl: String? = null
    @SerializedName("received_events_url")
    var receivedEventsUrl: String? = null
    @SerializedName("type")
    var type: String? = null
    /**
     * Nullable Boolean, so null means the flag was absent, which callers must tell apart from
     * false.
     */
    @SerializedName("site_admin")
    var siteAdmin: Boolean? = null

    override fun toString(): String {
        return "User(login=$login, id=$id, nodeId=$nodeId, avatarUrl=$avatarUrl, gravatarId=$gravatarId, url=$url, htmlUrl=$htmlUrl, followersUrl=$followersUrl, followingUrl=$followingUrl, gistsUrl=$gistsUrl, starredUrl=$starredUrl, subscriptionsUrl=$subscriptionsUrl, organizationsUrl=$organizationsUrl, reposUrl=$reposUrl, eventsUrl=$eventsUrl, receivedEventsUrl=$receivedEventsUrl, type=$type, siteAdmin=$siteAdmin)"
    }
}
