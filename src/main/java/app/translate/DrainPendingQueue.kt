/*
 * Processes queued segments first-in first-out, awaiting each, until the queue is empty.
 */
package app.translate

suspend fun DrainPendingQueue(vm: LiveTranslateViewModel) {
    while(vm.queuedTexts.isNotEmpty()) {
        val next = vm.queuedTexts.removeFirst()
        vm.processSegment(next)
    }
}
