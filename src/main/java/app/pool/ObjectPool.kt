/*
 * A fixed-capacity LIFO pool backed by an array, where size counts the occupied slots from index
 * 0, so acquire returns the most recently released item. Releases beyond capacity are dropped.
 * releaseUnique first scans the occupied slots by identity and throws if the instance is already
 * there.
 */
package app.pool

internal class ObjectPool<T : Any> {
  var size = 0
  val items: Array<Any?>

  constructor() : this(256)

  constructor(maxSize: Int) {
    require(maxSize > 0) { "The max pool size must be > 0" }
    items = arrayOfNulls(maxSize)
  }

  @Suppress("UNCHECKED_CAST")
  fun acquire(): T? {
    return if (size > 0) {
      size--
      val item = items[size] as T
      // Nulling the slot drops the pool's reference to the item it hands out.
      items[size] = null
      item
    } else null
  }

  fun release(instance: T) {
    if (size < items.size) {
      items[size] = instance
      ++size
    }
  }

  /**
   * @param instance The instance can not be null!
   * @throws IllegalStateException Already in the pool!
   */
  fun releaseUnique(instance: Any): Boolean {
    var i = 0
    val n = size
    while (i < n) {
      if (items[i] === instance) throw IllegalStateException("Already in the pool!")
      i++
    }
    return if (size < items.size) {
      items[size] = instance
      ++size
      true
    } else false
  }
}
