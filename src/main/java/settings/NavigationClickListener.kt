package settings

import android.app.Activity
import android.view.View

/**
 * The back arrow of a settings screen: closes it.
 */
class NavigationClickListener(private val kind: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
