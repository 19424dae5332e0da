@file:JvmName("MapsKt")
@file:JvmMultifileClass

package kotlin.collections

import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

fun c(): Map<Any?, Any?> {
    val emptyMap : Map<Any?, Any?> = EmptyMap
    return emptyMap
}

// Initial capacity for a hash map that should hold the given number of entries without resizing.
fun d(expectedSize: Int): Int {
    // Example: 0 gives 1, 2 gives 3, 3 gives 5 and 12 gives 17, which keeps size / capacity under
    // the 0.75 load factor. Negative values come back unchanged, and from 2^30 upward the result
    // is Int.MAX_VALUE.
    var capacity = expectedSize
    if (capacity >= 0) {
        if (capacity < 3) {
            capacity++
        } else if (capacity < 1073741824) {
            capacity = (capacity / 0.75f + 1.0f).toInt()
        } else {
            capacity = Int.MAX_VALUE
        }
    }
    return capacity
}

fun ArrayList<Pair<Any?, Any?>>.e(): Map<Any?, Any?> {
    var result = c()
    // No pairs give the shared empty map and one pair gives a singleton map. Larger lists fill a
    // LinkedHashMap, which keeps insertion order.
    return when (size) {
        0 -> result
        1 -> Collections.singletonMap(
            get(0).first,
            get(0).second
        )
        else -> {
            val map = LinkedHashMap<Any?, Any?>(d(this.size))
            result = map
            b(this, map)
            result
        }
    }
}

fun LinkedHashMap<Any?, Any?>.f(): Map<Any?, Any?> {
    val size = this.size
    return when (size) {
        0 -> c()
        1 -> a(this)
        else -> LinkedHashMap(this)
    }


}
