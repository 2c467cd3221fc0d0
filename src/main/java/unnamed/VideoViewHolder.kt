package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.wight.CmsPlayer

/**
 * A video page of the preview banner, played by [player].
 */
class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val player: CmsPlayer = view.findViewById(R.id.player)
}
