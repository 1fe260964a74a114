package app.model2

import com.google.gson.annotations.SerializedName

/**
 * A page of Blogger v3 posts (posts list or search): each post's content holds one catalogue item.
 */
data class PostList(
    @SerializedName("items") val items: List<Post> = emptyList(),
    @SerializedName("nextPageToken") val nextPageToken: String? = null
) {
    data class Post(
        @SerializedName("id") val id: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("content") val content: String = ""
    )
}
