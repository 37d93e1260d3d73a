package app.prefs

import app.layout.measure.withDataStore
import kotlin.jvm.internal.Ref

suspend fun counterLoader(repo: SettingsRepository): Int {
    // IntRef lets the withDataStore lambda write a result that is read after the block; it starts
    // at 0.
    val n = Ref.IntRef()
    repo.getDataStore(repo.context).withDataStore {
        n.element = counterBlock(n.element)
        Unit
    }
    return n.element
}
