package app.translate

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Looks up the translation details stored under the given id. */
internal class WaitAndReturn(private val owner: TranslateScreenViewModel, private val detailId: Long) :
    (CoroutineScope, Continuation<Any?>) -> Any? {

    /** The form the screen builds for runBlocking (the completion is runBlocking's own). */
    constructor(owner: TranslateScreenViewModel, detailId: Long, completion: Continuation<*>?) : this(owner, detailId)

    /** As a runBlocking block: runs [execute] under the given continuation. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        ::execute.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Returns whatever the repository yields for this id, without any delay.
     */
    internal suspend fun execute() =
        owner.translateRepository.translationDetailsDao.getTranslatedDataForId(detailId)
}
