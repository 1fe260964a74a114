/*
 * Feeds a ViewPager2 with banners. onCreateViewHolder builds a bare ImageView for each page, and
 * onBindViewHolder fills it from the banner at that position through ViewUtils.loadImage. Taps go
 * to the single listener stored by setOnBannerClick. Each tap reads that listener when it happens,
 * so it can be set before or after binding. With no listener set, taps do nothing.
 */
package com.drabenor.apps.pelisnowplus.banner

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.apps.coreapps.utils.ViewUtils

/**
 * Pages of the home carousel (a ViewPager2): one full-size image per banner; a tap reports the
 * page position and its banner.
 */
class BannerAdapter(
    private val context: Context,
    private val banners: List<BannerModel>
) : RecyclerView.Adapter<BannerAdapter.BannerHolder>() {

    private var onBannerClick: ((Int, BannerModel) -> Unit)? = null

    fun setOnBannerClick(listener: (Int, BannerModel) -> Unit) {
        onBannerClick = listener
    }

    class BannerHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        // ViewPager2 requires pages that fill it.
        val image = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundColor(0xFF9E9E9E.toInt())
        }
        return BannerHolder(image)
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val banner = banners[position]
        holder.image.contentDescription = banner.getTitleText()
        ViewUtils.loadImage(holder.image, banner.getImage())
        // The position is read when the tap happens, not captured at bind time, so it follows the
        // holder if items move. The banner passed is the one bound here.
        holder.image.setOnClickListener { onBannerClick?.invoke(holder.bindingAdapterPosition, banner) }
    }

    override fun getItemCount(): Int = banners.size
}
