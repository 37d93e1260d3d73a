package app.language

import app.session.SessionStore
import com.zoho.translate.database.models.Language
import com.zoho.translate.utils.OfflineHelper
import com.zoho.translate.utils.StorageUtils

/**
 * What the repositories take from the app's bundled files: the languages shipped in the assets
 * (read as OfflineHelper reads them), and new lists for the rows they gather. The module builds it
 * with kind 12 and sets the session store right after.
 */
class LanguageSource(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var session: SessionStore? = null

    /** The two values a holder of another kind carries (kind 13: the session view model and the logout callback). */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(first: Any?, kind: Int, second: Any?) : this(kind, false) {
        this.first = first
        this.second = second
    }

    /**
     * The bundled languages sorted by name; empty when the asset cannot be read. Needs the session
     * store, which the module sets right after construction.
     */
    fun getLanguages(): ArrayList<Language> {
        val context = session!!.context
        val helper = OfflineHelper(context)
        helper.storageUtils = StorageUtils(context)
        return helper.getTranslateLanguagesFromAssets()
    }

    fun <T> newList(): ArrayList<T> = ArrayList()
}
