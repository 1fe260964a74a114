/*
 * Serializes to JSON with blocks as an array of key-value objects.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.HashMap

data class SlackNotifiyRequest(
    @SerializedName("blocks") val blocks: ArrayList<HashMap<String, Any>> = ArrayList()
)
