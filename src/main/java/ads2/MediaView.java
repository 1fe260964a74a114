/*
 * FrameLayout subclass whose setters keep a MediaContent and an ImageView.ScaleType in fields, and
 * whose four constructors pass their arguments unchanged to the matching FrameLayout constructors.
 */
package ads2;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/** A view that holds the media content of a native ad. */
@Deprecated
public class MediaView extends FrameLayout
{
    /**
     * Null until setMediaContent is called; each later call replaces the stored value.
     */
    private com.google.android.gms.ads.MediaContent mediaContent;
    /**
     * Null until setImageScaleType is called.
     */
    private ImageView.ScaleType imageScaleType;

    public MediaView(@NonNull final Context context)
    {
        super(context);
    }

    /**
     * A layout inflater calls this two-argument form when the view is declared in XML.
     */
    public MediaView(@NonNull final Context context, @NonNull final AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    public MediaView(@NonNull final Context context,
                     @NonNull final AttributeSet attributeSet,
                     final int defStyleAttr)
    {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API level 21, and TargetApi only
     * silences lint, so calling this on an older device fails at run time.
     */
    @TargetApi(21)
    public MediaView(@NonNull final Context context,
                     @NonNull final AttributeSet attributeSet,
                     final int defStyleAttr,
                     final int defStyleRes)
    {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /**
     * Sets the scaling type for the main image view.
     */
    public void setImageScaleType(@NonNull final ImageView.ScaleType imageScaleType)
    {
        this.imageScaleType = imageScaleType;
    }

    /**
     * Sets the Media Content.
     */
    public void setMediaContent(@NonNull final com.google.android.gms.ads.MediaContent mediaContent)
    {
        this.mediaContent = mediaContent;
    }
}
