package com.drabenor.apps.coreapps.utils

import android.util.Xml
import app.model.BloggerContent
import app.model.ContentItem
import com.google.gson.Gson
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

/**
 * The catalogue items of a Blogger RSS feed (alt=rss): each <item>'s <description> is a post body
 * holding one item, either as a BloggerContent wrapper whose data is the (hidden) item JSON, or as
 * the item JSON itself. Posts whose body holds no item are skipped. Throws XmlPullParserException
 * on a feed that is not XML.
 */
fun InputStream.parseBloggerFeed(): List<ContentItem> {
    val parser = Xml.newPullParser()
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
    parser.setInput(this, null)
    val items = ArrayList<ContentItem>()
    var inItem = false
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
        if (parser.eventType == XmlPullParser.START_TAG) {
            when {
                parser.name == "item" -> inItem = true
                inItem && parser.name == "description" -> parsePostBody(parser.nextText())?.let { items.add(it) }
            }
        } else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "item") {
            inItem = false
        }
    }
    return items
}

/** The catalogue item of one post body, or null when the body holds none. */
fun parsePostBody(body: String): ContentItem? = try {
    val json = if (body.trimStart().startsWith("{")) body else content(body)
    val wrapper = Gson().fromJson(json, BloggerContent::class.java)
    if (wrapper != null && wrapper.contentId.isNotEmpty()) {
        Gson().fromJson(CryptoUtils.decrypt("YOUR_CONTENT_KEY", wrapper.data), ContentItem::class.java)
            ?.also { it.contentId = wrapper.contentId }
    } else {
        Gson().fromJson(json, ContentItem::class.java)
    }
} catch (e: com.google.gson.JsonParseException) {
    null
}
