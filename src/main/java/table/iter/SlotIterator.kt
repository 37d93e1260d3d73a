package table.iter

import kotlinx.coroutines.flow.FlowCollector

private const val MSB_8 = -0x7f7f7f7f7f7f7f80L

/**
 * Emits every element held in an occupied slot of [SlotTable.array],
 * scanning the control words eight slots at a time.
 */
internal suspend fun SlotTable.iterateSlots(cursor: FlowCollector<Any?>) {
    var slots: Array<Any?> = array.slots
    val groups: LongArray = array.control
    // The word at the last index is never read. With fewer than two words the loop does not run,
    // so nothing is emitted.
    val maxByteIndex = groups.size - 2
    var byteIndex = 0
    while (byteIndex <= maxByteIndex) {
        var group: Long = groups[byteIndex]
        // Skip the word when none of its 8 slots is occupied.
        if (group.inv() shl 7 and group and MSB_8 != MSB_8) {
            var index = 0
            // The last word read holds only 7 usable slots.
            val maxIndex = if (byteIndex < maxByteIndex) 8 else 7
            while (index < maxIndex) {
                // A low byte below 128, meaning the high bit is clear, marks an occupied slot.
                if (group and 0xFFL < 128L) { // occupied slot
                    // For example, word 2 at byte 3 gives row 2*8+3 = 19.
                    val row = (byteIndex * 8) + index
                    cursor.emit(slots[row])
                }
                group = group shr 8
                index++
            }
            if (maxIndex != 8) {
                return
            }
        }
        if (byteIndex == maxByteIndex) {
            return
        }
        byteIndex++
    }
}
